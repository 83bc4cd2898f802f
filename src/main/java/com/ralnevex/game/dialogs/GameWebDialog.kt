/*
 * Shows an H5 game page in a transparent dialog pinned to the bottom of the screen at 64% of its
 * height, and passes data both ways between that page and native code. onCreate reads the URL,
 * user and room that newInstance stored. onCreateView then sets up the WebView, exposes a
 * GameNativeBridge to the page, requests game config for that bridge and loads the URL. Native
 * calls reach the page through callJs, and page requests arrive through the GameBridgeInterface
 * overrides. A gold-purchase EventBus event triggers a wallet fetch whose result is pushed to the
 * page as walletUpdate(...).
 */
package com.ralnevex.game.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.solravio.ralnevex.base.event.EventBean
import com.solravio.ralnevex.base.inter.SimpleCallback
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.ralnevex.game.R
import com.ralnevex.game.bridge.GameBridgeInterface
import com.ralnevex.game.bridge.GameNativeBridge
import com.ralnevex.game.databinding.DialogGameWebviewBinding
import com.ralnevex.game.model.GameConfigData
import com.ralnevex.game.model.WalletUpdateData

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 游戏WebView对话框
 * 负责加载H5游戏并处理与原生的交互
 */
class GameWebDialog : DialogFragment(), GameBridgeInterface {

    /**
     * The same string serves as the fragment tag in show and as the log tag.
     */
    private val tag = "GameWebDialog"
    private lateinit var gameUrl: String
    private lateinit var userId: String
    private lateinit var roomId: String
    /**
     * Public and created in initView only when still null, so a host may assign its own bridge
     * before the view is built.
     */
    var bridge: GameNativeBridge? = null
    /**
     * Must be assigned by the host before exitOnClick or exitGame runs, since both call it without
     * a check.
     */
    lateinit var callback: SimpleCallback<String>

    /**
     * Nullable because onDestroy clears it; later accesses go through ?. so calls arriving after
     * destruction do nothing.
     */
    var binding: DialogGameWebviewBinding? = null

    companion object {
        /**
         * The three values travel as fragment arguments so they are restored if the system
         * recreates the fragment; onCreate reads them back.
         */
        fun newInstance(gameUrl: String, userId: String, roomId: String): GameWebDialog {
            val dialog = GameWebDialog()
            val bundle = Bundle()
            bundle.putString("gameUrl", gameUrl)
            bundle.putString("userId", userId)
            bundle.putString("roomId", roomId)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * 执行JavaScript代码
         */
        private fun evaluateJs(activity: GameWebDialog, jsCode: String) {
            // With a cleared binding the code is dropped; the page's result string goes to
            // onJsEvaluated, whose body is empty.
            activity.binding?.webView?.evaluateJavascript(jsCode) { result ->
                onJsEvaluated(result)
            }
        }

        /**
         * JavaScript执行完成回调
         */
        private fun onJsEvaluated(result: String) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key becomes an empty string rather than null.
        arguments?.let {
            gameUrl = it.getString("gameUrl") ?: ""
            userId = it.getString("userId") ?: ""
            roomId = it.getString("roomId") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A tap outside the 64% area dismisses the dialog directly, without exitOnClick, so
        // callback is not told in that case.
        if (dialog != null) {
            dialog?.setCanceledOnTouchOutside(true)
        }

        // layoutId is the getter defined further down.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding?.lifecycleOwner = this

        // Order matters: initView creates the bridge that initData's response hands config to, and
        // registers the JavaScript interface before loadGameUrl so the page can reach
        // NativeBridge.
        initView()
        initData()

        loadGameUrl()

        return binding?.root
    }

    private fun initData() {
        // The request is asynchronous; on failure only a toast is shown and the bridge never
        // receives config.
        LiveApi.getInstance().getGameConfig(object : ApiCallback<NewBasePojo<GameConfigData>>() {
            override fun onFailure(code: Int, msg: String) {
                CustomToast.showMessage(getString(R.string.chat_net_request_fail))
            }

            override fun onSuccess(code: Int, pojo: NewBasePojo<GameConfigData>?) {
                pojo?.let {
                    // Passes channel, app id and unique id from the response plus the fixed value
                    // "2"; a null pojo skips this, and bridge is null only if never created.
                    bridge?.setConfigData(it.data.appChannel, it.data.appId, it.data.uniqueId, "2")
                }
            }
        })
    }

    private fun loadGameUrl() {
        binding?.webView?.loadUrl(gameUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initView() {
        // Paired with the unregister in onDestroy; onMessageEvent receives events only while
        // registered.
        EventBus.getDefault().register(this)
        binding!!.tvGameSquare.setOnClickListener { exitOnClick(it) }
        val webView = binding!!.webView

        webView.webViewClient = WebViewClient()
        webView.setBackgroundColor(Color.TRANSPARENT)
        binding?.root?.setBackgroundColor(Color.TRANSPARENT)

        // 设置一些初始参数
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true // 开启js
        webSettings.defaultTextEncodingName = "UTF-8" // 默认字符集
        webSettings.allowFileAccess = true // 允许文件访问
        webSettings.allowUniversalAccessFromFileURLs = false // 不允许file页面跨源访问
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 缓存模式
        webSettings.domStorageEnabled = true // 启用或禁用DOM缓存
        webSettings.databaseEnabled = true // 启用或禁用数据库
        // Without an attached context the database path is left at its default.
        context?.let {
            webSettings.databasePath = it.filesDir.absolutePath
        }
        webSettings.setSupportZoom(true) // 支持缩放
        webSettings.useWideViewPort = true // 启用WebView的可视区域大小
        webSettings.mediaPlaybackRequiresUserGesture = false // 媒体播放无需用户手势
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // http和https混合请求按兼容模式处理
        webView.visibility = View.VISIBLE

        // 双向数据交互
        if (bridge == null) bridge = GameNativeBridge(requireActivity(), this)
        // The page reaches the bridge under this name; onDestroy removes it under the same name.
        webView.addJavascriptInterface(bridge!!, "NativeBridge")

        // WebViewClient 用于处理页面加载事件
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 网页加载完毕之后
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // 网页加载失败之后
                Log.e(tag, "页面加载错误: $error")
            }
        }
    }

    /**
     * Stops loading and swaps in a blank page before hiding the view, so the game's scripts and
     * media stop before the dialog closes.
     */
    private fun exitOnClick(view: View) {
        binding?.webView?.let {
            it.stopLoading()
            it.loadUrl("about:blank")
            it.removeAllViews()
            it.visibility = View.GONE
        }

        // The host hears "exitGame" before the dismissal is queued; dismissAllowingStateLoss also
        // works after the state has been saved.
        callback.onSuccess("exitGame")
        dismissAllowingStateLoss()
    }

    val layoutId: Int
        get() = R.layout.dialog_game_webview

    /**
     * The interface is removed and the WebView destroyed before binding is nulled, so callJs posts
     * arriving later find no view.
     */
    override fun onDestroy() {
        binding?.webView?.let {
            it.removeJavascriptInterface("NativeBridge")
            it.destroy()
        }
        binding = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, where the WebView and the wallet request start; events other
     * than BUY_GOLD_SUCCESS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean?) {
        eventBean?.let {
            if (EventBean.BUY_GOLD_SUCCESS == it.event) {
                // 更新金额
                BaseApi.getInstance().walletMyGold(object : ApiCallback<String?>() {
                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                    }

                    @Throws(JSONException::class)
                    override fun onSuccess(code: Int, data: String?) {
                        // Only code 0 counts; "gold" is read as a string, parsed as a double and
                        // truncated by toLong, so "12.9" becomes 12.
                        if (code == 0) {
                            val jsonObject = JSONObject(data)
                            val diamond = jsonObject.getString("gold").toDouble()
                            // The page receives the current user's username, not the userId passed
                            // through the arguments.
                            val username = BaseManager.getCurrentGagaInfo().username
                            updateWallet(username, diamond.toLong())
                        }
                    }
                })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        val window = dialog?.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            // 设置高度为屏幕高度的 64%
            val displayMetrics = DisplayMetrics()
            (window.windowManager.defaultDisplay).getMetrics(displayMetrics)
            // Truncated to whole pixels: a 2000-pixel-high display gives a height of 1280.
            params.height = (displayMetrics.heightPixels * 0.64).toInt()

            // 设置Dialog显示在底部
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = android.R.style.Animation_Dialog // 使用默认动画
            // Zero leaves the content behind the dialog undimmed.
            params.dimAmount = 0f // 设置背景透明度
            window.attributes = params
        }
    }

    /**
     * 调用JavaScript方法
     */
    override fun callJs(jsCode: String) {
        // post queues evaluation on the view's thread, so callJs may be called from any thread,
        // such as a JavascriptInterface method, which WebView runs off the main thread.
        binding?.webView?.post {
            evaluateJs(this, jsCode)
        }
    }

    /**
     * 更新钱包
     */
    fun updateWallet(userId: String, balanceGold: Long = 0) {
        // The third field is always the fixed "M".
        val bean = WalletUpdateData(
            userId,
            balanceGold,
            "M"
        )
        // Gson's JSON is inlined as a JavaScript object literal, producing a call like
        // walletUpdate({...}).
        callJs("walletUpdate(${Gson().toJson(bean)})")
    }

    /**
     * 游戏加载完成回调
     */
    override fun onGameLoaded(params: String) {

    }

    /**
     * 退出游戏回调
     */
    override fun exitGame(params: String) {
        // Same notification as exitOnClick, but the WebView is not blanked first; onDestroy still
        // destroys it.
        callback.onSuccess("exitGame")
        dismissAllowingStateLoss()
    }

    /**
     * 充值回调
     */
    override fun showRechargeDialog(params: String) {

    }

    /**
     * 分享游戏回调
     */
    override fun shareGame(params: String) {

    }

    /**
     * 销毁游戏资源
     */
    override fun destroyGame() {
        // Dismisses without telling callback, unlike exitGame.
        dismissAllowingStateLoss()
    }

    fun show(manager: FragmentManager?) {
        // Looks up an existing fragment under tag so repeated calls don't stack dialogs; manager
        // must be non-null or !! throws.
        val fragment = manager!!.findFragmentByTag(tag)
        if (fragment == null || !fragment.isAdded) {
            show(manager, tag)
        }
    }

}
