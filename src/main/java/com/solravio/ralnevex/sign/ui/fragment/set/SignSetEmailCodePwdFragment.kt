/*
 * Lets the user set a password with an email verification code, using the email already stored in
 * the shared SignViewModel and locking the email field against edits. The observers in initData
 * recompute the button states whenever the code or password changes. They also start the countdown
 * once a code is sent and request the code only after the email is reported as registered. When
 * userInfo arrives, they leave for the home screen. SetEmailCodePwdProxyClick supplies the
 * commands that the layout binds to, and each one feeds a request into the view model, whose
 * results come back through these observers.
 */
package com.solravio.ralnevex.sign.ui.fragment.set

import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSetEmailCodePwdBinding
import com.solravio.ralnevex.sign.utils.inputfilter.EmailInputFilter
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.res.widget.button.CutDownButton

/**
 * 通过邮箱验证码设置密码
 */
class SignSetEmailCodePwdFragment :
    BaseMixFragment<SignFragmentSetEmailCodePwdBinding, SignViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_set_email_code_pwd
    }

    /**
     * Returning the activity scopes SignViewModel to it, so currentEmail, currentPhone and the
     * entered values are shared with the other sign fragments of that activity.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        viewModel.emailCode.observe(this, {
            initBtnEnable()
        })

        viewModel.emailPwd.observe(this, {
            initBtnEnable()
        })
        viewModel.uc.getCodeResultEvent.observe(this, {
            dataBinding.btnCode.start()
        })

        // This is the second step of a code request: getEmailCode only checks the email, and the
        // code is sent with the same argument 6 once the email exists. The `!!` throws if
        // currentEmail is null.
        viewModel.uc.emailExistEvent.observe(this, {
            viewModel.getEmailCode(viewModel.currentEmail.value!!, 6)
        })

        viewModel.uc.emailNotExistEvent.observe(this, {
            CustomToast.showMessage(getString(R.string.sign_email_not_registed_hint))
        })
        // Any userInfo emission counts as a successful sign-in after the password is set: a toast
        // is shown, the home screen opens and the sign activity is finished.
        viewModel.userInfo.observe(this, {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.apply {
                MainJumpUtils.toHome(this)
                this.finish()
            }
        })

    }

    override fun initView() {
        dataBinding.viewModel = viewModel

        dataBinding.click = SetEmailCodePwdProxyClick()

        dataBinding.etEmail.editText.filters = arrayOf(EmailInputFilter())

        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }
        // onStart disables the button, each tick shows the remaining seconds, and finishing
        // restores the idle label; the context checks skip updates after the fragment detaches.
        dataBinding.btnCode.setOnCutDownListener(
            object : CutDownButton.OnCutDownListener {
                override fun onCutDown(cutDownTime: Int) {
                    if (context != null) {
                        dataBinding.btnCode.text =
                            activity?.getString(R.string.sign_recapture_after_limit, cutDownTime)
                    }
                }

                override fun onCutDownFinish() {
                    if (context != null) {
                        dataBinding.btnCode.isEnabled = true
                        dataBinding.btnCode.text = getString(R.string.sign_get_code)
                    }

                }

                override fun onStart() {
                    if (context != null) {
                        dataBinding.btnCode.isEnabled = false
                    }
                }
            }
        )

        // The field shows currentEmail passed through StringUtils.emailReplease and is disabled,
        // so requests always use the view model's email rather than the typed text.
        dataBinding.etEmail.getEditText()
            .setText(StringUtils.emailReplease(viewModel.currentEmail.value))
        dataBinding.etEmail.getEditText().isEnabled = false
        dataBinding.etEmail.setClearIconVisible(false)
        //禁止更改输入框信息

        initBtnEnable()
    }

    /**
     * The password field is editable only once a code exists. The code button is enabled only
     * while its text equals the idle label, so repeated calls during a countdown keep it disabled.
     * For example, with code "123456" and an empty password, etPwd is enabled but btnRegister
     * stays disabled.
     */
    fun initBtnEnable() {
        dataBinding.etPwd.getEditText()
            .setEnabled(!(viewModel.emailCode.value.isNullOrEmpty()))

        dataBinding.btnCode.isEnabled =
            getString(R.string.sign_get_code) == dataBinding.btnCode.text

        dataBinding.btnRegister.isEnabled = !(viewModel.emailCode.value.isNullOrEmpty()) &&
                !(viewModel.emailPwd.value.isNullOrEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The countdown is cancelled before super so that its callbacks stop updating a binding
        // that is being torn down.
        if (context != null) {
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }

    inner class SetEmailCodePwdProxyClick {
        /**
         * An empty currentPhone leads to the bind-phone screen, and any other value leads to the
         * phone-code screen.
         */
        var toSetOfPhone: BindingCommand<Any> = BindingCommand<Any>({
            //切换为手机时,根据手机号是否为空选择跳转页面
            activity?.let {
                KeyboardUtils.hideSoftInput(it)
            }

            if (StringUtils.isEmpty(viewModel.currentPhone.value)) {
                nav().navigate(R.id.action_signSetEmailCodePwdFragment_to_signBindSetPhoneCodePwdFragment)
            } else {
                nav().navigate(R.id.action_signSetEmailCodePwdFragment_to_signSetPhoneCodePwdFragment)
            }
        })


        /**
         * The checks run in this order: empty code, empty password, code format, then password
         * format. The first failure shows its toast and stops. The result of a valid submission
         * arrives through the userInfo observer.
         */
        var settingPasswordByEmail: BindingCommand<Any> = BindingCommand<Any>({
            if (viewModel.emailCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(
                    getString(R.string.sign_please_input_code)
                )
                return@BindingCommand
            }

            if (viewModel.emailPwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                return@BindingCommand
            }


            if (!RegexUtils.isCaptcha(viewModel.emailCode.value)) {
                CustomToast.showMessage(
                    getString(R.string.sign_code_error)
                )
                return@BindingCommand
            }

            if (!RegexUtils.isPassword(viewModel.emailPwd.value)) {
                CustomToast.showMessage(
                    getString(R.string.sign_input_pwd_error)
                )
                return@BindingCommand
            }

            KeyboardUtils.hideSoftInput(requireActivity())
            viewModel.settingPasswordByEmail(
                viewModel.currentEmail.value!!,
                viewModel.emailCode.value!!,
                viewModel.emailPwd.value!!
            )

        })

        /**
         * A code is not requested here directly; the check result is answered by the
         * emailExistEvent and emailNotExistEvent observers.
         */
        var getEmailCode: BindingCommand<Any> = BindingCommand<Any>({
            KeyboardUtils.hideSoftInput(requireActivity())
            viewModel.getEmailCodeByCheckUsed(
                viewModel.currentEmail.value!!,
                6
            )
        })
    }


}
