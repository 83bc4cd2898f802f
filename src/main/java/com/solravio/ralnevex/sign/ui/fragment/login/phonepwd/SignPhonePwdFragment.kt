/*
 * Runs the phone-and-password login screen on a SignViewModel shared with the host activity.
 * Observers keep the login button and password field enabled in step with the account and password
 * values. Clicks reach the layout through the PhonePwdProxyClick set in initView. When userInfo
 * emits, the screen saves the account, shows a success toast, opens home and finishes the
 * activity.
 */
package com.solravio.ralnevex.sign.ui.fragment.login.phonepwd

import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.util.system.EditTextUtil
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentPhonePwdBinding
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dortavan.imeet.app.event.BaseEvent
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.base.utils.SizeUtils

class SignPhonePwdFragment : BaseMixFragment<SignFragmentPhonePwdBinding, SignViewModel>() {

    override fun getLayoutId() = R.layout.sign_fragment_phone_pwd

    /**
     * Because the view model is scoped to the activity, account, pwd and other values are shared
     * with other fragments in it and survive navigation between them.
     */
    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun initData() {
        viewModel.run {
            account.observe(this@SignPhonePwdFragment) { s: String? ->
                dataBinding.btnLogin.isEnabled =
                    !s.isNullOrEmpty() && !viewModel.pwd.value.isNullOrEmpty()
                // An empty account disables the password field and sets pwd to null, which also
                // fires the pwd observer, so the button stays off.
                dataBinding.etPwd.editText.isEnabled = !s.isNullOrEmpty()
                if (s.isNullOrEmpty()) viewModel.pwd.value = null

            }
            pwd.observe(this@SignPhonePwdFragment) { s: String? ->
                dataBinding.btnLogin.isEnabled =
                    !viewModel.account.value.isNullOrEmpty() && !s.isNullOrEmpty()
            }
            // Any emission is treated as a successful login, and the account is read with !!, so
            // it must be set by then.
            userInfo.observe(this@SignPhonePwdFragment) {
                UserManager.setCommon("account", viewModel.account.value!!)
                CustomToast.showMessage(getString(R.string.sign_login_success))

                activity?.run {
                    MainJumpUtils.toHome(this)
                    finish()
                }
            }
        }
    }

    override fun initView() {
        dataBinding.setViewModel(viewModel)
        dataBinding.setClick(PhonePwdProxyClick())

        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }

        //禁止编辑框长按
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd.editText)
    }

    override fun onResume() {
        super.onResume()

        // With a 1080 px screen at density 3, the shared case gives 540 - 135 = 405 px and the
        // other case gives 1080 - 270 = 810 px. The !! needs supportPhoneAuth to be set before
        // resume.
        if (viewModel.supportPhoneAuth.value!!) {
            dataBinding.tvLoginPwd.maxWidth = ScreenUtils.getAppScreenWidth() / 2 - SizeUtils.dp2px(
                45f
            )
        } else {
            dataBinding.tvLoginPwd.maxWidth =
                ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(90f)
        }
    }

    inner class PhonePwdProxyClick {

        var login: BindingCommand<Any> = BindingCommand<Any>(
            BindingAction {
                val account = viewModel.account.value
                if (account.isNullOrEmpty()) {
                    CustomToast.showMessage(getString(R.string.sign_please_input_account))
                    return@BindingAction
                }
                val pwd = viewModel.pwd.value
                if (pwd.isNullOrEmpty()) {
                    CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                    return@BindingAction
                }
                // Checks run in order: account, then password, then agreement. An unticked
                // agreement only animates its layout with no toast, and only when all checks pass
                // is the login sent and the keyboard hidden.
                if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                    dataBinding.layoutUseAgreement.startAnimation()
                    return@BindingAction
                }
                viewModel.loginByMemberPwd()
                KeyboardUtils.hideSoftInput(requireActivity())
            })

        var toPhoneCodeLoginOfChina: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction {
                KeyboardUtils.hideSoftInput(requireActivity())
                nav().navigate(R.id.action_signPhonePwdFragment_to_signPhoneCodeFragment)
            })

        var toPhoneLoginOfChina: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            KeyboardUtils.hideSoftInput(requireActivity())
            // This posts an event instead of navigating, so whatever listens for EVENT_ToPhoneAuth
            // does the switch.
            BaseEvent().post(EventConstant.EVENT_ToPhoneAuth)
        })
    }
}
