/*
 * Drives a screen where the user enters an email, requests a verification code and sets a
 * password, all through a SignViewModel that is shared with the host activity. Each change to the
 * email, code or password LiveData re-runs initBtnEnable, which unlocks the inputs one step at a
 * time. Requesting a code first calls getEmailCodeByCheckUsed. The emailNotExistEvent then
 * triggers the actual code request, and getCodeResultEvent starts the countdown button. Any
 * userInfo emission shows a success toast, opens home and finishes the activity.
 */
package com.solravio.ralnevex.sign.ui.fragment.set

import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSetBindEmailCodePwdBinding
import com.solravio.ralnevex.sign.utils.inputfilter.EmailInputFilter
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.res.widget.button.CutDownButton

class SignBindSetEmailCodePwdFragment : BaseMixFragment<SignFragmentSetBindEmailCodePwdBinding, SignViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_set_bind_email_code_pwd
    }

    /**
     * Scoping the view model to the activity gives sibling fragments in that activity the same
     * SignViewModel instance, so values such as setEmail and currentPhone survive navigation
     * between them.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    fun initBtnEnable() {
        dataBinding.etCode.editText.isEnabled = !viewModel.setEmail.value.isNullOrEmpty()
        dataBinding.etPwd.editText.isEnabled =
            !viewModel.setEmail.value.isNullOrEmpty() && !viewModel.emailCode.value.isNullOrEmpty()
        dataBinding.btnCode.isEnabled =
            !viewModel.setEmail.value.isNullOrEmpty() && getString(R.string.sign_get_code) == dataBinding.btnCode.text
        dataBinding.btnRegister.isEnabled =
            (!viewModel.setEmail.value.isNullOrEmpty() &&
                    !viewModel.emailCode.value.isNullOrEmpty() &&
                    !viewModel.emailPwd.value.isNullOrEmpty())
    }

    override fun initData() {
        viewModel.setEmail.observe(this) {
            initBtnEnable()
        }
        viewModel.emailCode.observe(this) {
            initBtnEnable()
        }
        viewModel.emailPwd.observe(this) {
            initBtnEnable()
        }
        //在这里注册各种监听
        viewModel.uc.getCodeResultEvent.observe(this) {
            // 开始倒计时
            dataBinding.btnCode.start()
        }
        viewModel.uc.emailExistEvent.observe(this) {
            CustomToast.showMessage(getString(R.string.email_is_registed_hint))
        }
        // The !! throws if setEmail was cleared between the check request and this event.
        viewModel.uc.emailNotExistEvent.observe(this) {
            // 获取验证码
            viewModel.getEmailCode(viewModel.setEmail.value!!, 6)
        }
        // Fires on every userInfo emission observed while this fragment is active, not only after
        // a submit from this screen.
        viewModel.userInfo.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.let {
                MainJumpUtils.toHome(it)
                it.finish()
            }
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SetBindEmailCodePwdProxyClick()

        // Assigning a new array replaces any filters already on the edit text, leaving only
        // EmailInputFilter.
        dataBinding.etEmail.editText.filters = arrayOf(EmailInputFilter())
        dataBinding.includeToolbar.ivBack.setOnClickListener { view ->
            //返回
            navigationBack(view)
        }

        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener {
            override fun onCutDown(cutDownTime: Int) {
                // Skips the update once the fragment is detached, where activity would be null and
                // the button text would be set to null.
                if (context != null) {
                    dataBinding.btnCode.text = activity?.getString(
                        R.string.sign_recapture_after_limit, cutDownTime
                    )
                }
            }

            override fun onCutDownFinish() {
                // Restoring exactly the get-code string matters, because initBtnEnable compares
                // the button text against it before allowing the button to be enabled again.
                if (dataBinding.btnCode != null) {
                    dataBinding.btnCode.isEnabled = true
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }

            override fun onStart() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = false
                }
            }
        })

        initBtnEnable()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancelling the countdown before the view is torn down stops its tick and finish
        // callbacks from touching the binding afterwards.
        if (context != null) {
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }

    inner class SetBindEmailCodePwdProxyClick {
        /**
         * 绑定手机号 / 去绑定
         */
        var toSetOfPhone = BindingCommand<Any>({
            activity?.let { hostActivity -> KeyboardUtils.hideSoftInput(hostActivity) }
            // An empty currentPhone leads to the bind-phone screen; a filled one leads to the
            // set-phone screen.
            if (StringUtils.isEmpty(viewModel.currentPhone.value)) {
                nav(this@SignBindSetEmailCodePwdFragment).navigate(R.id.action_signBindSetEmailCodePwdFragment_to_signBindSetPhoneCodePwdFragment)
            } else {
                nav(this@SignBindSetEmailCodePwdFragment).navigate(R.id.action_signBindSetEmailCodePwdFragment_to_signSetPhoneCodePwdFragment)
            }
        })

        /**
         * 设置密码
         */
        var settingPasswordByEmail = BindingCommand<Any>({
            // The empty checks run in a fixed order, and only the first failing one shows a toast.
            // Format checks run only once all three fields are non-empty, and the request is sent
            // only when every check passes.
            if (viewModel.setEmail.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.email_not_empty))
            } else if (viewModel.emailCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
            } else if (viewModel.emailPwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
            } else {
                when {
                    // email格式校验
                    !GaGaRegexUtils.isEmail(viewModel.setEmail.value) -> {
                        CustomToast.showMessage(getString(R.string.sign_input_email_error))
                    }
                    // 验证码格式校验
                    !RegexUtils.isCaptcha(viewModel.emailCode.value) -> {
                        CustomToast.showMessage(getString(R.string.sign_code_error))
                    }
                    // 密码格式校验
                    !RegexUtils.isPassword(viewModel.emailPwd.value) -> {
                        CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
                    }
                    else -> {
                        KeyboardUtils.hideSoftInput(requireActivity())
                        //通过邮箱设置密码
                        viewModel.settingPasswordByEmail(
                            viewModel.setEmail.value!!,
                            viewModel.emailCode.value!!,
                            viewModel.emailPwd.value!!
                        )
                    }
                }
            }
        })

        /**
         * 获取邮箱验证码
         */
        var getEmailCode = BindingCommand<Any>({
            // The email is validated here but not requested directly. The used-email check answers
            // through emailExistEvent, which shows a toast, or through emailNotExistEvent, which
            // fetches the code.
            if (viewModel.setEmail.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.email_not_empty))
            } else if (!GaGaRegexUtils.isEmail(viewModel.setEmail.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_email_error))
            } else {
                KeyboardUtils.hideSoftInput(requireActivity())
                // 获取验证码
                viewModel.getEmailCodeByCheckUsed(viewModel.setEmail.value!!, 6)
            }
        })

    }


}
