/*
 * Drives the overseas phone-and-password login screen, which has two panels and buttons that
 * switch to other login screens. The view model's account and password values feed observers that
 * enable the password field and the login button, and a userInfo emission is handled as a finished
 * login. The bound click commands run the password login or a third-party login through
 * LoginManager. Third-party taps are debounced and reported to NewDataCollectorManager with an
 * action code: 1 on tap, 2 on success, 3 on cancel and 4 on failure.
 */
package com.solravio.ralnevex.sign.ui.fragment.login

import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.util.system.EditTextUtil
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentAbroadPhonePwdBinding
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.Action0
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.Consumer
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.share.login.LoginCallback
import com.dalvotor.lib.share.login.LoginManager
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import java.util.Calendar

/**
 * 海外手机号密码登陆界面
 */
class SignAbroadPhonePwdFragment : BaseMixFragment<SignFragmentAbroadPhonePwdBinding, SignViewModel>() {
    /**
     * Time in milliseconds of the last third-party tap that got past the debounce; only thirdLogin
     * reads or writes it.
     */
    var lastClickTime: Long = 0
    /**
     * Debounce window in milliseconds: a tap 1000 ms or less after lastClickTime is ignored.
     */
    val MIN_CLICK_DELAY_TIME = 1000


    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_abroad_phone_pwd
    }

    /**
     * Passes the host activity to the base class as the ViewModelStoreOwner instead of this
     * fragment.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        // Any account change re-checks the login button, which is enabled only when both account
        // and password are non-empty.
        viewModel.account.observe(this, Observer {
            dataBinding.btnLogin.isEnabled = !(viewModel.account.value.isNullOrEmpty() || viewModel.pwd.value.isNullOrEmpty())
            // 账号清空时同时清空密码
            if (viewModel.account.value.isNullOrEmpty()) {
                // Setting pwd to null also fires the pwd observer below, so the button stays
                // disabled until both fields are filled again.
                viewModel.pwd.value = null
            }
            // The password box is disabled while the account is empty, so a password can only be
            // typed after an account.
            dataBinding.etPwd.editText.isEnabled = !viewModel.account.value.isNullOrEmpty()
        })
        viewModel.pwd.observe(this, Observer {
            dataBinding.btnLogin.isEnabled = !(viewModel.account.value.isNullOrEmpty() || viewModel.pwd.value.isNullOrEmpty())
        })
        // Any emission of userInfo is handled as a completed login; account is read with !!, so it
        // must be non-null when userInfo changes.
        viewModel.userInfo.observe(this, Observer {
            // 登陆成功保存最后登录的账号
            UserManager.setCommon("account", viewModel.account.value!!)
            CustomToast.showMessage(resources.getString(R.string.sign_login_success))
            activity?.run {
                // The other activities are cleared before home is opened and this activity is
                // finished.
                BaseManager.cleanAllActivity(this)
                MainJumpUtils.toHome(this)
                this.finish()
            }
        })
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = AbroadPhonePwdProxyClick()
        // The toolbar back button does not leave the screen; it hides the second panel and shows
        // the first one again.
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            dataBinding.clTwo.visibility = View.GONE
            dataBinding.clFirst.visibility = View.VISIBLE
        }
        // Copy and paste are turned off only for the password box.
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd.editText)
        dataBinding.tvTitle.setOnClickListener {
            // Tapping the title opens the config route only when Common.isDebug is true and does
            // nothing otherwise.
            if (Common.isDebug) {
                JumpUtils.navigation("/app/ConfigActivity")
            }
        }
        // The first panel is shown at start; the back button above is the only code here that
        // switches panels.
        dataBinding.clFirst.visibility = View.VISIBLE
        dataBinding.clTwo.visibility = View.GONE
        dataBinding.ivAccountLogin.setOnClickListener {
            nav().navigate(R.id.action_signAbroadPhonePwdFragment_to_loginEmailPhoneFragment)
        }
        dataBinding.ivPhone.setOnClickListener {
            nav().navigate(R.id.action_signAbroadPhonePwdFragment_to_loginPhoneCodeFragment)
        }
        dataBinding.ivEmail.setOnClickListener {
            nav().navigate(R.id.action_signAbroadPhonePwdFragment_to_loginEmailFragment)
        }
        dataBinding.layoutUseAgreement.setIsNeedSelect(false)
    }

    /**
     * [注册及登陆协议通用事件处理类]
     */
    inner class AbroadPhonePwdProxyClick {
        // 首页
        var toFinishActivity: BindingCommand<Any> = BindingCommand<Any>(Action0 {
            // This goes home and finishes without the activity clearing done after a successful
            // login.
            activity?.run {
                MainJumpUtils.toHome(this)
                this.finish()
            }
        })

        // 注册：第三方、手机号或邮箱注册页
        var toThirdRegisterOfAbroad: BindingCommand<Any> = BindingCommand<Any>(Action0 {
            // The soft keyboard is hidden before navigating so it does not stay open over the next
            // screen.
            KeyboardUtils.hideSoftInput(requireActivity())
            nav().navigate(R.id.action_signAbroadPhonePwdFragment_to_signAbroadThirdFragment)
        })

        // 忘记密码
        var toForgetPwd: BindingCommand<Any> = BindingCommand<Any>(Action0 {
            KeyboardUtils.hideSoftInput(requireActivity())
            nav().navigate(R.id.action_signAbroadPhonePwdFragment_to_signFindPhoneCodePwdFragment)
        })

        // 第三方登录
        var thirdLogin: BindingCommand<String> = BindingCommand<String>(Consumer {
            // The network check runs before the debounce, so taps while offline only show a toast
            // and leave lastClickTime unchanged.
            if (!Util.isNetworkAvailable()) {
                // 提示网络不可用，请检查网络设置"
                CustomToast.showMessage(resources.getString(R.string.net_error))
                return@Consumer
            }
            // Example: a tap at 5000 sets lastClickTime to 5000; a tap at 5800 gives 800, which is
            // 1000 or less, so it is dropped; a tap at 6001 gives 1001 and continues.
            val temp = Calendar.getInstance().timeInMillis
            if (temp - lastClickTime <= MIN_CLICK_DELAY_TIME) {
                return@Consumer
            }
            lastClickTime = temp
            //数据统计
            val map = ArrayMap<String, Any>()
            // Action 1 marks the tap; a name other than the three listed records nothing but still
            // goes on to authorization.
            map["action"] = 1
            when (it) {
                "FACEBOOK" -> with(NewDataCollectorManager) {
                    creatModel("34", "third_party_login_behaviors", "facebook\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "1", map)
                }
                "TIKTOK" -> with(NewDataCollectorManager) {
                    creatModel("33", "third_party_login_behaviors", "tiktok\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "1", map)
                }
                "GOOGLE" -> with(NewDataCollectorManager) {
                    creatModel("32", "third_party_login_behaviors", "google\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "1", map)
                }
            }
            // With no activity attached nothing happens; otherwise a progress dialog is shown, and
            // each callback below dismisses it.
            activity?.let { activity ->
                showDialog("")
                // The command argument must be the exact name of a DalvotorPlatform constant.
                // valueOf throws on any other string, and it!! throws on null.
                LoginManager.get().doAuth(activity, ThirdLoginObj(DalvotorPlatform.valueOf(it!!)), object : LoginCallback {
                    override fun onClientNotSupport(plateForm: DalvotorPlatform, msg: String) {
                        // Each callback switches to the UI thread before touching the dialog,
                        // toasts or view model.
                        this@SignAbroadPhonePwdFragment.activity?.runOnUiThread {
                            dismissDialog()
                            // The string "105" gets its own toast; any other message gets a toast
                            // chosen by platform.
                            if (msg == 105.toString()) {
                                CustomToast.showMessage(R.string.please_log_in_on_the_facebook_client_first)
                            } else {
                                // This compares the original command string, not the platform
                                // argument, to pick between the Google, Facebook and generic
                                // messages.
                                val key = if ("GOOGLE" == it) {
                                    R.string.sign_auth_no_google
                                } else if ("FACEBOOK" == it) {
                                    R.string.sign_auth_no_facebook
                                } else {
                                    R.string.sign_auth_no
                                }
                                CustomToast.showMessage(getString(key))
                            }
                        }
                    }

                    override fun onAuthCancel(platform: DalvotorPlatform?) {
                        this@SignAbroadPhonePwdFragment.activity?.runOnUiThread {
                            dismissDialog()
                            // A cancel is reported with action 3 before the toast is shown.
                            reportAuthCancel(platform)
                            CustomToast.showMessage(getString(R.string.auth_cancel))
                        }
                    }

                    override fun onAuthSuccess(plateForm: DalvotorPlatform, thirdLoginInfo: ThirdLoginInfo) {
                        this@SignAbroadPhonePwdFragment.activity?.runOnUiThread {
                            dismissDialog()
                            reportAuthSuccess(plateForm)
                            // The third-party id, type and info are stored on the view model
                            // first, because thirdLogin is then called with thirdId and thirdType
                            // read back with !!.
                            viewModel.thirdId.value = thirdLoginInfo.userId
                            viewModel.thirdType.value = plateForm.value
                            viewModel.thirdLoginInfo.value = thirdLoginInfo
                            viewModel.thirdLogin(viewModel.thirdId.value!!, viewModel.thirdType.value!!, thirdLoginInfo.email, thirdLoginInfo.userName)
                        }
                    }

                    override fun onAuthFailed(platform: DalvotorPlatform?, code: Int, msg: String) {
                        this@SignAbroadPhonePwdFragment.activity?.runOnUiThread {
                            dismissDialog()
                            reportAuthFailure(platform, code, msg)
                            CustomToast.showMessage(getString(R.string.sign_auth_fail))
                        }
                    }
                })
            }
        })

        // 登陆
        var login: BindingCommand<Any> = BindingCommand<Any>(Action0 {
            // The checks run in order: account, then password, then the agreement, and the first
            // one that fails ends the command.
            if (viewModel.account.value.isNullOrEmpty()) {
                CustomToast.showMessage(resources.getString(R.string.sign_please_input_account))
                return@Action0
            }
            if (viewModel.pwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(resources.getString(R.string.sign_please_input_pwd))
                return@Action0
            }

            // If the agreement box is not ticked, only its animation plays and no login request is
            // sent.
            if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                //未勾选用户协议
                dataBinding.layoutUseAgreement.startAnimation()
            } else {
                //用户名密码登录
                KeyboardUtils.hideSoftInput(requireActivity())
                viewModel.loginByMemberPwd()
            }
        })
    }

    /**
     * The platform name goes under thirdType, using the creatModel form that takes no action-code
     * string.
     */
    fun reportClientNotInstalled(plateForm: DalvotorPlatform) {
        val map = ArrayMap<String, Any>()
        map["thirdType"] = plateForm.name
        with(NewDataCollectorManager) {
            creatModel("ralnevexAppEventStatistics", "click_clicent_no_install", "\u7b2c\u4e09\u65b9\u5ba2\u6237\u7aef\u672a\u5b89\u88c5", DataCollectorUtils.getTime(), BaseManager.activeId, map)
        }
    }

    /**
     * Action 2 is recorded for Facebook, Google and TikTok; TWITTER matches an empty branch, and
     * the platform is dereferenced with !!.
     */
    fun reportAuthSuccess(plateForm: DalvotorPlatform?) {
        val map = ArrayMap<String, Any>()
        map["action"] = 2
        when (plateForm!!.name) {
            "FACEBOOK" -> with(NewDataCollectorManager) {
                creatModel("34", "third_party_login_behaviors", "facebook\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "2", map)
            }
            "GOOGLE" -> with(NewDataCollectorManager) {
                creatModel("32", "third_party_login_behaviors", "google\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "2", map)
            }
            "TIKTOK" -> with(NewDataCollectorManager) {
                creatModel("33", "third_party_login_behaviors", "tiktok\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "2", map)
            }
            "TWITTER" -> {
            }

        }
    }

    /**
     * code is added only when it is non-null and msg only when it is non-empty, so the map can
     * hold just the action value.
     */
    fun reportAuthFailure(plateForm: DalvotorPlatform?, code: Int?, msg: String?) {
        val map = ArrayMap<String, Any>()
        map["action"] = 4
        if (code != null) {
            map["code"] = code
        }
        if (!msg.isNullOrEmpty()) {
            map["msg"] = msg
        }
        // Action 4 is recorded for Facebook, Google and TikTok, with the same three event ids as
        // the tap, success and cancel reports.
        when (plateForm!!.name) {
            "FACEBOOK" -> with(NewDataCollectorManager) {
                creatModel("34", "third_party_login_behaviors", "facebook\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "4", map)
            }
            "GOOGLE" -> with(NewDataCollectorManager) {
                creatModel("32", "third_party_login_behaviors", "google\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "4", map)
            }
            "TIKTOK" -> with(NewDataCollectorManager) {
                creatModel("33", "third_party_login_behaviors", "tiktok\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "4", map)
            }
            "TWITTER" -> {
            }
        }
    }

    fun reportAuthCancel(plateForm: DalvotorPlatform?) {
        val map = ArrayMap<String, Any>()
        map["action"] = 3
        // Unlike the success and failure reports, TWITTER logs its own event without an
        // action-code string, and any other name logs nothing.
        when (plateForm!!.name) {
            "FACEBOOK" -> with(NewDataCollectorManager) {
                creatModel("34", "third_party_login_behaviors", "facebook\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "3", map)
            }
            "GOOGLE" -> with(NewDataCollectorManager) {
                creatModel("32", "third_party_login_behaviors", "google\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "3", map)
            }

            "TWITTER" -> with(NewDataCollectorManager) {
                creatModel("ralnevexAppEventStatistics", "click_login_register_twitter", "\u7b2c\u4e09\u65b9\u6388\u6743\u53d6\u6d88\uff08twitter\uff09", DataCollectorUtils.getTime(), BaseManager.activeId, map)
            }

            "TIKTOK" -> with(NewDataCollectorManager) {
                creatModel("33", "third_party_login_behaviors", "tiktok\u884c\u4e3a\u8f68\u8ff9", DataCollectorUtils.getTime(), BaseManager.activeId, "3", map)
            }
            else -> {
            }
        }
    }
}
