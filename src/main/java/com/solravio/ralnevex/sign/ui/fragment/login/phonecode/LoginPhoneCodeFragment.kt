/*
 * Drives a phone-number-plus-verification-code login screen whose fields and buttons are bound to
 * a shared SignViewModel through data binding. Tapping "get code" validates the number against the
 * selected country code, then opens a block-puzzle check whose completion starts the resend
 * countdown on the code button. Tapping login validates the inputs and calls phoneCodeLogin. A
 * later userInfo emission is treated as success: it saves the account, clears the activity stack
 * and opens the home screen.
 */
package com.solravio.ralnevex.sign.ui.fragment.login.phonecode

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.LoginFragmentPhoneBinding
import com.solravio.ralnevex.sign.utils.widget.BlockPuzzleHelper
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.res.widget.button.CutDownButton

class LoginPhoneCodeFragment : BaseMixFragment<LoginFragmentPhoneBinding, SignViewModel>() {

    var currentStep =0
    /**
     * Stays null until initView builds it, and sendPhoneCode silently does nothing while it is
     * null.
     */
    var blockPuzzleDialog : BlockPuzzleHelper?=null
    /**
     * An instance is handed to the layout in initView, so these commands fire from views declared
     * in login_fragment_phone.
     */
    inner class PhonePwdProxyClick {
        var toCountrySelect: BindingCommand<Any> = BindingCommand { openCountrySelect() }
        var getPhoneCode: BindingCommand<Any> = BindingCommand { sendPhoneCode() }
        var otherLogin: BindingCommand<String> = BindingCommand { it: String? ->
            onOtherLoginClick(it)
        }
        var login: BindingCommand<Any> = BindingCommand { loginByPhoneCode() }
        //打开我所在的国家
        private fun openCountrySelect() {
            // The keyboard is hidden before leaving the screen; the chosen country comes back
            // through the EVENT_LOCATIONCODE observer in initData.
            KeyboardUtils.hideSoftInput(requireActivity())
            JumpUtils.navigation(
                JumpUtils.create("/base/CountryListActivity")
                    .withBoolean("isAll", false)
            )
        }
        private fun loginByPhoneCode() {
            // account is copied before validation so that the userInfo observer can read it with a
            // non-null assertion once login succeeds.
            viewModel.account.value = viewModel.phoneNumber.value
            if (viewModel.phoneNumber.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.live_auth_phone_hint))
                return
            }
            if (viewModel.code.value.isNullOrEmpty()) {
                //请输入验证码
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
                return
            }
            KeyboardUtils.hideSoftInput(requireActivity())
            // The non-null assertion holds because the empty check above has already returned for
            // null or empty numbers.
            viewModel.phoneCodeLogin(viewModel.phoneNumber.value!!)
        }

        //发送手机验证码
        private fun sendPhoneCode() {
            if (viewModel.phoneNumber.value.isNullOrEmpty()) {
                ToastUtil.showShort(activity, R.string.phone_not_empty)
                return
            }
            // The check uses the current locationCode, so changing the country can turn a valid
            // number into a rejected one.
            if (!GaGaRegexUtils.isMobile(viewModel.phoneNumber.value, viewModel.locationCode.value)) {
                ToastUtil.showShort(activity, R.string.sign_input_phone_error)
                return
            }
            // The local copy lets the nullable var be smart-cast; the code is only requested after
            // the puzzle is solved, which then triggers startCountDown.
            val blockPuzzleHelper=blockPuzzleDialog
            if (blockPuzzleHelper != null) {
                blockPuzzleHelper.showAfter(viewModel.phoneNumber.value,viewModel.locationCode.value)
            }
        }
        private fun onOtherLoginClick(method: String?) {
           // Other login methods are not opened here; any choice simply goes back, as the toolbar
           // back button does.
           navigationBack(dataBinding.includeToolbar.ivBack)
        }
    }
    override fun initData() {
        // Keeps viewModel.locationCode in step with the country picked on CountryListActivity,
        // tied to this fragment's lifecycle.
        LiveEventBus.get(
            EventConstant.EVENT_LOCATIONCODE,
            LocationCodeEvent::class.java
        ).observe(this) { event ->
            viewModel.locationCode.value = event.locationCode
        }
        viewModel.initCountry()
        //账号变化监听
        viewModel.account.observe(this, Observer {
        })

        //监听是否登录成功
        viewModel.userInfo.observe(this, Observer<UserLoginInfo?> {
            // Relies on loginByPhoneCode having set account; a userInfo value from elsewhere with
            // account unset would throw here.
            UserManager.setCommon("account", viewModel.account.value!!)
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.let {
                // Clearing the other activities first means back from home cannot return to the
                // login flow.
                BaseManager.cleanAllActivity(it)
                MainJumpUtils.toHome(it)
                it.finish()

            }
        })
        // A separate path for starting the countdown when the view model reports a code result.
        viewModel.uc.getCodeResultEvent.observe(this, Observer {

            dataBinding.btnGetCode.start()

        })
        dataBinding.btnGetCode.setOnCutDownListener(object :CutDownButton.OnCutDownListener{
            override fun onCutDown(second: Int) {
                // The context check skips view updates for ticks that arrive after the fragment is
                // detached.
                if(context!=null){
                    dataBinding.btnGetCode.text = activity?.getString(
                        R.string.sign_recapture_after_limit,
                        second
                    )
                }
            }

            // Re-enabling here undoes the disable from onStart, so the button stays inert for the
            // whole countdown.
            override fun onCutDownFinish() {
                if (context!=null){
                    dataBinding.btnGetCode.isEnabled = true
                    dataBinding.btnGetCode.text = getString(R.string.sign_get_code)
                }
            }

            override fun onStart() {
                if(context!=null){
                    dataBinding.btnGetCode.isEnabled = false
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.login_fragment_phone
    }

    override fun initView() {
        dataBinding.setViewModel(viewModel)
        dataBinding.setClick(PhonePwdProxyClick())
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }
        dataBinding.tvTitle.setOnClickListener {
            if (Common.isDebug) {
                JumpUtils.navigation("/app/ConfigActivity")

            }

        }
        dataBinding.layoutUseAgreement.setIsNeedSelect(false)
        // The lambda runs once the puzzle is completed and starts the countdown on the code
        // button.
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(),2) {
            startCountDown()
 }
    }

    /**
     * Returns the hosting activity rather than the fragment as the ViewModelStoreOwner given to
     * the base class.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    private fun startCountDown() {
        dataBinding.btnGetCode.start()
    }


}
