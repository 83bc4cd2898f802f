/*
 * Drives the email password-recovery screen, where the user enters an email, requests a code, then
 * enters the code and a new password and submits. Three LiveData fields on the view model feed one
 * routine, initBtnEnable, which unlocks the code field, the password field and both buttons in
 * order as the fields fill. A code request first goes through an existence check in the view
 * model, and only the emailExistEvent observer sends the code. A getCodeResultEvent then starts a
 * countdown on the code button, and the button's label also gates it. A global layout listener
 * scrolls the root while the keyboard is up, and onDestroyView removes it and cancels the
 * countdown.
 */
package com.solravio.ralnevex.sign.ui.fragment.find

import android.graphics.Rect
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.util.system.EditTextUtil
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentFindEmailCodePwdBinding
import com.solravio.ralnevex.sign.utils.inputfilter.EmailInputFilter
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.res.widget.button.CutDownButton

class SignFindEmailCodePwdFragment :
    BaseMixFragment<SignFragmentFindEmailCodePwdBinding, SignViewModel>() {
    /**
     * Supplies the host activity rather than this fragment as the store owner handed to the base
     * class for the view model.
     */
    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()
    override fun getLayoutId() =
        R.layout.sign_fragment_find_email_code_pwd

    /**
     * 初始化按钮的可用状态
     */
    fun initBtnEnable() {
        dataBinding.etCode.isEnabled =
            viewModel.findEmailEmail.value != null && !viewModel.findEmailEmail.value!!.isEmpty()
        dataBinding.etPwd.isEnabled = viewModel.findEmailEmail.value != null &&
                !viewModel.findEmailEmail.value!!.isEmpty() &&
                viewModel.findEmailCode.value != null &&
                !viewModel.findEmailCode.value!!.isEmpty()
        // The label check keeps the code button disabled during a countdown, because onCutDown
        // replaces the label and only onCutDownFinish restores the sign_get_code text compared
        // here.
        dataBinding.btnCode.isEnabled =
            viewModel.findEmailEmail.value != null &&
                    !viewModel.findEmailEmail.value!!.isEmpty() &&
                    getString(
                        R.string.sign_get_code
                    ) == dataBinding.btnCode.text
        dataBinding.btnFind.isEnabled =
            viewModel.findEmailEmail.value != null &&
                    !viewModel.findEmailEmail.value!!.isEmpty() &&
                    viewModel.findEmailCode.value != null &&
                    !viewModel.findEmailCode.value!!.isEmpty() &&
                    viewModel.findEmailPwd.value != null &&
                    !viewModel.findEmailPwd.value!!.isEmpty()
    }

    override fun initData() {
        viewModel.findEmailEmail.observe(this) {
            initBtnEnable()
            // When the email is cleared, code and password are reset too. Their own observers then
            // run initBtnEnable again, so the later controls lock.
            if (viewModel.findEmailEmail.value == null || viewModel.findEmailEmail.value!!.isEmpty()) {
                viewModel.findEmailCode.value = null
                viewModel.findEmailPwd.value = null
            }
        }
        viewModel.findEmailCode.observe(this) {
            initBtnEnable()
        }
        viewModel.findEmailPwd.observe(this) {
            initBtnEnable()
        }
        viewModel.uc.run {
            getCodeResultEvent.observe(
                this@SignFindEmailCodePwdFragment
            ) {
                // Starts the countdown once the view model reports a code result. The onStart
                // callback below disables the button.
                dataBinding.btnCode.start()
            }
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = FindEmailCodePwdProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener { navigationBack(it) }
        dataBinding.etEmail.filters = arrayOf<InputFilter>(EmailInputFilter())
        viewModel.uc.toLogin.observe(this) {
            nav().navigate(R.id.action_signFindEmailCodePwdFragment_to_signAbroadPhonePwdFragment)
        }
        viewModel.uc.emailExistEvent.observe(this) {
            // Sends the code only after the existence check passes. It reads the email with !!, so
            // the email must still be set when this event arrives.
            viewModel.getEmailCode(viewModel.findEmailEmail.value!!, 6)
        }
        viewModel.uc.emailNotExistEvent.observe(this) {
            CustomToast.showMessage(requireContext().getString(R.string.sign_email_not_registed_hint))
        }
        // Each callback returns early once the fragment has no context, so a tick that arrives
        // after detach does not touch the views.
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener {
            override fun onStart() {
                if (context == null) {
                    return
                }
                dataBinding.btnCode.isEnabled = false
            }

            override fun onCutDown(time: Int) {
                if (context == null) {
                    return
                }
                // The remaining time fills the format argument of sign_recapture_after_limit,
                // which makes the label differ from sign_get_code and so keeps initBtnEnable from
                // re-enabling the button.
                dataBinding.btnCode.text = activity?.getString(
                    R.string.sign_recapture_after_limit,
                    time
                )
            }

            override fun onCutDownFinish() {
                if (context == null) {
                    return
                }
                dataBinding.btnCode.isEnabled = true
                dataBinding.btnCode.text = getString(R.string.sign_get_code)
            }
        })
        // Sets the initial enabled state before any LiveData value has been delivered.
        initBtnEnable()
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd)
        // Keeps tvFindPhone above the keyboard by scrolling clRoot.
        addLayoutListener(
            dataBinding.clRoot,
            dataBinding.tvFindPhone
        )
    }

    /**
     * Holds the click commands bound through the layout's click variable.
     */
    inner class FindEmailCodePwdProxyClick {
        // 跳转到手机找回界面
        var toFindPhone: BindingCommand<Any> =
            BindingCommand(fun() {
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                nav().navigate(R.id.action_signFindEmailCodePwdFragment_to_signFindPhoneCodePwdFragment)
            })

        var findPasswordByEmail: BindingCommand<Any> = BindingCommand(fun() {
            // Emptiness is checked for email, then code, then password. Only the first missing
            // value shows a toast, and the command stops there.
            if (viewModel.findEmailEmail.value == null || viewModel.findEmailEmail.value!!.isEmpty()) {
                CustomToast.showMessage(requireContext().getString(R.string.email_not_empty))
                return
            }
            if (viewModel.findEmailCode.value == null || viewModel.findEmailCode.value!!.isEmpty()) {
                CustomToast.showMessage(requireContext().getString(R.string.sign_please_input_code))
                return
            }
            if (viewModel.findEmailPwd.value == null || viewModel.findEmailPwd.value!!.isEmpty()) {
                CustomToast.showMessage(requireContext().getString(R.string.sign_please_input_pwd))
                return
            }
            // Format checks run in the same order once all three are present, and only the first
            // failure is reported. The !! reads in the final branch are covered by the emptiness
            // checks above.
            if (!GaGaRegexUtils.isEmail(viewModel.findEmailEmail.value)) {
                CustomToast.showMessage(requireContext().getString(R.string.sign_input_email_error))
            } else if (!RegexUtils.isCaptcha(viewModel.findEmailCode.value)) {
                CustomToast.showMessage(requireContext().getString(R.string.sign_code_error))
            } else if (!RegexUtils.isPassword(viewModel.findEmailPwd.value)) {
                CustomToast.showMessage(requireContext().getString(R.string.sign_input_pwd_error))
            } else {
                KeyboardUtils.hideSoftInput(requireActivity())
                viewModel.findPasswordByEmail(
                    viewModel.findEmailEmail.value!!,
                    viewModel.findEmailCode.value!!,
                    viewModel.findEmailPwd.value!!
                )
            }
        })
        var getEmailCode: BindingCommand<Any> = BindingCommand(fun() {
            if (viewModel.findEmailEmail.value == null || viewModel.findEmailEmail.value!!.isEmpty()) {
                CustomToast.showMessage(requireContext().getString(R.string.email_not_empty));
                return;
            }
            if (!GaGaRegexUtils.isEmail(viewModel.findEmailEmail.value)) {
                CustomToast.showMessage(requireContext().getString(R.string.sign_input_email_error))
            } else {
                KeyboardUtils.hideSoftInput(requireActivity())
                // This only starts the existence check. The code itself is sent by the
                // emailExistEvent observer in initView.
                viewModel.getEmailCodeByCheckUsed(viewModel.findEmailEmail.value!!, 6)
            }
        });

    }

    override fun onDestroyView() {
        if (context != null) {
            // Stops the countdown so its callbacks end with the view.
            dataBinding.btnCode.cancel()
        }
        // The view is already detached here, so the listener is removed from the window's observer.
        layoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Dropping the reference lets a later addLayoutListener store a fresh listener.
        layoutListener = null
        super.onDestroyView()
    }

    companion object {
        /**
         * 键盘弹起页面适配
         */
        private fun adjustScrollForKeyboard(main: View, scroll: View) {
            // Treats the keyboard as open when the window's visible bottom sits more than a
            // quarter of the root height above the root's bottom. For example, with a root of 2000
            // and r.bottom of 1200, the gap of 800 exceeds 500.
            val r = Rect()
            main.getWindowVisibleDisplayFrame(r)

            // 计算视口和屏幕的高度差
            if (main.rootView.height - r.bottom > main.rootView.height / 4) {
                val loc = IntArray(2)
                scroll.getLocationInWindow(loc)

                val visibleHeight = r.bottom
                // For a view inside main, adding main.scrollY cancels the shift that the current
                // scroll puts on its window location. Repeated layout passes then compute the same
                // target instead of drifting.
                val scrollHeight: Int = loc.get(1) + scroll.height + main.scrollY
                // Scrolls just far enough to bring the view's bottom to the visible bottom, and
                // never below zero. With loc[1] of 1300, a height of 100 and a visible bottom of
                // 1200, it scrolls to 200. At 1100 it stays at 0.
                main.scrollTo(0, (scrollHeight - visibleHeight).coerceAtLeast(0))
            } else {
                // 键盘已关闭，滚动回顶部
                main.scrollTo(0, 0)
            }
        }
    }

    /**
     * Holds the registered layout listener so onDestroyView can unregister it.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun addLayoutListener(main: View, scroll: View) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustScrollForKeyboard(main, scroll)
        }
        // Only the most recent listener is stored here.
        layoutListener = listener
        main.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
