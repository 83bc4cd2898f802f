/*
 * Hosts the sign-in and account-setup flow as one activity whose Navigation graph starts at a
 * fragment picked from the `current` extra. initData logs the user out of chat unless `current` is
 * 1 or 3, then logs any deferred app link. initView inflates the graph, fills the SignViewModel
 * from the extras, and subscribes to bus and view-model events that reset the start destination,
 * start one-click login, update phone-auth support or close the screen. TikTok sign-in results
 * come back through onNewIntent and go either to the view model or to the data collector as an
 * error.
 */
package com.solravio.ralnevex.sign.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.service.manager.chatService
import com.solravio.ralnevex.base.service.manager.oneCLickService
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignActivitySignBinding
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.AuthFreshEvent
import com.dortavan.imeet.app.event.BaseEvent
import com.tiktok.open.sdk.auth.AuthApi
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.base.utils.StatusBarHelper
import com.dalvotor.lib.base.utils.StringUtils
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack
import com.solravio.ralnevex.base.tencent.IMManager
import com.dalvotor.lib.base.utils.LanguageUtils
import kotlin.jvm.JvmField

@Route(path = "/sign/SignMixActivity")
class SignMixActivity : BaseMixActivity<SignActivitySignBinding, SignViewModel>() {
    /**
     * Assigned in initView before any observer is registered, so the event handlers below can rely
     * on it being set.
     */
    lateinit var navController: NavController
    lateinit var graph: NavGraph

    /**
     * The autowired fields are filled from intent extras by the ARouter injector for this
     * activity, and they keep these defaults when an extra is absent.
     */
    @JvmField
    @Autowired(name = "exit")
    var exit = false

    @JvmField
    @Autowired(name = "enableAuth")
    var enableAuth = true

    @JvmField
    @Autowired(name = "thirdId")
    var thirdId: String? = null

    @JvmField
    @Autowired(name = "thirdType")
    var thirdType: String? = null

    @JvmField
    @Autowired(name = "setPhone")
    var currentPhone: String? = null

    @JvmField
    @Autowired(name = "setEmail")
    var currentEmail: String? = null

    /**
     * Selects the start destination in initView: 0 keeps the default, 1 to 3 map to fixed
     * fragments, and any other value is used directly as a destination id.
     */
    @JvmField
    @Autowired(name = "current")
    var current = 0

    private var tikTokAuthApi: AuthApi? = null


    /**
     * A null appLinkData means there is no deferred link, and nothing is logged.
     */
    private fun logDeferredDeepLink(activity: SignMixActivity, appLinkData: AppLinkData?) {
        appLinkData?.let { data ->
            val logger = AppEventsLogger.newLogger(activity)
            val params = Bundle()
            params.putString("fb_content", "进入登录界面:" + data.appLinkData)
            params.putString("fb_targetUri", "进入登录界面:" + data.targetUri)
            logger.logEvent("注册界面", params)
        }
    }

    /**
     * Replacing the graph after changing its start destination rebuilds the back stack, so the
     * flow restarts at the phone-code fragment.
     */
    private fun navigateToPhoneCode(activity: SignMixActivity, event: BaseEvent) {
        activity.graph.setStartDestination(R.id.signPhoneCodeFragment)
        activity.navController.graph = graph
    }

    private fun navigateToPhonePwd(activity: SignMixActivity, event: BaseEvent) {
        activity.graph.setStartDestination(R.id.signPhonePwdFragment)
        activity.navController.graph = graph
    }

    /**
     * Uses the activity on top of the stack, not this one, and does nothing if that activity is
     * not an AppCompatActivity or no one-click service is available.
     */
    private fun startOneClickAuthLogin(event: BaseEvent) {
        val activity = GaGaActivityManager.currentActivity
        if (activity != null && activity is AppCompatActivity) {
            var process = oneCLickService()
            process?.toAuthLogin(activity)
        }
    }

    /**
     * Setting phone-code as the start and then navigating leaves the bind fragment on top of the
     * phone-code fragment, so Back returns to phone-code.
     */
    private fun navigateToBindPhoneCode(activity: SignMixActivity, event: String) {
        activity.graph.setStartDestination(R.id.signPhoneCodeFragment)
        activity.navController.graph = graph
        activity.navController.navigate(R.id.signBindPhoneCodeFragment)
    }

    private fun updateSupportPhoneAuth(activity: SignMixActivity, event: AuthFreshEvent) {
        activity.viewModel.supportPhoneAuth.value = event.auth
    }

    private fun closeOnPerfectInfo(activity: SignMixActivity, event: Boolean) {
        activity.finish()
    }

    override fun getLayoutId(): Int {
        // Besides returning the layout, this makes the status bar translucent as a side effect.
        setStatusBarTranslucent(true)
        return R.layout.sign_activity_sign
    }

    override fun initData() {
        // The chat logout and the quit call are skipped only for current 1 and 3, so for example
        // current = 2 still logs the user out of chat and resets the language to the system one on
        // success.
        if (current != 1 && current != 3) {
            chatService().let { service ->
                service.imLogout(loginConflict = true, object : ChatCallBack() {
                    override fun onSuccess(vararg result: Any?) {
                        BaseApi.getInstance().commonQuit(null)
                        Util.changeLanguage(
                            GaGaActivityManager.currentActivity,
                            LanguageUtils.getSystemLanguage()
                        )
                        IMManager.getInstance().logout(null)
                    }

                    override fun onError(code: Int, message: String?) {

                    }

                })
            }

        }
        // Captured so that the asynchronous app-link callback refers to this activity.
        val activity = this@SignMixActivity
        AppLinkData.fetchDeferredAppLinkData(
            mActivity,
            getString(R.string.fb_app_id)
        ) { appLinkData -> logDeferredDeepLink(activity, appLinkData) }
    }

    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // Seeds the language for the unlogged-in state before any fragment reads it.
        viewModel.langId.value = Util.getUnloginLanguage_Server(this)
        navController = findNavController(R.id.mainFragmentView)
        val inflater = navController.navInflater
        graph = inflater.inflate(R.navigation.sign_nav)
        viewModel.locationCode.value = "1"
        // This is the default start; the when below overrides it for every value except 0.
        graph.setStartDestination(R.id.signAbroadPhonePwdFragment)
        when (current) {
            1 -> graph.setStartDestination(R.id.signSetPwdFragment)
            2 -> graph.setStartDestination(R.id.signBindPhoneCodeFragment)
            3 -> {
                viewModel.currentPhone.value = currentPhone
                viewModel.currentEmail.value = currentEmail

                // Phone wins over email: with both set, the phone-code password fragment is
                // chosen, and with neither, the bind-and-set fragment.
                if (!StringUtils.isEmpty(currentPhone)) {
                    graph.setStartDestination(R.id.signSetPhoneCodePwdFragment)
                } else if (!StringUtils.isEmpty(currentEmail)) {
                    graph.setStartDestination(R.id.signSetEmailCodePwdFragment)
                } else {
                    graph.setStartDestination(R.id.signBindSetPhoneCodePwdFragment)
                }

            }
            0 -> //0:登录页面
            {

            }

            else -> graph.setStartDestination(current)
        }


        // The graph is attached only after the start destination is final, because assigning it
        // builds the initial back stack.
        navController.graph = graph
        // The view model keeps its own values when these extras are missing.
        if (thirdId != null) {
            viewModel.thirdId.value = thirdId
        }
        if (thirdType != null) {
            viewModel.thirdType.value = thirdType
        }
        val activity = this@SignMixActivity
        // All observers are bound to this activity's lifecycle, so they stop when it is destroyed.
        LiveEventBus.get(EventConstant.EVENT_ToPhoneCode, BaseEvent::class.java).observe(this) { event ->
            navigateToPhoneCode(activity, event)
        }
        LiveEventBus.get(EventConstant.EVENT_ToPhonePwd, BaseEvent::class.java).observe(this) { event ->
            navigateToPhonePwd(
                activity,
                event
            )
        }
        LiveEventBus.get(EventConstant.EVENT_ToPhoneAuth, BaseEvent::class.java).observe(this) { event ->
            startOneClickAuthLogin(
                event
            )
        }
        viewModel.uc.toPhoneBindEvent.observe(this) { event ->
            navigateToBindPhoneCode(
                activity,
                event
            )
        }
        LiveEventBus.get(EventConstant.EVENT_AUTH, AuthFreshEvent::class.java).observe(this) { event ->
            updateSupportPhoneAuth(
                activity,
                event
            )
        }

        LiveEventBus.get("EVENT_PERFECTINFO_TO_LOGIN", Boolean::class.java).observe(this) { event ->
            closeOnPerfectInfo(
                activity,
                event
            )
        }
    }

    override fun onBackPressed() {
        // When not logged in, the user is sent home and this activity finishes;
        // super.onBackPressed still runs afterwards in both cases.
        if (!BaseManager.isLogined()) {
            MainJumpUtils.toHome(this)
            finish()
        }
        super.onBackPressed()

    }

    override fun onDestroy() {
        try {
            // The isInitialized check covers a destroy that happens before initView has assigned
            // navController; any exception from tearing down the graph is swallowed so
            // super.onDestroy always runs.
            if (this::navController.isInitialized) {
                navController.popBackStack()
                // Swaps in an empty graph so the sign destinations are dropped from the
                // controller.
                navController.setGraph(R.navigation.empty_graph)
            }
        } catch (e: Exception) {

        }
        super.onDestroy()

    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // TikTok响应
            handleTikTokAuthResponse(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Availability of one-click login is checked again on every resume; with no service, the
        // call is skipped.
        oneCLickService()?.checkEnvAvailable(this)
        StatusBarHelper.setStatusBarLightMode(this)
    }


    /**
     * The TikTok response arrives through the intent that onNewIntent passes here.
     */
    fun handleTikTokAuthResponse(intent: Intent) {
        // The AuthApi is created lazily, once per activity instance.
        if (tikTokAuthApi == null) {
            tikTokAuthApi = AuthApi(this)
        }
        // This is the stored code verifier, and it is passed on as the third argument for the
        // token exchange.
        val csrfState: String? = SPUtils.getInstance().getString("key_code_verifier", null)
        val response = tikTokAuthApi?.getAuthResponseFromIntent(intent, "https://api.signin.example/auth/tiktok/callback")
        if (response != null) {

            // A non-empty auth code counts as success; if there is no auth code and errorCode is
            // 0, neither branch runs and nothing is recorded.
            if (response.authCode.isNotEmpty()) {
                viewModel.getTiktokAccountTokenInfo(
                    response.authCode,
                    response.grantedPermissions,
                    csrfState!!
                )
                map["action"] = 2
                NewDataCollectorManager.creatModel(
                    "33",
                    "third_party_login_behaviors",
                    "tiktok行为轨迹",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId,
                    "2",
                    map
                )
            } else if (response.errorCode != 0) {
                // The message is chosen in order: errorMsg first, then the auth error description,
                // and otherwise the code with the raw auth error.
                val error = if (response.errorMsg != null)
                    "Error Code: " + response.errorCode + ": message:" + response.errorMsg
                else if (response.authErrorDescription != null)
                    "Error:" + response.authError +
                            "\\nError Description: " + response.authErrorDescription
                else
                    "Error Code: " + response.errorCode +
                            "\\nError: " + response.authError

                val map = ArrayMap<String, Any>()
                map["action"] = 3
                if (error.isNotEmpty()) {
                    map["msg"] = error
                }
                NewDataCollectorManager.creatModel(
                    "33",
                    "third_party_login_behaviors",
                    "tiktok行为轨迹",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId,
                    "3",
                    map
                )
                // The dialog is dismissed only on the error path.
                dismissDialog()
            }
        }
    }

}
