/*
 * Hosts the sign-in and registration screens as one navigation graph and picks its first screen
 * from the `current` value, the China-IP flag and the phone or email passed in. Routed fields are
 * read from intent extras under the names given in their annotations, and `initView` copies some
 * of them into `SignViewModel`. Unless `current` is 1 or 3, `initData` logs the user out of chat
 * and IM. Event-bus observers later change the start destination and reassign the graph, launch
 * one-click auth, or close the activity.
 */
package com.solravio.ralnevex.sign.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.service.manager.chatService
import com.solravio.ralnevex.base.service.manager.oneCLickService
import com.solravio.ralnevex.base.service.oneclicklogin.OneClickLoginService
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.tencent.IMManager
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignActivitySignBinding
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.AuthFreshEvent
import com.dortavan.imeet.app.event.BaseEvent
import com.dalvotor.lib.base.utils.LanguageUtils
import com.dalvotor.lib.base.utils.StatusBarHelper
import com.dalvotor.lib.base.utils.StringUtils

@Route(path = "/sign/SignMixActivity")
class SignMixOldActivity : BaseMixActivity<SignActivitySignBinding, SignViewModel>() {

    /**
     * Kept after `initView` so the event observers can change its start destination and then
     * reassign it to `navController`; changing it alone does not move the visible screen.
     */
    lateinit var graph: NavGraph
    lateinit var navController: NavController

    @Autowired(name = "enableAuth")
    @JvmField
    var enableAuth: Boolean = true

    @Autowired(name = "thirdId")
    @JvmField
    var thirdId: String? = null

    @Autowired(name = "thirdType")
    @JvmField
    var thirdType: String? = null

    /**
     * Filled from the "setPhone" extra; the view model and the start screen read it only when
     * `current` is 3.
     */
    @Autowired(name = "setPhone")
    @JvmField
    var currentPhone: String? = null

    @Autowired(name = "setEmail")
    @JvmField
    var currentEmail: String? = null

    /**
     * Chooses the start screen: 0 keeps the location default, 1 to 3 pick fixed fragments, and any
     * other value is used directly as a destination id.
     */
    @Autowired(name = "current")
    @JvmField
    var current: Int = 0

    /**
     * Read only in `onBackPressed`, and only when the user is not logged in and `isRalneVex()` is
     * false.
     */
    @Autowired(name = "exit")
    @JvmField
    var exit = false

    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        return R.layout.sign_activity_sign
    }

    override fun initData() {
        // Values 1 and 3 keep the existing session. Every other value logs out of chat; only on
        // success does it also quit, reset the language to the system one and log out of IM.
        // Errors are ignored.
        if (current != 1 && current != 3) {
            chatService().imLogout(true, object : ChatCallBack() {
                override fun onSuccess(vararg result: Any?) {
                    //执行退出操作
                    BaseApi.getInstance().commonQuit(null)
                    Util.changeLanguage(GaGaActivityManager.currentActivity, LanguageUtils.getSystemLanguage())
                    IMManager.getInstance().logout(null)
                }

                override fun onError(errCode: Int, errInfo: String?) {
                }
            })
        }
        // 异步调用, 当data不为空时记录进入登录界面事件
        AppLinkData.fetchDeferredAppLinkData(mActivity, getString(R.string.fb_app_id)) { data ->
            if (data != null) {
                // Runs only when a deferred app link is found. Both parameters carry the same
                // label followed by the link data or the target URI.
                val logger = AppEventsLogger.newLogger(this)
                val params = Bundle()
                params.putString("fb_content", "进入登录界面" + ":" + data.getAppLinkData())
                params.putString("fb_targetUri", "进入登录界面" + ":" + data.targetUri)
                logger.logEvent("注册界面", params)
            }
        }
    }

    override fun initView() {
        // The unlogged language is resolved before the graph is built, so every fragment sees it.
        viewModel.langId.value = Util.getUnloginLanguage_Server(this)
        navController = findNavController(R.id.mainFragmentView)
        //创建导航图
        graph = navController.navInflater.inflate(R.navigation.sign_nav)
        // Sets the default before `when`. A China IP gives code "86" and the phone-code screen;
        // any other IP gives "1" and the abroad phone-password screen.
        if (SharedPreferencesManager.getInstance().getIsChinaIp()) {
            viewModel.locationCode.value = "86"
            graph.setStartDestination(R.id.signPhoneCodeFragment)
        } else {
            viewModel.locationCode.value = "1"
            graph.setStartDestination(R.id.signAbroadPhonePwdFragment)
        }
        when (current) {
            1 -> {
                graph.setStartDestination(R.id.signSetPwdFragment)
            }

            3 -> {
                viewModel.currentPhone.value = currentPhone
                viewModel.currentEmail.value = currentEmail
                // Phone wins over email. If both are empty, the bind-and-set screen opens instead.
                if (!StringUtils.isEmpty(currentPhone)) {
                    graph.setStartDestination(R.id.signSetPhoneCodePwdFragment)
                } else if (!StringUtils.isEmpty(currentEmail)) {
                    graph.setStartDestination(R.id.signSetEmailCodePwdFragment)
                } else {
                    graph.setStartDestination(R.id.signBindSetPhoneCodePwdFragment)
                }
            }

            2 -> {
                graph.setStartDestination(R.id.signBindPhoneCodeFragment)
            }

            0 -> {

            }

            else -> {
                // For example, `current` = 7 asks the graph to start at a destination with id 7,
                // with no check that one exists.
                graph.setStartDestination(current)
            }
        }
        //设置导航图
        navController.graph = graph

        // Non-null checks keep the view model's existing values when the extras are missing.
        if (thirdId != null) viewModel.thirdId.value = thirdId
        if (thirdType != null) viewModel.thirdType.value = thirdType

        // Each of these two events resets the start screen and reassigns the graph, so navigation
        // restarts at that screen.
        LiveEventBus.get(EventConstant.EVENT_ToPhoneCode, BaseEvent::class.java).observe(this) {
            graph.setStartDestination(R.id.signPhoneCodeFragment)
            navController.graph = graph
        }
        LiveEventBus.get(EventConstant.EVENT_ToPhonePwd, BaseEvent::class.java).observe(this) {
            graph.setStartDestination(R.id.signPhonePwdFragment)
            navController.graph = graph
        }
        LiveEventBus.get(EventConstant.EVENT_ToPhoneAuth, BaseEvent::class.java).observe(this) {
            val currentActivity = GaGaActivityManager.currentActivity
            // Auth starts only if the top activity is an `AppCompatActivity` and the service casts
            // to `OneClickLoginService`. Otherwise the event does nothing.
            if (currentActivity is AppCompatActivity) {
                (oneCLickService() as? OneClickLoginService)?.toAuthLogin(currentActivity)
            }
        }
        viewModel.uc.toPhoneBindEvent.observe(this) {
            // The graph is reset to the phone-code screen first, so after `navigate` the bind
            // screen sits above it and Back returns to phone code.
            graph.setStartDestination(R.id.signPhoneCodeFragment)
            navController.graph = graph
            navController.navigate(R.id.signBindPhoneCodeFragment)
        }
        LiveEventBus.get(EventConstant.EVENT_AUTH, AuthFreshEvent::class.java).observe(this) {
            viewModel.supportPhoneAuth.value = it.auth
        }
        LiveEventBus.get("EVENT_PERFECTINFO_TO_LOGIN", Boolean::class.java).observe(this) {
            // Any value posted on this key closes the activity.
            finish()
        }
    }

    override fun onBackPressed() {
        // Extra exit or home handling applies only when logged out. `super.onBackPressed()` always
        // runs afterwards.
        if (!BaseManager.isLogined()) {
            if (BaseManager.isRalneVex()) {
                BaseManager.exit()
            } else if (exit) {
                MainJumpUtils.toHome(this)
            }
        }
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        (oneCLickService() as? OneClickLoginService)?.checkEnvAvailable(this)
        StatusBarHelper.setStatusBarLightMode(this)
    }
}
