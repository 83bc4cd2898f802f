/*
 * Lets a user whose phone number is already on file request an SMS code and set a password by
 * phone. The number is shown masked and locked. Tapping get-code calls the shared SignViewModel. A
 * phoneExistEvent then opens the block puzzle for that phone and location code, and passing the
 * puzzle starts the countdown button. A phoneNotExistEvent shows a not-registered hint instead.
 * Submit runs a chain of checks before calling settingPasswordByPhone, and a later userInfo
 * emission means success. initBtnEnable is rerun whenever the code or password LiveData changes,
 * so the enabled states always follow the typed input.
 */
package com.solravio.ralnevex.sign.ui.fragment.set

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSetPhoneCodePwdBinding
import com.solravio.ralnevex.sign.utils.inputfilter.PhoneInputFilter
import com.solravio.ralnevex.sign.utils.textwatcher.PhoneTextWatcher
import com.solravio.ralnevex.sign.utils.widget.BlockPuzzleHelper
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.res.widget.button.CutDownButton

/**
 * Describe: 设置手机号 验证码 + 密码
 */
class SignSetPhoneCodePwdFragment : BaseMixFragment<SignFragmentSetPhoneCodePwdBinding, SignViewModel>() {

    /**
     * Created in initView; while it is still null, onPhoneExist does nothing, so no puzzle and no
     * countdown follow.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_set_phone_code_pwd
    }

    override fun getViewModelContext(): ViewModelStoreOwner {
        // Scoping the ViewModel to the activity shares currentPhone, currentEmail and locationCode
        // with the other sign fragments in the same activity.
        return requireActivity()
    }

    private fun onLocationCodeEvent(event: LocationCodeEvent) {
        // Writing into locationCode also changes how PhoneTextWatcher and PhoneInputFilter treat
        // input, since initView hands both the same LiveData.
        viewModel.locationCode.value = event.locationCode
    }

    private fun onPhoneCodeChanged(s: String?) {
        initBtnEnable()
    }

    private fun onPhonePwdChanged(s: String?) {
        initBtnEnable()
    }

    private fun onLoginSuccess(info: UserLoginInfo?) {
        CustomToast.showMessage(getString(R.string.sign_login_success))

        // The toast is shown even when the fragment is detached, but navigation to home and
        // finishing the activity happen only while an activity is attached.
        activity?.run {
            MainJumpUtils.toHome(this)
            finish()
        }
    }

    private fun onGetCodeResult(sent: Boolean?) {
        // The countdown's onStart callback disables the button, and initBtnEnable keeps it
        // disabled until the text returns to the get-code string.
        dataBinding.btnCode.start()
    }
    private fun onPhoneExist(type: String?) {
        if (blockPuzzleDialog != null) {
            // The phone and location code come from the ViewModel, not from the masked text field;
            // onBlockPuzzleVerified runs once the puzzle is passed.
            blockPuzzleDialog!!.showAfter(viewModel.currentPhone.value, viewModel.locationCode.value)
        }
    }
    private fun onPhoneNotExist(type: String?) {
        dismissDialog()
        CustomToast.showMessage(getString(R.string.sign_phone_not_registed_hint))
    }

    private fun onBackClick(view: View) {
        navigationBack(view)
    }

    /**
     * Set as dataBinding.click in initView; the layout binds its BindingCommand fields, each of
     * which forwards to a private method with this fragment.
     */
    inner class SetPhoneCodePwdProxyClick {

        private fun navigateToEmailSetting(fragment: SignSetPhoneCodePwdFragment) {
            fragment.activity?.run {
                KeyboardUtils.hideSoftInput(this)
            }
            // With no email on file the user is sent to the bind-email screen, otherwise to the
            // screen that sets the password by email code.
            if (StringUtils.isEmpty(fragment.viewModel.currentEmail.value)) {
                fragment.nav().navigate(R.id.action_signSetPhoneCodePwdFragment_to_signBindSetEmailCodePwdFragment)
            } else {
                fragment.nav().navigate(R.id.action_signSetPhoneCodePwdFragment_to_signSetEmailCodePwdFragment)
            }
        }

        private fun requestPhoneCode(fragment: SignSetPhoneCodePwdFragment) {
            // Throws if currentPhone is null; the 2 is the same value initView passes to
            // BlockPuzzleHelper.
            fragment.viewModel.getPhoneCodeByCheckUsed(fragment.viewModel.currentPhone.value!!, 2)
        }

        private fun submitPhoneSetting(fragment: SignSetPhoneCodePwdFragment) {
            // Checks run in a fixed order: empty code, empty password, phone format for the
            // location code, code format, then password format. Only the first failure is shown as
            // a toast, and it stops the submit.
            if (fragment.viewModel.phoneCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(fragment.getString(R.string.sign_please_input_code))
                return
            }

            if (fragment.viewModel.phonePwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(fragment.getString(R.string.sign_please_input_pwd))
                return
            }

            if (!GaGaRegexUtils.isMobile(fragment.viewModel.currentPhone.value, fragment.viewModel.locationCode.value)) {
                CustomToast.showMessage(fragment.getString(R.string.sign_input_phone_error))
                return
            }

            if (!RegexUtils.isCaptcha(fragment.viewModel.phoneCode.value)) {
                CustomToast.showMessage(fragment.getString(R.string.sign_code_error))
                return
            }

            if (!RegexUtils.isPassword(fragment.viewModel.phonePwd.value)) {
                CustomToast.showMessage(fragment.getString(R.string.sign_input_pwd_error))
                return
            }

            // phoneCode and phonePwd are known non-null here because of the empty checks above;
            // currentPhone and locationCode still throw if null.
            fragment.viewModel.settingPasswordByPhone(
                fragment.viewModel.currentPhone.value!!,
                fragment.viewModel.phoneCode.value!!,
                fragment.viewModel.locationCode.value!!,
                fragment.viewModel.phonePwd.value!!
            )
        }

        /**
         * 设置邮箱
         */
        var toSetOfEmail: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction { navigateToEmailSetting(this@SignSetPhoneCodePwdFragment) })

        /**
         * 选择地区
         */
        var toCountrySelect: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction { })

        /**
         * 提交设置
         */
        var settingPasswordByPhone: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction { submitPhoneSetting(this@SignSetPhoneCodePwdFragment) })

        /**
         * 获取验证码
         */
        var getPhoneCode: BindingCommand<Any> = BindingCommand<Any>(
            BindingAction { requestPhoneCode(this@SignSetPhoneCodePwdFragment) }
        )
    }

    /**
     * Recomputes all three enabled states from scratch; for example, code "1234" with an empty
     * password enables the password field but leaves the set button disabled.
     */
    fun initBtnEnable() {
        dataBinding.etPwd.editText.isEnabled = !viewModel.phoneCode.value.isNullOrEmpty()

        // During a countdown the button text shows the remaining seconds, so it no longer equals
        // the get-code string and the button stays disabled.
        dataBinding.btnCode.isEnabled = getString(R.string.sign_get_code).equals(dataBinding.btnCode.text)

        dataBinding.btnSet.isEnabled = !viewModel.phoneCode.value.isNullOrEmpty() && !viewModel.phonePwd.value.isNullOrEmpty()
    }

    override fun initData() {
        // Observers are bound to the fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.phoneCode.observe(this) { onPhoneCodeChanged(it) }
        viewModel.phonePwd.observe(this) { onPhonePwdChanged(it) }
        viewModel.userInfo.observe(this) { onLoginSuccess(it) }
        viewModel.uc.getCodeResultEvent.observe(this) { onGetCodeResult(it) }
        viewModel.uc.phoneExistEvent.observe(this) { onPhoneExist(it) } //支持手机号
        viewModel.uc.phoneNotExistEvent.observe(this) { onPhoneNotExist(it) }  //手机号不存在

        // 接收选择区号
        LiveEventBus
            .get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java)
            .observe(this, this::onLocationCodeEvent)
    }

    override fun initView() {

        dataBinding.viewModel = viewModel
        dataBinding.click = SetPhoneCodePwdProxyClick()

        // The watcher and the filter both read locationCode, so formatting and allowed input
        // follow the region last chosen.
        dataBinding.etPhone.editText.addTextChangedListener(
            PhoneTextWatcher(viewModel.locationCode, dataBinding.etPhone.editText)
        )
        dataBinding.etPhone.editText.filters = arrayOf(PhoneInputFilter(viewModel.locationCode))

        dataBinding.includeToolbar.ivBack.setOnClickListener(this::onBackClick)
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener {
            override fun onCutDown(second: Int) {
                if (context != null) {

                    // The context check skips ticks that arrive after the fragment is detached.
                    dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, second)
                }
            }

            override fun onCutDownFinish() {
                if (context != null) {
                    // Resetting the text to the get-code string is what lets initBtnEnable enable
                    // the button again.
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

        // The callback runs after the puzzle is passed and starts the countdown.
        blockPuzzleDialog = BlockPuzzleHelper().init(
            requireActivity(),
            2
        ) { onBlockPuzzleVerified() }

        // The field only displays the stored number: it is disabled and its clear icon hidden, and
        // submit reads currentPhone from the ViewModel.
        dataBinding.etPhone.editText.setText(StringUtils.phoneReplease(viewModel.currentPhone.value))
        dataBinding.etPhone.editText.isEnabled = false
        dataBinding.etPhone.clearIconVisible = false

        // Sets the enabled states before any LiveData observer has fired.
        initBtnEnable()

        viewModel.initCountry()
    }

    private fun onBlockPuzzleVerified() {
        dataBinding.btnCode.start()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (context != null) {
            // Stops the countdown so its callbacks no longer touch views of the destroyed layout;
            // skipped when no context is attached.
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }
}
