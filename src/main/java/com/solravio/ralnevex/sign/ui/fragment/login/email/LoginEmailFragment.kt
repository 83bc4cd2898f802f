/*
 * Runs an email sign-in screen that moves through three layouts, tracked in currentStep. The first
 * tap of the login command only asks the view model whether the email is in use. The view model's
 * emailExistEvent or emailNotExistEvent then shows the password-login fields or the
 * code-plus-password registration fields. Later taps copy email and emailPwd into account and pwd,
 * then call login or registration. A userInfo emission saves the account and opens the home
 * screen.
 */
package com.solravio.ralnevex.sign.ui.fragment.login.email

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.util.system.EditTextUtil
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.LoginFragmentEmailBinding
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingConsumer
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.res.widget.button.CutDownButton

class LoginEmailFragment : BaseMixFragment<LoginFragmentEmailBinding, SignViewModel>() {

    // 0: email entry, 1: existing account (password login), 2: new account (code + password)
    var currentStep = 0

    override fun getLayoutId(): Int {
        return R.layout.login_fragment_email
    }

    override fun initData() {
        // Emptying the account also clears pwd, so a cleared account never keeps an old password.
        // The check reads the LiveData value again rather than the lambda argument.
        viewModel.account.observe(this) { account: String? ->
            if (viewModel.account.value.isNullOrEmpty()) {
                viewModel.pwd.value = null
            }
        }
        viewModel.pwd.observe(this) { pwd: String? -> }

        // Any userInfo emission counts as success, whatever its value. account is force-unwrapped,
        // so it must already be set; the login command sets it before calling the view model.
        viewModel.userInfo.observe(this) { userLoginInfo: UserLoginInfo? ->
            UserManager.setCommon("account", viewModel.account.value!!)
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.let {
                // Other activities are cleared before home opens, and this activity finishes last.
                BaseManager.cleanAllActivity(it)
                MainJumpUtils.toHome(it)
                it.finish()
            }
        }
        viewModel.uc.emailExistEvent.observe(this) { flag: String? ->
            if (flag == "1" && !viewModel.email.value.isNullOrEmpty()) {
                currentStep = 1
                dataBinding.tvRegisterTip1.visibility = View.GONE
                dataBinding.etCode.visibility = View.GONE
                dataBinding.btnGetCode.visibility = View.GONE
                dataBinding.etPwd.visibility = View.VISIBLE
                dataBinding.etPwd.editText.setHint(R.string.input_psw);
                dataBinding.tvForgetPwd.visibility = View.VISIBLE
                dataBinding.btnLogin.text = getString(R.string.login)
            }
        }
        viewModel.uc.emailNotExistEvent.observe(this) { flag: String? ->
            if (flag == "1" && !viewModel.email.value.isNullOrEmpty()) {
                currentStep = 2
                dataBinding.tvRegisterTip1.visibility = View.VISIBLE
                dataBinding.etCode.visibility = View.VISIBLE
                dataBinding.btnGetCode.visibility = View.VISIBLE
                dataBinding.etPwd.visibility = View.VISIBLE
                dataBinding.tvForgetPwd.visibility = View.GONE
                dataBinding.btnLogin.text = getString(R.string.login)
            }
        }
        // The emitted value is not checked; any emission starts the resend countdown.
        viewModel.uc.getCodeResultEvent.observe(this) {
            dataBinding.btnGetCode.start()
        }


        // The button is disabled for the whole countdown, shows the seconds left on each tick and
        // is restored when the countdown ends. The context checks skip these updates once the
        // fragment has no context.
        dataBinding.btnGetCode.setOnCutDownListener(object:CutDownButton.OnCutDownListener{
            override fun onStart() {
                if (context != null) {
                    dataBinding.btnGetCode.isEnabled = false
                }
            }

            override fun onCutDown(restTime: Int) {
                if (context != null) {
                    // Without an activity, the label is set to null for that tick.
                    dataBinding.btnGetCode.text = activity?.let {
                        it.getString(
                            R.string.sign_recapture_after_limit,
                            restTime
                        )
                    }
                }
            }

            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnGetCode.isEnabled = true
                    dataBinding.btnGetCode.text = getString(R.string.sign_get_code)
                }
            }
        })
    }

    /**
     * The view model is owned by the hosting activity rather than by this fragment.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = PhonePwdProxyClick()
        // Everything except the email field starts hidden, which matches step 0.
        dataBinding.tvRegisterTip1.visibility = View.GONE
        dataBinding.etCode.visibility = View.GONE
        dataBinding.btnGetCode.visibility = View.GONE
        dataBinding.etPwd.visibility = View.GONE
        dataBinding.includeToolbar.ivBack.setOnClickListener { view: View? ->
            navigationBack(view!!)
        }
        // The password field does not allow copying or pasting.
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd.editText)
        // A title tap does nothing unless Common.isDebug is true.
        dataBinding.tvTitle.setOnClickListener { view -> onTitleClick(view) }
        dataBinding.layoutUseAgreement.setIsNeedSelect(false)
    }

    /**
     * The layout reaches these commands through the click variable set in initView.
     */
    inner class PhonePwdProxyClick {

        var login: BindingCommand<Any> = BindingCommand(BindingAction {
            // Step 0 doubles as "next": it only checks whether the email is in use. The outcome
            // returns through emailExistEvent or emailNotExistEvent, which switch the layout.
            if (currentStep == 0 && viewModel.email.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.email_not_empty))
            } else if (currentStep == 0) {
                viewModel.getEmailCodeByCheckUsed(viewModel.email.value!!, 0)
            } else {
                // account is written before pwd. If the email is empty, the account observer
                // clears pwd, but pwd is then set again, and the empty account is caught just
                // below.
                viewModel.account.value=viewModel.email.value
                viewModel.pwd.value=viewModel.emailPwd.value
                if (viewModel.account.value.isNullOrEmpty()) {
                    CustomToast.showMessage(getString(R.string.sign_please_input_account))
                } else if (viewModel.pwd.value.isNullOrEmpty()) {
                    CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                } else {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    // Register or log in depending on this page's last email check (step 2: no
                    // account has this email); the view model's events keep earlier checks' answers.
                    if (currentStep == 2) {
                        viewModel.registerByEmail()
                    } else {
                        viewModel.loginByMemberPwd(3)
                    }
                }
            }
        })

        /**
         * Unlike step 0 of login, which only rejects an empty email, this command also checks the
         * address format before asking for a code. For example, "a@b" passes the empty check but
         * reaches the error toast if isEmail rejects it.
         */
        var getEmailCode: BindingCommand<Any> = BindingCommand(BindingAction {
            if (viewModel.email.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.email_not_empty))
            } else if (GaGaRegexUtils.isEmail(viewModel.email.value)) {
                KeyboardUtils.hideSoftInput(requireActivity())
                viewModel.getEmailCode(viewModel.email.value!!,0)
            } else {
                CustomToast.showMessage(getString(R.string.sign_input_email_error))
            }
        })

        /**
         * The string argument is ignored; this behaves like the toolbar back button.
         */
        var otherLogin: BindingCommand<String> = BindingCommand(BindingConsumer<String> { any ->
            val view: View = dataBinding.includeToolbar.ivBack
            navigationBack(view)
        })

        var toForgetPwd: BindingCommand<Any> = BindingCommand(BindingAction {
            KeyboardUtils.hideSoftInput( requireActivity())
            // The keyboard is hidden before navigating, so it does not stay open over the
            // forgot-password screen.
            nav().navigate(R.id.action_loginEmailPhoneFragment_to_signFindEmailCodePwdFragment)
        })

        /**
         * Leaves for the home screen without signing in. Unlike a successful login, it does not
         * clear the other activities.
         */
        var toFinishActivity: BindingCommand<Any> = BindingCommand(BindingAction {
            activity?.run {
                MainJumpUtils.toHome(this)
                finish()
            }
        })
    }

    private fun onTitleClick(view: View?) {
        // The config screen opens only in debug builds; otherwise title taps are ignored.
        if (Common.isDebug) {
            JumpUtils.navigation("/app/ConfigActivity")
        }
    }
}
