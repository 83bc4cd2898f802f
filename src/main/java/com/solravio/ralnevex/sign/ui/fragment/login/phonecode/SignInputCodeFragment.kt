/*
 * Shows where a login code was sent, saves the phone number and location code through UserManager,
 * and runs a countdown button for resending the code. When the code field is full, the code goes
 * into the shared SignViewModel and phoneCodeLogin is called. The result comes back through
 * userInfo or loginState. A non-null value stops the loading state, cancels the countdown and
 * opens the home screen; a null value shows a code error. Resending passes through
 * BlockPuzzleHelper, whose callback restarts the countdown.
 */
package com.solravio.ralnevex.sign.ui.fragment.login.phonecode

import androidx.lifecycle.Observer

import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentInputCodeBinding
import com.solravio.ralnevex.sign.utils.widget.BlockPuzzleHelper
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.res.widget.button.CutDownButton
import com.dalvotor.lib.res.widget.edittext.VerificationCodeEditText

/**
 * @desc 输入验证码Fragment
 */
class SignInputCodeFragment :
    BaseMixFragment<SignFragmentInputCodeBinding, SignViewModel>() {

    /**
     * Stays null until initView runs, and the resend command reaches it with a safe call, so a tap
     * before then does nothing.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    override fun getLayoutId() = R.layout.sign_fragment_input_code

    /**
     * Scoping the ViewModel to the hosting activity lets this fragment read values that other
     * screens of the same activity set, such as phoneCodeNumber and locationCode.
     */
    override fun getViewModelContext() = requireActivity()

    override fun initView() {
        dataBinding.setViewModel(viewModel)
        dataBinding.click = InputCodeProxyClick()
        // 设置号码
        if (viewModel.phoneCodeNumber.value != null
            && viewModel.phoneCodeNumber.value!!.length == 11
        ) {
            // An 11-character number is split 3-4-4: with number 13812345678 and location code 86,
            // the text after the sent-to string reads "+ 86 138 1234 5678".
            dataBinding.tvDes.text = getString(R.string.sign_sent_to) + "+ " + viewModel.locationCode.value + " " +
                    viewModel.phoneCodeNumber.value!!.substring(0, 3) + " " +
                    viewModel.phoneCodeNumber.value!!.substring(3, 7) + " " +
                    viewModel.phoneCodeNumber.value!!.substring(7, 11)
        } else {
            // Any other length is shown whole, written right after the location code with no space
            // between them.
            dataBinding.tvDes.text = getString(R.string.sign_sent_to) + "+ " + viewModel.locationCode.value + viewModel.phoneCodeNumber.value
        }
        // The value is stored only when it is non-null, because setCommon receives it through a
        // non-null assertion.
        if (null != viewModel.phoneCodeNumber && null != viewModel.phoneCodeNumber.value) {
            UserManager.setCommon("phoneCode", viewModel.phoneCodeNumber.value!!)
        }
        if (null != viewModel.locationCode && null != viewModel.locationCode.value) {
            UserManager.setCommon("locationCode", viewModel.locationCode.value!!)
        }
        dataBinding.includeToolbar.ivBack.setOnClickListener { navigationBack(it) }
        // The lambda given to the helper calls restartCountdown, so a finished resend check starts
        // the button timer again.
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) { restartCountdown() }
    }

    override fun initData() {
        // This observer and the loginState observer below react the same way, so either source can
        // finish the login.
        viewModel.userInfo.observe(this, Observer {
            if (null != it) {
                dataBinding.etCode.stopLoading(true)
                // 停止按钮倒计时
                dataBinding.btnCode.cancel()
                CustomToast.showMessage(getString(R.string.sign_login_success))
                activity?.let { act ->
                    MainJumpUtils.toHome(act)
                    act.finish()
                }
            } else {
                CustomToast.showMessage(getString(R.string.code_error))
                dataBinding.etCode.stopLoading(false)
            }
        })
        // This only ends the loading state and leaves the toast and the countdown as they are.
        viewModel.uc.inputCodeLoginErrorEvent.observe(this, Observer {
            dataBinding.etCode.stopLoading(false)
        })
        viewModel.loginState.observe(this, Observer {
            if (null != it) {
                dataBinding.etCode.stopLoading(true)
                // 停止按钮倒计时
                dataBinding.btnCode.cancel()
                CustomToast.showMessage(getString(R.string.sign_login_success))
                activity?.let { act ->
                    MainJumpUtils.toHome(act)
                    act.finish()
                }
            } else {
                CustomToast.showMessage(getString(R.string.code_error))
                dataBinding.etCode.stopLoading(false)
            }
        })
        // Each successful code request restarts the countdown.
        viewModel.uc.getCodeResultEvent.observe(this, Observer {
            // 开始倒计时
            dataBinding.btnCode.start()
        })
        dataBinding.etCode.setTextChangedListener(object : VerificationCodeEditText.TextChangedListener {
            // 完成
            override fun textCompleted(s: CharSequence?) {
                // 赋值验证码
                viewModel.code.value = s.toString()
                // 开始验证登录
                dataBinding.etCode.startLoading()
                // Needs phoneCodeNumber to be set; a null value throws here because of the
                // non-null assertion.
                viewModel.phoneCodeLogin(viewModel.phoneCodeNumber.value!!)
            }

            override fun errorCompleted() {
                // Clears the field so the user can type the code again.
                dataBinding.etCode.setText("")
            }

            override fun textChanged(s: CharSequence?) {
            }
        })
        // 重新发送验证码
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener {
            override fun onCutDown(time: Int) {
                // The context check skips ticks that arrive after the fragment is detached; time
                // fills the placeholder in the recapture string.
                if (context != null) dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after, time)
            }

            // Enables the button again so a new code can be requested.
            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = true
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }

            // Disables the button while the countdown runs, which blocks repeated resend taps.
            override fun onStart() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = false
                }
            }
        })
        // 开始倒计时
        dataBinding.btnCode.start()
    }

    /**
     * Cancels the countdown before the view is torn down, so its callbacks stop writing to the
     * binding.
     */
    override fun onDestroyView() {
        if (null != context){
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }

    /**
     * 重启发送验证码计时
     */
    private fun restartCountdown() {
        dataBinding.btnCode.start()
    }

    inner class InputCodeProxyClick {
        // 重新发送验证码
        var getPhoneCode: BindingCommand<Any> = BindingCommand(BindingAction {
            // A null or empty number shows a toast instead of the puzzle.
            if (viewModel.phoneCodeNumber.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.phone_not_empty))
            } else {
                // Passes the number and location code on to the helper.
                blockPuzzleDialog?.showAfter(viewModel.phoneCodeNumber.value, viewModel.locationCode.value)
            }
        })

    }

}
