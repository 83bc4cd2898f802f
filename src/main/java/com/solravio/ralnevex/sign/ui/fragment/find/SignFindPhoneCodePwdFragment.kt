/*
 * Runs a screen for resetting a password with a phone number, a verification code and a new
 * password. Requesting a code checks the phone locally, then asks the view model. The view model
 * answers with either phoneExistEvent, which opens the block puzzle dialog, or phoneNotExistEvent,
 * which shows a toast. Solving the puzzle starts the countdown on the code button. Submitting
 * validates all three fields before calling the view model, and toLogin then moves to the next
 * screen. Every change to the three LiveData fields re-runs initBtnEnable, which unlocks the
 * inputs in order.
 */
package com.solravio.ralnevex.sign.ui.fragment.find

import android.graphics.Rect
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentFindPhoneCodePwdBinding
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
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.res.widget.button.CutDownButton

/**
 * sign_find_pwd_phone
 */
class SignFindPhoneCodePwdFragment :
    BaseMixFragment<SignFragmentFindPhoneCodePwdBinding, SignViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_find_phone_code_pwd
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = FindPhoneCodePwdProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener { v -> navigationBack(v) }
        // The watcher and filter get the locationCode LiveData itself rather than its current
        // value, so a later region change made by onLocationCodeChanged is visible through the
        // same object.
        dataBinding.etPhone.addTextChangedListener(
            PhoneTextWatcher(viewModel.locationCode, dataBinding.etPhone)
        )
        dataBinding.etPhone.filters = arrayOf<InputFilter>(PhoneInputFilter(viewModel.locationCode))
        // Each callback checks context first because countdown ticks can arrive after the fragment
        // has detached. onCutDownFinish restores the exact sign_get_code text that initBtnEnable
        // compares against, so the button can only be re-enabled once the countdown has ended.
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener {
            override fun onCutDown(second: Int) {
                if (context != null) {
                    dataBinding.btnCode.text =
                        activity?.getString(R.string.sign_recapture_after_limit, second)
                }
            }

            override fun onStart() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = false
                }
            }

            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = true
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }

        }
        )
        viewModel.uc.toLogin.observe(viewLifecycleOwner) { navigateToAbroadPwd(it) }

        viewModel.uc.phoneExistEvent.observe(viewLifecycleOwner) {
            showBlockPuzzle(it)
        }
        viewModel.uc.phoneNotExistEvent.observe(viewLifecycleOwner) {
            showPhoneNotRegistered(it)
        }
        // The countdown starts only from this completion callback, after the puzzle is solved, not
        // directly when a code is requested.
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity()
            , 2
        ) {
            startCodeCountDown()
        }
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                onLocationCodeChanged(event)
            }
        // Runs once here to set the initial enabled states, before any LiveData observer has
        // fired.
        initBtnEnable()
        viewModel.initCountry()
        addLayoutListener(dataBinding.clRoot, dataBinding.tvFindEmail)
    }

    /**
     * Treats the keyboard as open when the hidden part of the window is more than a quarter of the
     * root height. Example: root 2000, visible bottom 1200, so the hidden part is 800, which is
     * more than 500; a scroll view at window y 1250 with height 50 gives scrollTo(0, 1300 - 1200 =
     * 100), which lifts its bottom edge to the visible bottom. Otherwise the root is scrolled back
     * to 0.
     */
    private fun adjustScrollForKeyboard(main: View, scroll: View) {
        val visibleBounds = Rect()
        main.getWindowVisibleDisplayFrame(visibleBounds)
        val heightDiff: Int = main.rootView.height - visibleBounds.bottom
        if (heightDiff > main.rootView.height / 4) {
            val scrollBounds = IntArray(2)
            scroll.getLocationInWindow(scrollBounds)
            main.scrollTo(
                0,
                scrollBounds[1] + scroll.height - visibleBounds.bottom
            )
        } else {
            main.scrollTo(0, 0)
        }
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun addLayoutListener(main: View, scroll: View) {
        // This runs on every layout pass, including keyboard open and close, until onDestroyView.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { adjustScrollForKeyboard(main, scroll) }
        main.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Holds the BindingCommand fields that the layout reads through the click binding variable set
     * in initView.
     */
    inner class FindPhoneCodePwdProxyClick {

        /**
         * 跳转到邮箱找回密码
         */
        var toFindEmail: BindingCommand<Any> = BindingCommand<Any> {
            navigateToFindEmail()
        }

        private fun navigateToFindEmail() {
            // Hides the soft keyboard before leaving the screen.
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            nav().navigate(R.id.action_signFindPhoneCodePwdFragment_to_signFindEmailCodePwdFragment)
        }


        var toCountrySelect: BindingCommand<Any> = BindingCommand<Any> {
            openCountrySelect()
        }

        /**
         * The chosen region is not returned to this method. It arrives later through the
         * LiveEventBus EVENT_LOCATIONCODE subscription made in initView.
         */
        private fun openCountrySelect() {
            KeyboardUtils.hideSoftInput(requireActivity())
            val postcard =
                JumpUtils.create("/base/CountryListActivity")
                    .withBoolean("isAll", false)
            JumpUtils.navigation(postcard)
        }


        //手机号找回密码
        var findPasswordByPhone: BindingCommand<Any> = BindingCommand<Any> {
            submitFindPassword()
        }

        /**
         * Checks run in a fixed order: emptiness of phone, code and password, then phone format
         * for the current region, then code format, then password format. Only the first failure
         * shows a toast. Because of this, the !! on the three text fields below only runs once
         * each has been checked as non-empty.
         */
        private fun submitFindPassword() {
            if (viewModel.findPhonePhone.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.phone_not_empty))
                return
            }
            if (viewModel.findPhoneCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
                return
            }
            if (viewModel.findPhonePwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                return
            }
            if (!GaGaRegexUtils.isMobile(
                    viewModel.findPhonePhone.value,
                    viewModel.locationCode.value
                )
            ) {
                CustomToast.showMessage(getString(R.string.sign_input_phone_error))
                return
            }
            if (!RegexUtils.isCaptcha(viewModel.findPhoneCode.value)) {
                CustomToast.showMessage(getString(com.solravio.ralnevex.sign.R.string.sign_code_error))
                return
            }
            if (!RegexUtils.isPassword(viewModel.findPhonePwd.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
                return
            }
            viewModel.findPasswordByPhone(
                viewModel.findPhonePhone.value!!,
                viewModel.locationCode.value!!,
                viewModel.findPhoneCode.value!!,
                viewModel.findPhonePwd.value!!
            )
        }


        //获取验证码
        var getPhoneCode: BindingCommand<Any> = BindingCommand<Any> {
            requestPhoneCode()
        }

        /**
         * Only the phone is checked here. The view model's answer comes back as phoneExistEvent or
         * phoneNotExistEvent, which are observed in initView.
         */
        private fun requestPhoneCode() {
            if (viewModel.findPhonePhone.value.isNullOrEmpty()) {
                ToastUtil.showShort(activity, R.string.phone_not_empty)
                return
            }
            if (!GaGaRegexUtils.isMobile(
                    viewModel.findPhonePhone.value,
                    viewModel.locationCode.value
                )
            ) {
                ToastUtil.showShort(activity, R.string.sign_input_phone_error)
                return
            }
            viewModel.getPhoneCodeByCheckUsed(viewModel.findPhonePhone.value!!, 5)
        }

    }

    var blockPuzzleDialog: BlockPuzzleHelper? = null

    /**
     * Hands the hosting activity to the base class as the ViewModelStoreOwner for viewModel.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Setting code and password to null when the phone is cleared triggers their own observers, so
     * initBtnEnable runs again for each of them.
     */
    private fun onPhoneChanged(s: String?) {
        initBtnEnable()
        if (viewModel.findPhonePhone.value.isNullOrEmpty()) {
            //清空
            viewModel.findPhoneCode.value = null
            viewModel.findPhonePwd.value = null
        }
    }

    private fun onCodeChanged(s: String?) {
        initBtnEnable()
    }

    private fun onPwdChanged(s: String?) {
        initBtnEnable()
    }

    /**
     * Each control depends on the ones before it: the code field needs a phone, the password field
     * needs a phone and a code, and find needs all three. Example: phone "123" and an empty code
     * gives etCode enabled, etPwd disabled and btnFind disabled. btnCode also needs its text to
     * equal sign_get_code, so it stays disabled while it shows countdown text.
     */
    fun initBtnEnable() {
        dataBinding.etCode.isEnabled = !viewModel.findPhonePhone.value.isNullOrEmpty()
        dataBinding.etPwd.isEnabled =
            !(viewModel.findPhonePhone.value.isNullOrEmpty() || viewModel.findPhoneCode.value.isNullOrEmpty())
        dataBinding.btnCode.isEnabled =
            !(viewModel.findPhonePhone.value.isNullOrEmpty())
                    && getString(R.string.sign_get_code) == dataBinding.btnCode.text
        dataBinding.btnFind.isEnabled = !(viewModel.findPhonePhone.value
            .isNullOrEmpty() || viewModel.findPhoneCode.value
            .isNullOrEmpty() || viewModel.findPhonePwd.value.isNullOrEmpty())
    }

    /**
     * These observers use the fragment itself as lifecycle owner, while the ones in initView use
     * viewLifecycleOwner.
     */
    override fun initData() {
        viewModel.findPhonePhone.observe(this, ::onPhoneChanged)
        viewModel.findPhoneCode.observe(this, ::onCodeChanged)
        viewModel.findPhonePwd.observe(this, ::onPwdChanged)
        viewModel.uc.getCodeResultEvent.observe(this, ::onGetCodeResult)
    }

    /**
     * Starts the countdown whatever the value of sent is.
     */
    private fun onGetCodeResult(sent: Boolean?) {
        dataBinding.btnCode.start()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops the running countdown so that no more callbacks arrive for this view.
        if (context != null) {
            dataBinding.btnCode.cancel()
        }
        // The view is already detached here, so the listener is removed from the window's observer.
        layoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroyView()
    }

    private fun navigateToAbroadPwd(account: String?) {
        nav().navigate(R.id.action_signFindPhoneCodePwdFragment_to_signAbroadPhonePwdFragment)
    }

    /**
     * Passes the current phone and region code to the dialog. Nothing happens if blockPuzzleDialog
     * is still null.
     */
    private fun showBlockPuzzle(type: String?) {
        blockPuzzleDialog
            ?.showAfter(viewModel.findPhonePhone.value, viewModel.locationCode.value)
    }

    /**
     * Calls dismissDialog before showing the not-registered toast.
     */
    private fun showPhoneNotRegistered(type: String?) {
        dismissDialog()
        CustomToast.showMessage(getString(R.string.sign_phone_not_registed_hint))
    }

    private fun startCodeCountDown() {
        dataBinding.btnCode.start()
    }

    //修改地区吗
    private fun onLocationCodeChanged(event: LocationCodeEvent) {
        // Writing to the shared LiveData updates what the phone watcher and filter read, and the
        // region used by isMobile on the next validation.
        viewModel.locationCode.value = event.locationCode
    }

}
