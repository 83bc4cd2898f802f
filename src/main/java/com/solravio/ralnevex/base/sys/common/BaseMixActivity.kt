/*
 * Base activity that, in onCreate, injects routed fields, registers with BaseManager and EventBus,
 * and plays an enter slide picked by the animType extra. It then styles the status bar through
 * ImmersionBar and ties the app-wide LiveEventBus handlers to its lifecycle. The three status bar
 * settings are read only in onCreate, after super.onCreate returns, so changes made later never
 * reach the bar. Once initDataCollectEvent has stored a type and remarks, each onResume makes a
 * fresh pageId and reports a page entry with a snapshot of the extras map. onDestroy undoes the
 * onCreate registrations.
 */
package com.solravio.ralnevex.base.sys.common

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils
import com.solravio.ralnevex.base.datacollector.DataCollector
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.EventBean
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.event.IMConnectEvent
import com.solravio.ralnevex.base.event.TopTipEvent
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.manager.toptip.GloabalTipManager
import com.solravio.ralnevex.base.net.NetStateChangeObserver
import com.solravio.ralnevex.base.net.NetStateChangeReceiver
import com.solravio.ralnevex.base.net.NetworkType
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack
import com.solravio.ralnevex.base.service.manager.chatService
import com.solravio.ralnevex.base.service.manager.liveService
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.sys.view.DialogHelper
import com.solravio.ralnevex.base.utils.LocalManageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LiveFloatEvent
import com.dortavan.imeet.app.event.LoginFreshEvent
import com.dortavan.imeet.app.event.ProhibitLoginEvent
import com.dortavan.imeet.app.event.ToastEvent
import com.dalvotor.lib.bar.ImmersionBar
import com.dalvotor.lib.base.mvvm.activity.BaseMvvmActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

//基类Activity
abstract class BaseMixActivity<DB : ViewDataBinding, VM : BaseMvvmViewModel> : BaseMvvmActivity<DB, VM>(),NetStateChangeObserver {

    /**
     * Read from the animType extra in onCreate; finish reuses it to play the reverse slide, and
     * any value other than 1 or 2 gives no finish animation.
     */
    var type = 0 //1水平，2垂直
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    var mImmersionBar: ImmersionBar? = null
    /**
     * The runtime subclass's simple name, not BaseMixActivity.
     */
    val mTag: String = javaClass.simpleName
    /**
     * 是否可以使用沉浸式
     */
    var statusBarTranslucent = false
    /**
     * 状态颜色
     */
    var statusBarColor = 0
    /**
     * 是否需要统计
     */
    private var dataCollectEnabled: Boolean? = null
    /**
     * 暗色字体
     */
    var isDarkFont = true
    /** The same three settings under the names the subclasses set them by. */
    var darkFont: Boolean
        /**
         * The JVM names are changed because on the JVM the isDarkFont setter already takes
         * setDarkFont(Boolean), and the property accessors would otherwise clash.
         */
        @JvmName("getDarkFontValue") get() = isDarkFont
        @JvmName("setDarkFontValue") set(value) { isDarkFont = value }
    /**
     * Kotlin callers use the setX names; Java callers see applyX. The statusBarTranslucent and
     * statusBarColor properties already own setStatusBarTranslucent and setStatusBarColor on the
     * JVM.
     */
    @JvmName("applyDarkFont") fun setDarkFont(dark: Boolean) { isDarkFont = dark }
    @JvmName("applyStatusBarTranslucent") fun setStatusBarTranslucent(translucent: Boolean) { statusBarTranslucent = translucent }
    @JvmName("applyStatusBarColor") fun setStatusBarColor(color: Int) { statusBarColor = color }

    /**
     * Set by initDataCollectEvent; onResume reports nothing while this or eventRemarks is empty.
     */
    private var eventType = ""
    private var eventApiName: String? = ""
    private var eventRemarks: String? = ""
    /**
     * Replaced with a 32-character hex id on each resume that reports, and copied into every
     * action map.
     */
    var pageId: String? = ""
    /**
     * getMaps returns this same instance, buildActionMaps a copy of it. With isClean false, the
     * extras from addMaps stay in it and are sent with every later build.
     */
    val map: ArrayMap<String, Any?> = ArrayMap<String, Any?>()
    /**
     * When true, the extras map is emptied on every getMaps call and after each buildActionMaps
     * snapshot, so extras are sent once. When false, they repeat on every report.
     */
    var isClean = true

    /**
     * Returns the live map, not a copy, so a caller's edits show up in the next snapshot. It
     * writes userId and pageId after any clearing, so those two keys always survive.
     */
    private fun getMaps(): ArrayMap<String, Any?> {
        if (isClean) {
            map.clear()
        }
        map["userId"] = UserManager.getGaGaId()
        map["pageId"] = pageId
        return map
    }

    /**
     * Always replaces the whole map, whatever clean is. Example: addMaps({"k":1}, true) makes the
     * next resume's snapshot carry k, action and pageId, and the map is then emptied.
     */
    open fun addMaps(maps: Map<String, Any>, clean: Boolean) {
        map.clear()
        map.putAll(maps)
        this.isClean = clean
    }
    /**
     * Routing injection runs before super.onCreate, so injected fields are already set while the
     * base class sets itself up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //路由跳转注入
        ARouter.getInstance().inject(this)
        BaseManager.addActivity(this)
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("animType", 0)
        if (type == 1) {
            overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out)
        } else if (type == 2) {
            overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_top_out)
        }
        mImmersionBar = ImmersionBar.with(this)
        // 0 means unset and falls back to the primary dark color. The value is passed the same way
        // as that R.color default.
        if (statusBarColor != 0) { //状态栏颜色
            mImmersionBar?.statusBarColor(statusBarColor)
        } else {
            mImmersionBar?.statusBarColor(R.color.gaga_colorPrimaryDark)
        }
        if (ImmersionBar.isSupportStatusBarDarkFont()) { //状态栏深色
            mImmersionBar?.statusBarDarkFont(isDarkFont)
        }
        if (statusBarTranslucent) { //状态栏透明
            mImmersionBar?.transparentStatusBar()
        }
        // None of the settings above take effect until init applies them.
        mImmersionBar?.init()
        initCommon()
    }

    /**
     * The handlers live in the companion and take the activity as a parameter; the observer
     * lambdas in initCommon pass this in.
     */
    companion object {

        /**
         * Clears the stored user info first, then shows a forced-exit dialog or just a toast,
         * depending on the event.
         */
        private fun handleProhibitLogin(activity: BaseMixActivity<*,*>, event: ProhibitLoginEvent) {
            BaseManager.clearCurrentgagainfo()
            if (event.showDialog) {
                Util.showForceExitDialog(activity.getString(R.string.sign_the_account_broke_the_GagaHi_rule_and_was_prohibited))
            } else {
                CustomToast.showMessage(activity.resources
                    .getString(R.string.sign_the_account_broke_the_GagaHi_rule_and_was_prohibited))
            }
        }

        /**
         * Acts only on a logout event while still logged in. On success it leaves for the login
         * screen and closes this activity; on error it only toasts and the user stays.
         */
        private fun handleLoginFresh(activity: BaseMixActivity<*,*>, event: LoginFreshEvent) {
            if (!event.login && BaseManager.isLogined()) { //退出
                chatService().imLogout(true, object : ChatCallBack() {
                    override fun onSuccess(vararg result: Any?) {
                        JumpSignUtils.exitToLogin()
                        activity.finish()
                    }

                    override fun onError(code: Int, msg: String?) {
                        CustomToast.showMessage(activity.resources.getString(R.string.operation_faile))
                    }
                })
            }
        }

        private fun handleToast(event: ToastEvent) {
            CustomToast.showMessage(event.msg)
        }

        /**
         * Only a non-null event flagged remoteLogin reaches the tip manager.
         */
        private fun handleIMConnect(activity: BaseMixActivity<*,*>, event: IMConnectEvent?) {
            if (event != null && event.remoteLogin) {
                GloabalTipManager.getInstance().handleConnectData(activity, "1")
            }
        }

        /**
         * liveService() may return null, in which case the float is silently skipped.
         */
        private fun handleLiveFloat(liveFloatEvent: LiveFloatEvent) {
            liveService()?.showLiveFloat(liveFloatEvent.anchorId, liveFloatEvent.groupId, liveFloatEvent.url, liveFloatEvent.audiences)
        }

        private fun handleTopTip(event: TopTipEvent) {
            GloabalTipManager.getInstance().handleTopTipData(event)
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so none needs removing in onDestroy.
     */
    fun initCommon() {
        LiveEventBus
            .get(EventConstant.EVENT_PROHIBIT_LOGIN, ProhibitLoginEvent::class.java)
            .observe(this, Observer { event -> handleProhibitLogin(this,event) })

        LiveEventBus
            .get(EventConstant.EVENT_LOGIN, LoginFreshEvent::class.java)
            .observe(this, Observer { event -> handleLoginFresh(this, event) })

        LiveEventBus
            .get(EventConstant.EVENT_TOAST, ToastEvent::class.java)
            .observe(this, Observer { event -> handleToast(event) })

        LiveEventBus
            .get(IMConnectEvent::class.java)
            .observe(this, Observer { event -> handleIMConnect(this, event) })

        LiveEventBus
            .get("EVENT_LIVE_FLOAT", LiveFloatEvent::class.java)
            .observe(this, Observer { event -> handleLiveFloat(event) })

        // Login state is checked once, at creation, so an activity created while logged out never
        // gets top tips even after a later login.
        if (BaseManager.isLogined()) {
            LiveEventBus
                .get(TopTipEvent::class.java)
                .observe(this, Observer { event -> handleTopTip(event) })
        }
    }


    /**
     * The locale is swapped before super.attachBaseContext, so every resource this activity loads
     * uses the language from Util.getLanguage_Server2.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = LocalManageUtils.setLocale(newBase, Util.getLanguage_Server2(newBase))
        super.attachBaseContext(context)
    }

    /**
     * The clearing steps are followed by plain assignment, so the net effect is that all four
     * fields take the new values. Call this before onResume for the first resume to report.
     */
    open fun initDataCollectEvent(eventType: String, eventRemarks: String, eventApiName: String, isCollect: Boolean) {
        if (this.eventType != null && this.eventType!!.isNotEmpty()) {
            this.eventType = ""
        }
        if (this.eventApiName != null && this.eventApiName!!.isNotEmpty()) {
            this.eventApiName = ""
        }
        if (this.eventRemarks != null && this.eventRemarks!!.isNotEmpty()) {
            this.eventRemarks = ""
        }

        if (dataCollectEnabled != null) {
            dataCollectEnabled = null
        }
        this.eventType = eventType
        this.eventRemarks = eventRemarks
        this.eventApiName = eventApiName
        dataCollectEnabled = isCollect
    }

    /**
     * Unregistering here pairs with the registration in onResume, so network callbacks arrive only
     * while the activity is in the foreground.
     */
    override fun onPause() {
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
        //注册注销监听
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun onResume() {
        super.onResume()
        //注册注销监听
        NetStateChangeReceiver.registerObserver(this)
        // With either field empty the method returns early, and pageId keeps its previous value.
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventRemarks)) {
            return
        }
        // A UUID has 36 characters; dropping its 4 hyphens leaves 32.
        pageId = UUID.randomUUID().toString().replace("-", "")
        // If collection is enabled, the entry goes to NewDataCollectorManager with "进入" appended
        // to the remarks, and the method returns even when eventApiName is null. If it is disabled
        // or was never set, the entry goes to DataCollector.insertCommonPage.
        if (dataCollectEnabled != null) {
            if (dataCollectEnabled!!) {
                if (eventApiName != null) {
                    NewDataCollectorManager.creatModel(eventType, eventApiName!!, eventRemarks + "进入", DataCollectorUtils.getTime(), BaseManager.activeId, "1", buildActionMaps(1))
                }
                return
            }
        }
        if (eventApiName != null && eventRemarks != null) {
            DataCollector.insertCommonPage(eventType, eventApiName!!, eventRemarks!!, DataCollectorUtils.getTime(), buildActionMaps(1))
        }
    }

    /**
     * Returns a copy, so the collector keeps its own snapshot even when the live map is cleared
     * right after. Example: extras {k:1} and action 1 give {k:1, action:1, pageId:...}. Unlike
     * getMaps, this does not add userId.
     */
    private fun buildActionMaps(action: Int): ArrayMap<String, Any?> {
        map["action"] = action
        map["pageId"] = pageId
        val result = ArrayMap<String, Any?>(map)
        if (isClean) {
            map.clear()
        }
        return result
    }

    /**
     * Releases everything onCreate registered, in roughly reverse order, before super.onDestroy.
     */
    override fun onDestroy() {
        if (mImmersionBar != null) {
            mImmersionBar?.destroy()
        }
        BaseManager.removeActivity(this)
        EventBus.getDefault().unregister(this)
        // Drops any wait dialog still tied to this activity.
        DialogHelper.getInstance().clearWaitDialog()
        if (eventType != null && eventType!!.isNotEmpty()) {
            eventType = ""
        }
        if (eventRemarks != null && eventRemarks!!.isNotEmpty()) {
            eventRemarks = ""
        }

        if (dataCollectEnabled != null) {
            dataCollectEnabled = null
        }
        super.onDestroy()
    }

    /**
     * 初始化参数
     */
    override fun initParameters(bundle: Bundle?) {}
    /**
     * 初始化view
     */
    override fun initView() {}
    /**
     * 初始化data
     */
    override fun initData() {}
    /**
     * eventbus数据接收
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun messageEvent(eventBean: EventBean) {

    }

    /**
     * title is ignored; the same shared wait dialog is shown every time.
     */
    override fun showDialog(title: String?) {
        DialogHelper.getInstance().showWaitDialog(this)
    }

    override fun dismissDialog() {
        DialogHelper.getInstance().cancelWaitDialog()
    }

    /**
     * The transition is set after super.finish so that it replaces the default exit animation. The
     * slides are the reverse of those played in onCreate.
     */
    override fun finish() {
        super.finish()
        if (type == 1) {
            overridePendingTransition(R.anim.base_slide_left_in, R.anim.base_slide_right_out)
        } else if (type == 2) {
            overridePendingTransition(R.anim.base_slide_top_in, R.anim.base_slide_bottom_out)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    /*
    网络监听的回调
     */
    override fun onNetConnected(networkType: NetworkType?) {
    }

    /**
     * Empty by default; subclasses override it to react to network loss while resumed.
     */
    override fun onNetDisconnected() {
    }

}
