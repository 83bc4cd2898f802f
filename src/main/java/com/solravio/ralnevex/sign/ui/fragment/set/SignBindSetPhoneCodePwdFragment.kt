/*
 * Runs the screen for setting a login password by phone: the user picks a country code, enters a
 * number, requests a verification code, then submits the code and a new password. The
 * SignViewModel is scoped to the activity, so the phone, code, password and locationCode LiveData
 * are shared with the email screens this fragment navigates to. Each change to those fields
 * re-runs initBtnEnable, which unlocks the inputs in order. When the view model reports the number
 * as not yet registered, the phone and location code go to the block puzzle. Passing the puzzle,
 * or a getCodeResultEvent, starts the countdown button, and a userInfo emission after submitting
 * sends the user home.
 */
package com.solravio.ralnevex.sign.ui.fragment.set

import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSetBindPhoneCodePwdBinding
import com.solravio.ralnevex.sign.utils.inputfilter.PhoneInputFilter
import com.solravio.ralnevex.sign.utils.textwatcher.PhoneTextWatcher
import com.solravio.ralnevex.sign.utils.widget.BlockPuzzleHelper
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.res.widget.button.CutDownButton

/**
 * @Description 设置手机号登录密码
 *
 */
class SignBindSetPhoneCodePwdFragment : BaseMixFragment<SignFragmentSetBindPhoneCodePwdBinding, SignViewModel>() {

    /**
     * Stays null until initView builds it, so the phoneNotExistEvent observer uses a safe call and
     * does nothing if it fires before then.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    /**
     * Starting the countdown fires its onStart callback, which disables the code button until the
     * countdown finishes.
     */
    private fun onBlockPuzzlePassed() {
        dataBinding.btnCode.start()
    }

    /**
     * Enables the inputs step by step: the code field needs a phone, the password field also needs
     * a code, and the submit button needs all three. The code button also needs its text to equal
     * the get-code string. During a countdown the text shows the seconds left, so the button stays
     * disabled. Example: with a phone and no code, only the code field and the code button are
     * enabled.
     */
    fun initBtnEnable(){
        dataBinding.etCode.editText.isEnabled = !viewModel.setPhone.value.isNullOrEmpty()
        dataBinding.etPwd.editText.isEnabled = !viewModel.setPhone.value.isNullOrEmpty() && !viewModel.phoneCode.value.isNullOrEmpty()
        dataBinding.btnCode.isEnabled = !viewModel.setPhone.value.isNullOrEmpty() && getString(R.string.sign_get_code).equals(dataBinding.btnCode.text)
        dataBinding.btnSet.isEnabled = !viewModel.setPhone.value.isNullOrEmpty() && !viewModel.phoneCode.value.isNullOrEmpty() && !viewModel.phonePwd.value.isNullOrEmpty()
    }
    /**
     * Using the activity as the ViewModel owner lets this fragment and the email-screen fragments
     * share one SignViewModel.
     */
    override fun getViewModelContext(): ViewModelStoreOwner
        = requireActivity()

    override fun getLayoutId(): Int
        = R.layout.sign_fragment_set_bind_phone_code_pwd

    override fun initData() {
        // Every field observer recomputes the full enable state, so a change to any one field can
        // lock or unlock the fields after it.
        viewModel.setPhone.observe(this) {
            initBtnEnable()
        }
        viewModel.phoneCode.observe(this) {
            initBtnEnable()
        }
        viewModel.phonePwd.observe(this) {
            initBtnEnable()
        }
        viewModel.userInfo.observe(this) {
            onLoginSuccess(it)
        }
        viewModel.uc.getCodeResultEvent.observe(this) {
            dataBinding.btnCode.start()
        }
        viewModel.uc.phoneExistEvent.observe(this) {
            // 手机已存在，不可用
            CustomToast.showMessage(getString(R.string.sign_phone_not_registed_hint))
        }
        viewModel.uc.phoneNotExistEvent.observe(this) {
            // 手机号不存在，可用
            blockPuzzleDialog?.showAfter(viewModel.setPhone.value, viewModel.locationCode.value)
            dismissDialog()
        }
        // The country list screen returns its choice through this bus event. Writing locationCode
        // here also updates the phone watcher and filter, which hold the same LiveData.
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java)
            .observe(this) {
                viewModel.locationCode.value = it.locationCode
            }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SetBindPhoneCodePwdProxyClick()
        // The watcher and filter receive the locationCode LiveData itself, not its current value,
        // so they follow later country changes.
        dataBinding.etPhone.editText.addTextChangedListener(PhoneTextWatcher(viewModel.locationCode, dataBinding.etPhone.editText))
        dataBinding.etPhone.editText.filters = arrayOf(PhoneInputFilter(viewModel.locationCode))
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }

        // Every callback checks for a context first, so a tick that arrives after the fragment has
        // detached leaves the binding untouched.
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener {
            override fun onCutDown(second: Int) {
                if (context != null) {
                    dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, second)
                }
            }

            // Restoring the exact sign_get_code text is what lets initBtnEnable enable the button
            // again for a new request.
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
        })
        //更新输入框与按钮状态
        initBtnEnable()
        // Built after the countdown listener is set, so a passed puzzle can start the button
        // straight away.
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) { onBlockPuzzlePassed() }
        viewModel.initCountry()
    }

    inner class SetBindPhoneCodePwdProxyClick {

        /**
         * Hides the keyboard, then opens one of two email screens depending on whether
         * currentEmail is empty.
         */
        var toSetOfEmail: BindingCommand<Any> = BindingCommand {
            activity?.apply {
                KeyboardUtils.hideSoftInput(this)
            }
            if (StringUtils.isEmpty(viewModel.currentEmail.value)) {
                nav().navigate(R.id.action_signBindSetPhoneCodePwdFragment_to_signBindSetEmailCodePwdFragment)
            } else {
                nav().navigate(R.id.action_signBindSetPhoneCodePwdFragment_to_signSetEmailCodePwdFragment)
            }
        }
        var toCountrySelect: BindingCommand<Any> = BindingCommand{
            KeyboardUtils.hideSoftInput(requireActivity())
            // The chosen country comes back through the EVENT_LOCATIONCODE bus observer in
            // initData, not as a navigation result.
            val post = JumpUtils.create("/base/CountryListActivity").withBoolean("isAll", false)
            JumpUtils.navigation(post)
        }
        /**
         * Runs the emptiness checks first, then the format checks, and stops at the first failure
         * with a toast. The non-null assertions on phone, code and password rely on these checks.
         */
        var settingPasswordByPhone: BindingCommand<Any> = BindingCommand {
            if (viewModel.setPhone.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.phone_not_empty))
                return@BindingCommand
            }
            if (viewModel.phoneCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
                return@BindingCommand
            }
            if (viewModel.phonePwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                return@BindingCommand
            }
            if (!GaGaRegexUtils.isMobile(viewModel.setPhone.value, viewModel.locationCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_phone_error))
                return@BindingCommand
            }
            if (!RegexUtils.isCaptcha(viewModel.phoneCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_code_error))
                return@BindingCommand
            }
            if (!RegexUtils.isPassword(viewModel.phonePwd.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
                return@BindingCommand
            }
            viewModel.settingPasswordByPhone(viewModel.setPhone.value!!, viewModel.phoneCode.value!!, viewModel.locationCode.value!!, viewModel.phonePwd.value!!)
        }
        /**
         * Checks only the phone before asking the view model. The reply comes back as
         * phoneExistEvent or phoneNotExistEvent, which initData observes.
         */
        var getPhoneCode: BindingCommand<Any> = BindingCommand {
            if (viewModel.setPhone.value.isNullOrEmpty()) {
                ToastUtil.showShort(activity, R.string.phone_not_empty)
                return@BindingCommand
            }
            if (!GaGaRegexUtils.isMobile(viewModel.setPhone.value, viewModel.locationCode.value)) {
                ToastUtil.showShort(activity, R.string.sign_input_phone_error)
                return@BindingCommand
            }
            viewModel.getPhoneCodeByCheckUsed(viewModel.setPhone.value!!, 2)
        }
    }

    /**
     * Shows a success toast, opens the home screen and finishes this activity, so the user cannot
     * go back to the sign-in flow.
     */
    private fun onLoginSuccess(loginInfo: UserLoginInfo?) {
        CustomToast.showMessage(getString(R.string.sign_login_success))
        val activity = activity
        activity?.apply {
            MainJumpUtils.toHome(this)
            this.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Cancels the countdown before super tears down the view, so no further tick writes to the
     * binding.
     */
    override fun onDestroyView() {
        if (context != null) {
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }
}
