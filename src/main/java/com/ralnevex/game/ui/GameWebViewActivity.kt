/*
 * Hosts an H5 game page in a WebView and connects it to native app features. The start method
 * packs the game URL, user ID and room ID into an Intent. onCreate reads them back, sets up the
 * WebView with a GameNativeBridge exposed to scripts, asks the server for game config to pass into
 * the bridge, and then loads the URL. The bridge calls back through the GameBridgeInterface
 * methods to exit, open recharge, tear down or run JavaScript. A BUY_GOLD_SUCCESS event on
 * EventBus makes the activity fetch the gold balance and push it to the page as a walletUpdate
 * call.
 */
package com.ralnevex.game.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.solravio.ralnevex.base.event.EventBean
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.ralnevex.game.R
import com.ralnevex.game.bridge.GameBridgeInterface
import com.ralnevex.game.bridge.GameNativeBridge
import com.ralnevex.game.databinding.ActivityGameWebviewBinding
import com.ralnevex.game.model.GameConfigData
import com.ralnevex.game.model.WalletUpdateData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 游戏 WebView 页面
 * 
 * 通用的游戏加载页面，通过 URL 参数加载不同的游戏
 * 
 * 功能：
 * - 加载游戏 WebView
 * - JS 桥接通信
 * - 钱包更新推送
 * - 游戏事件处理
 */
class GameWebViewActivity : AppCompatActivity(), GameBridgeInterface {

    companion object {
        private const val TAG = "GameWebViewActivity"
        
        /** 游戏 URL 参数 */
        const val EXTRA_GAME_URL = "extra_game_url"
        
        /** 用户ID */
        const val EXTRA_USER_ID = "extra_user_id"
        
        /** 房间ID */
        const val EXTRA_ROOM_ID = "extra_room_id"
        
        /**
         * 启动游戏页面
         * @param activity 调用方 Activity
         * @param gameUrl 游戏 H5 URL
         * @param userId 当前用户ID
         * @param roomId 当前房间ID
         */
        fun start(activity: Activity, gameUrl: String, userId: String, roomId: String) {
            // The extra keys here must match the ones onCreate reads back; a missing extra becomes
            // an empty string there.
            val intent = Intent(activity, GameWebViewActivity::class.java).apply {
                putExtra(EXTRA_GAME_URL, gameUrl)
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_ROOM_ID, roomId)
            }
            activity.startActivity(intent)
        }
    }
    
    /** ViewBinding */
    private lateinit var binding: ActivityGameWebviewBinding
    
    /** NativeBridge 实例 */
    var bridge: GameNativeBridge? = null
    
    /** 当前游戏 URL */
    private lateinit var gameUrl: String
    
    /** 当前用户ID */
    private lateinit var userId: String
    
    /** 当前房间ID */
    private lateinit var roomId: String

    private fun initData() {
        LiveApi.getInstance().getGameConfig(object : ApiCallback<NewBasePojo<GameConfigData>>(this@GameWebViewActivity) {
            // The reply is asynchronous and may arrive after loading has started, so the bridge
            // gets its channel, app ID and unique ID only once the request returns; the bridge
            // must already exist, because the safe call skips it when bridge is null.
            override fun onSuccess(which: Int, pojo: NewBasePojo<GameConfigData>?) {
                if (pojo != null) {
                    bridge?.setConfigData( pojo.data.appChannel,  pojo.data.appId,  pojo.data.uniqueId)
                    Log.d(TAG, "onSuccess: $pojo")
                }
            }

            override fun onFailure(which: Int, errMsg: String) {
                CustomToast.showMessage(getString(R.string.chat_net_request_fail))
            }
        })
    }


    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The binding is created before the URL check, so onDestroy can still reach
        // binding.webView when the activity finishes early.
        binding = ActivityGameWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 注册 EventBus
        EventBus.getDefault().register(this)

        // 获取启动参数
        gameUrl = intent.getStringExtra(EXTRA_GAME_URL) ?: ""
        // Missing user or room IDs fall back to empty strings and do not stop the game.
        userId = intent.getStringExtra(EXTRA_USER_ID) ?: ""
        roomId = intent.getStringExtra(EXTRA_ROOM_ID) ?: ""

        // This catches a missing extra as well as an empty one, since null is turned into ""
        // above; registration has already happened, so the unregister in onDestroy still matches.
        if (gameUrl.isEmpty()) {
            Log.e(TAG, "游戏 URL 为空")
            finish()
            return
        }
        
        // initWebView must run before initData so the bridge exists when the config reply arrives.
        // loadUrl comes last so the JS interface is registered before the page's scripts run.
        initWebView()
        initData()
        loadGame()
    }
    
    /**
     * 初始化 WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.apply {
            webViewClient = WebViewClient()
            setBackgroundColor(Color.TRANSPARENT)
            binding.root.setBackgroundColor(Color.TRANSPARENT)

            // WebView 设置
            settings.apply {
                javaScriptEnabled = true
                defaultTextEncodingName = "UTF-8"
                allowFileAccess = true
                allowUniversalAccessFromFileURLs = false
                // Cached resources are used even when expired, and the network is used only when
                // nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                databaseEnabled = true
                databasePath = filesDir.absolutePath
                setSupportZoom(true)
                useWideViewPort = true
                mediaPlaybackRequiresUserGesture = false
                // Lets an HTTPS game page load some HTTP content such as images.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            binding.webView.visibility = android.view.View.VISIBLE

            // 添加 JS 桥接（仅在尚未创建时创建）
            if (bridge == null) {
                // Keeps a bridge already assigned to this public field instead of replacing it.
                bridge = GameNativeBridge(this@GameWebViewActivity, this@GameWebViewActivity)
            }
            // Page scripts reach the bridge through the global name NativeBridge.
            addJavascriptInterface(bridge!!, "NativeBridge")

            // 设置 WebViewClient
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Log.d(TAG, "页面加载完成: $url")
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    Log.e(TAG, "页面加载错误: $error")
                }
            }
        }
    }
    
    /**
     * 加载游戏
     */
    private fun loadGame() {
        Log.d(TAG, "开始加载游戏: $gameUrl")
        binding.webView.loadUrl(gameUrl)
    }
    
    // ==================== GameBridgeInterface 实现 ====================
    
    override fun onGameLoaded(param: String) {
        Log.d(TAG, "游戏加载完成: $param")
    }
    

    
    override fun exitGame(reason: String) {
        finish()
    }
    
    override fun showRechargeDialog(param: String) {
        // Opens the recharge screen by its ARouter path, with this activity as the context.
        ARouter.getInstance().build("/app/RechargeActivity").navigation(this)
    }
    
    override fun shareGame(param: String) {
        Log.d(TAG, "分享游戏: $param")
    }
    
    override fun destroyGame() {
        // 清理 WebView
        binding.webView.apply {
            stopLoading()
            // Loading a blank page stops the game's scripts and media before the activity
            // finishes.
            loadUrl("about:blank")
            removeAllViews()
            visibility = View.GONE
        }
        finish()
    }
    
    override fun callJs(jsCode: String) {
        // Callers may be off the main thread, such as JS interface calls, and the WebView must be
        // used on the UI thread. The result callback only logs.
        runOnUiThread {
            binding.webView.evaluateJavascript(jsCode) { result ->
                Log.d(TAG, "JS 调用结果: $result")
            }
        }
    }
    
    // ==================== 钱包更新 ====================
    
    /**
     * 更新钱包余额到 H5
     * @param userId 用户ID
     * @param balance 余额
     */
    fun updateWallet(userId: String, balance: Long = 0) {
        // For example, updateWallet("u1", 1500) serializes the data with Gson and runs
        // walletUpdate({...}) with that JSON object literal as its argument.
        val data = WalletUpdateData(userId, balance, "M")
        val json = com.google.gson.Gson().toJson(data)
        callJs("walletUpdate($json)")
    }
    
    // ==================== 生命周期 ====================
    
    override fun onBackPressed() {
        // 如果 WebView 可以返回，先返回 WebView
        if (binding.webView.canGoBack()) {
            // Back steps through the game's own page history first, and leaves the activity only
            // when there is none.
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops wallet events from reaching a destroyed activity, which would
        // otherwise try to use its WebView.
        EventBus.getDefault().unregister(this)
        binding.webView.destroy()
    }


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The server-chosen language is applied to the base context before any resources load, but
        // only for a logged-in user.
        if (BaseManager.isLogined()) {
            Util.ChangeLanguage(this, Util.getLanguage_Server(this))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent( bean: EventBean?) {
        if (bean != null) {
            if (EventBean.BUY_GOLD_SUCCESS == bean.event) {
               BaseApi.getInstance().walletMyGold(object : ApiCallback<String?>() {
                   override fun onFailure(which: Int, errMsg: String) {
                       super.onFailure(which, errMsg)
                   }
                   override fun onSuccess(which: Int, pojo: String?) {
                       // Only a which of 0 counts. Any other value is ignored, and so the page is
                       // not updated.
                       if (which == 0){
                           // The gold value is parsed as a decimal and then cut to a whole number.
                           // For example, "1234.9" becomes 1234.9 and then 1234.
                           val balance = JSONObject(pojo).getString("gold").toDouble().toLong()
                           updateWallet(BaseManager.getCurrentGagaInfo().username,balance)
                       }
                   }
               })
            }
        }
    }
}
