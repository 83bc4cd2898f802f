/*
 * Runs the email registration screen: the user enters an email, a verification code and a
 * password, held as LiveData in a SignViewModel taken from the activity. Observers on those fields
 * call initBtnEnable, so each input and button unlocks only once the earlier fields are filled.
 * Requesting a code goes through two steps: the view model first checks whether the email is used,
 * then emailNotExistEvent sends the code and getCodeResultEvent starts the countdown button.
 * Registering validates every field and the agreement box, and a later userInfo emission opens
 * home. A global layout listener keeps the agreement row above the keyboard and is removed in
 * onDestroyView.
 */
package com.solravio.ralnevex.sign.ui.fragment.register.emailcodepwd

import android.graphics.Rect
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.util.system.EditTextUtil
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentAbroadEmailCodePwdBinding
import com.solravio.ralnevex.sign.utils.inputfilter.EmailInputFilter
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.res.widget.button.CutDownButton

/**
 * description:注册界面--邮箱密码
 */
class SignEmailCodePwdFragment :
    BaseMixFragment<SignFragmentAbroadEmailCodePwdBinding, SignViewModel>() {

    /**
     * Kept so onDestroyView can remove the same listener instance; null when none is registered.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Scrolls [main] up while the soft keyboard is shown so that [scroll] stays visible.
     */
    fun addLayoutListener(main: View, scroll: View) {
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            main.getWindowVisibleDisplayFrame(rect)
            val screenHeight = main.rootView.height
            // The keyboard height is taken as the part of the root view below the visible window
            // frame.
            val keypadHeight = screenHeight - rect.bottom

            // A quarter of the screen separates a keyboard from smaller insets. For example,
            // screen 2000 and rect.bottom 1200 give 800 > 500, so the view scrolls; a gap of 100
            // resets the scroll to 0.
            if (keypadHeight > screenHeight / 4) {
                val ints = IntArray(2)
                scroll.getLocationInWindow(ints)
                // This is how far the bottom of the scroll view sits below the visible area. For
                // example, top 1100 and height 200 against bottom 1200 give 100. It is added to
                // the current scrollY because the measured position already includes the current
                // scroll, and a negative value scrolls back down.
                val desiredY = (ints[1] + scroll.height) - rect.bottom
                main.scrollTo(0, main.scrollY + desiredY)
            } else {
                main.scrollTo(0, 0)
            }
        }
        // The listener runs on every layout pass, so the scroll is recomputed each time the
        // keyboard opens or closes.
        main.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Set as dataBinding.click, so the layout reaches these handlers through the BindingCommand
     * fields below. It is inner so it can use the fragment's viewModel and dataBinding.
     */
    inner class EmailCodePwdProxyClick {
        fun onToLoginOfAbroadClick() {
            activity?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            nav().navigate(R.id.action_signEmailCodePwdFragment_to_signAbroadPhonePwdFragment)
        }

        fun onToRegisterOfPhoneClick() {
            activity?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            nav().navigate(R.id.action_signEmailCodePwdFragment_to_signPhoneCodePwdFragment)
        }

        var toLoginOfAbroad =
            BindingCommand<Any>(BindingAction { this@EmailCodePwdProxyClick.onToLoginOfAbroadClick() })

        var toRegisterOfPhone =
            BindingCommand<Any>(BindingAction { this@EmailCodePwdProxyClick.onToRegisterOfPhoneClick() })

        var registerByEmail =
            BindingCommand<Any>(BindingAction { this@EmailCodePwdProxyClick.onRegisterByEmailClick() })

        var getEmailCode =
            BindingCommand<Any>(BindingAction { this@EmailCodePwdProxyClick.onGetEmailCodeClick() })

        /**
         * Emptiness is checked before format, so an empty email shows its own message.
         */
        fun onGetEmailCodeClick() {
            if (viewModel.email.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.email_not_empty))
                return
            }
            if (!GaGaRegexUtils.isEmail(viewModel.email.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_email_error))
                return
            }
            KeyboardUtils.hideSoftInput(requireActivity())
            // This does not send the code right away; the view model answers through
            // emailExistEvent or emailNotExistEvent, observed in initData.
            viewModel.getEmailCodeByCheckUsed(viewModel.email.value!!, 6)
        }

        /**
         * All emptiness checks run first, then the format checks, then the agreement. The first
         * failure shows one toast and stops.
         */
        fun onRegisterByEmailClick() {
            if (viewModel.email.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.email_not_empty))
                return
            }

            if (viewModel.emailCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
                return
            }

            if (viewModel.emailPwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                return
            }

            if (!GaGaRegexUtils.isEmail(viewModel.email.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_email_error))
                return
            }

            if (!RegexUtils.isCaptcha(viewModel.emailCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_code_error))
                return
            }

            if (!RegexUtils.isPassword(viewModel.emailPwd.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
                return
            }

            //没有勾选服务协议，需要对按钮做动画
            if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                dataBinding.layoutUseAgreement.startAnimation()
                return
            }
            // The keyboard is hidden only once every check has passed.
            KeyboardUtils.hideSoftInput(requireActivity())
            //表单没问题，可以直接注册
            viewModel.registerByEmail()
        }
    }

    /**
     * A btnCode enable is also gated on its text matching sign_get_code. During a countdown its
     * text shows seconds, so field changes cannot re-enable it. The agreement is not checked here;
     * onRegisterByEmailClick checks it.
     */
    fun initBtnEnable() {
        dataBinding.etCode.isEnabled = !viewModel.email.value.isNullOrEmpty()
        dataBinding.etPwd.isEnabled =
            !viewModel.email.value.isNullOrEmpty() && !viewModel.emailCode.value.isNullOrEmpty()
        dataBinding.btnCode.isEnabled = !viewModel.email.value.isNullOrEmpty()
                && getString(R.string.sign_get_code).equals(dataBinding.btnCode.text)
        dataBinding.btnRegister.isEnabled = !viewModel.email.value.isNullOrEmpty()
                && !viewModel.emailCode.value.isNullOrEmpty()
                && !viewModel.emailPwd.value.isNullOrEmpty()
    }

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_abroad_email_code_pwd
    }

    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        // Clearing the email also clears the code and password. Those assignments fire their own
        // observers, which recompute the enabled states.
        viewModel.email.observe(this){
            initBtnEnable()
            if (viewModel.email.value.isNullOrEmpty()){
                viewModel.emailCode.value = null
                viewModel.emailPwd.value = null
            }
        }
        viewModel.emailCode.observe(this){
            initBtnEnable()
        }
        viewModel.emailPwd.observe(this){
            initBtnEnable()
        }

        // The email is already registered, so no code is requested.
        viewModel.uc.emailExistEvent
            .observe(this) {
                CustomToast.showMessage(getString(R.string.email_is_registed_hint))
            }

        viewModel.uc.emailNotExistEvent
            .observe(this) {
                // Second step of the get-code flow: the email is free, so the code is requested
                // with the same second argument used by onGetEmailCodeClick.
                viewModel.getEmailCode(viewModel.email.value!!, 6)
            }

        viewModel.uc.getCodeResultEvent
            .observe(this) {
                // Starts the countdown; its onStart callback disables the button.
                dataBinding.btnCode.start()
            }

        // Any userInfo emission counts as a successful registration. The email is stored under
        // "account" and the activity is finished after opening home.
        viewModel.userInfo.observe(this) {
            UserManager.setCommon("account", viewModel.email.value!!)
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.let {
                MainJumpUtils.toHome(it)
                it.finish()
            }
        }
    }

    override fun initView() {
        dataBinding.setViewModel(viewModel)
        dataBinding.click = EmailCodePwdProxyClick()

        dataBinding.etEmail.filters = arrayOf<InputFilter>(EmailInputFilter())

        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }
        // While counting, the text becomes the remaining-seconds string. On finish it goes back to
        // exactly sign_get_code, which initBtnEnable compares against. The context?.let guards
        // skip updates once the fragment is detached.
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener {
            override fun onCutDown(second: Int) {
                context?.let {
                    dataBinding.btnCode.text =
                        activity?.getString(R.string.sign_recapture_after_limit, second)
                }
            }

            override fun onCutDownFinish() {
                context?.let {
                    dataBinding.btnCode.isEnabled = true
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }

            override fun onStart() {
                context?.let {
                    dataBinding.btnCode.isEnabled = false
                }
            }
        })

        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd)

        // Sets the enabled states from the current view model values when the view is created.
        initBtnEnable()

        addLayoutListener(dataBinding.clRoot, dataBinding.layoutUseAgreement)
    }

    override fun onDestroyView() {
        context?.let {
            // Stops the countdown so its callbacks no longer write to this view's button.
            dataBinding.btnCode.cancel()
        }
        // The view is already detached here, so the listener is removed from the window's observer.
        layoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Cleared so a recreated view registers a fresh listener.
        layoutListener = null
        super.onDestroyView()
    }
}
