/*
 * Drives the phone sign-up screen where the user enters a phone number, an SMS code and a
 * password. Input lives in LiveData on a SignViewModel shared with the host activity, and every
 * change re-runs initBtnEnable to decide which fields and buttons are usable. Requesting a code
 * checks the phone and asks the view model whether it is already used. When it is not, the block
 * puzzle is shown, and passing it starts the countdown button. Registering validates the input in
 * a fixed order. A userInfo emission then saves the account and opens home. A global layout
 * listener scrolls the root view so the agreement area stays above the soft keyboard, and it is
 * removed in onDestroyView.
 */
package com.solravio.ralnevex.sign.ui.fragment.register.phonecodepwd

import android.graphics.Rect
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.datacollector.appflyer.AppsFlyeManager
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.util.system.EditTextUtil
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentAbroadPhoneCodePwdBinding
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

class SignPhoneCodePwdFragment : BaseMixFragment<SignFragmentAbroadPhoneCodePwdBinding, SignViewModel>() {
    /**
     * Created in initView; until then the safe call on showAfter does nothing.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_abroad_phone_code_pwd
    }

    /**
     * Kept so onDestroyView can remove the same listener instance that addLayoutListener
     * registered.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     *监听页面布局是否有变化
     */
    fun addLayoutListener(main: View, scroll: View) {
        // Runs on every layout pass of main, so keyboard show and hide both re-evaluate the
        // scroll.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustScrollForKeyboard(main, scroll)
        }
        main.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    }

    private companion object{
        /**
         * 当软键盘显示时，向上滚动
         */
        private fun adjustScrollForKeyboard(main: View, scroll: View) {
            val rect = Rect()
            // 获取可见窗口界面区域 存rect
            main.getWindowVisibleDisplayFrame(rect)
            // 用根视图高度和可见区域高度比较来判断软键盘是否弹出
            if (main.rootView.height - rect.bottom > main.rootView.height / 4) {
                val scrollLocation = IntArray(2)
                scroll.getLocationInWindow(scrollLocation)
                // Adding main.scrollY turns the window position into an unscrolled coordinate. For
                // example, y 1100, height 300 and scrollY 0 give 1400; with rect.bottom 1200 the
                // view scrolls by 200, so the bottom of scroll sits at the keyboard's top edge.
                val scrollBottom: Int = scrollLocation[1] + scroll.height + main.scrollY
                // 滚动scrollview到该位置
                main.scrollTo(0, scrollBottom - rect.bottom)
            } else {
                // With no keyboard, or only a small inset, the scroll resets to the top.
                main.scrollTo(0, 0)
            }
        }

    }


    /**
     * Scoping the view model to the activity lets the other sign fragments share the same phone,
     * code and location LiveData.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }


    //初始化按钮是否可以点击
    fun initBtnEnable() {

        // Fields unlock in sequence: code needs a phone, password needs phone and code, and
        // register needs all three. btnCode also needs its text to equal the get-code string, so
        // it stays disabled while the countdown text is shown.
        dataBinding.etCode.isEnabled = !(viewModel.phoneNumber.value == null || viewModel.phoneNumber.value?.isEmpty() == true)
        dataBinding.etPwd.isEnabled = !(viewModel.phoneNumber.value == null || viewModel.phoneNumber.value?.isEmpty() == true
                || viewModel.phoneCode.value == null || viewModel.phoneCode.value?.isEmpty() == true)
        dataBinding.btnCode.isEnabled = !(viewModel.phoneNumber.value == null || viewModel.phoneNumber.value?.isEmpty() == true) && getString(R.string.sign_get_code).equals(dataBinding.btnCode.text)
        dataBinding.btnRegister.isEnabled = !(viewModel.phoneNumber.value == null || viewModel.phoneNumber.value?.isEmpty() == true
                || viewModel.phoneCode.value == null || viewModel.phoneCode.value?.isEmpty() == true
                || viewModel.phonePwd.value == null || viewModel.phonePwd.value?.isEmpty() == true)
    }


    override fun initData() {
        viewModel.phoneNumber.observe(this@SignPhoneCodePwdFragment) {
            //手机号发生改变 重新判断按钮是否可以点击
            initBtnEnable()
            //当手机号清空时，清除验证码和密码
            if (viewModel.phoneNumber.value.isNullOrEmpty()) {
                viewModel.phoneCode.value = null
                viewModel.phonePwd.value = null
            }
        }
        viewModel.phoneCode.observe(this@SignPhoneCodePwdFragment) {
            initBtnEnable()
        }
        viewModel.phonePwd.observe(this@SignPhoneCodePwdFragment) {
            initBtnEnable()
        }
        //监听登录成功回调
        viewModel.userInfo.observe(this@SignPhoneCodePwdFragment) {
            // The phone is stored under "account" before leaving, and the activity is finished so
            // Back does not return to sign-up.
            viewModel.phoneNumber.value?.let { phone -> UserManager.setCommon("account", phone) }
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.let {
                MainJumpUtils.toHome(it)
                it.finish()
            }
        }

        //监听获取验证码回调
        viewModel.uc.getCodeResultEvent.observe(this@SignPhoneCodePwdFragment) {
            // The countdown starts here and also in the block puzzle callback set up in initView.
            dataBinding.btnCode.start()
        }

        //监听手机号已被注册回调
        viewModel.uc.phoneExistEvent.observe(this@SignPhoneCodePwdFragment) {
            CustomToast.showMessage(getString(R.string.phone_is_registed_hint))
        }


        //监听手机号未被注册回调
        viewModel.uc.phoneNotExistEvent.observe(this@SignPhoneCodePwdFragment) {
           // Only an unregistered number moves on to the puzzle; registered numbers get the toast
           // above.
           blockPuzzleDialog?.showAfter(viewModel.phoneNumber.value, viewModel.locationCode.value)
            dismissDialog()
        }

        //选择国家回调 设置国家码
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java).observe(this@SignPhoneCodePwdFragment) {
            // PhoneTextWatcher and PhoneInputFilter read this same locationCode LiveData, so
            // formatting follows the chosen country.
            viewModel.locationCode.value = it.locationCode
        }
        //初始化国家数据
        viewModel.initCountry()
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = PhoneCodePwdProxyClick()
        //手机号输入
        dataBinding.etPhone.addTextChangedListener(PhoneTextWatcher(viewModel.locationCode, dataBinding.etPhone))
        // Assigning the array replaces any filters already set on etPhone.
        dataBinding.etPhone.filters = arrayOf<InputFilter>(PhoneInputFilter(viewModel.locationCode))
        //返回
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener {
            override fun onStart() {
                // The countdown can tick after the fragment is detached, so each callback checks
                // for a context before touching the binding.
                if (context != null) {
                    dataBinding.btnCode.isEnabled = false
                }
            }

            override fun onCutDown(second: Int) {
                if (context != null) {
                    // The remaining seconds fill the placeholder in the retry string; this text
                    // change is what keeps initBtnEnable from re-enabling btnCode.
                    dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, second)
                }
            }

            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = true
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }
        })

        // Sets the starting enabled state before any LiveData emission arrives.
        initBtnEnable()

        //禁止复制粘贴
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd)

        //行为验证码
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) {
            //行为验证通过 获取验证码
            dataBinding.btnCode.start()

        }
        // clRoot is the view that scrolls, and the agreement layout is the view kept visible.
        addLayoutListener(dataBinding.clRoot, dataBinding.layoutUseAgreement)

    }

    override fun onDestroyView() {
        if (context != null) {
            // Cancels the countdown so no further ticks reach this view.
            dataBinding.btnCode.cancel()
        }
        // The view is already detached here, so the listener is removed from the window's observer.
        layoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Cleared so a recreated view registers a fresh listener.
        layoutListener = null
        super.onDestroyView()
    }


    //点击事件
    inner class PhoneCodePwdProxyClick {
        //登录
        var toLoginOfAbroad = BindingCommand<Any> {
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            // Hides the keyboard first so it does not stay open over the next screen.
            nav().navigate(R.id.action_signPhoneCodePwdFragment_to_signAbroadPhonePwdFragment)
        }

        //注册
        var toRegisterOfEmail = BindingCommand<Any> {
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            nav().navigate(R.id.action_signPhoneCodePwdFragment_to_signEmailCodePwdFragment)
        }

        //跳转国家列表
        var toCountrySelect = BindingCommand<Any> {

            KeyboardUtils.hideSoftInput(requireActivity())

            // The chosen country comes back through EVENT_LOCATIONCODE, not as an activity result.
            val postcard = JumpUtils.create("/base/CountryListActivity")
                    .withBoolean("isAll", false)
            JumpUtils.navigation(postcard)
        }

        //提交注册
        var registerByPhone = BindingCommand<Any> {
            // Only the first failing check applies. Emptiness is checked before format, and the
            // agreement is checked last. For example, a valid phone, code "12" and an empty
            // password show the password-empty message, not the code-format one.
            when {

                //未输入手机号
                viewModel.phoneNumber.value.isNullOrEmpty() -> {
                    //手机号未输入
                    CustomToast.showMessage(getString(R.string.phone_not_empty))
                }
                //验证码为空
                viewModel.phoneCode.value.isNullOrEmpty() ->
                    //未输入验证码
                    CustomToast.showMessage(getString(R.string.sign_please_input_code))
                //密码为空
                viewModel.phonePwd.value.isNullOrEmpty() -> {
                    //未输入密码
                    CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                }
                //手机号不合规
                !GaGaRegexUtils.isMobile(viewModel.phoneNumber.value, viewModel.locationCode.value) -> {
                    //手机号不合规
                    CustomToast.showMessage(getString(R.string.sign_input_phone_error))
                }
                //验证码不合规
                !RegexUtils.isCaptcha(viewModel.phoneCode.value) -> {

                    //验证码格式错误
                    CustomToast.showMessage(getString(R.string.sign_code_error))
                }

                //密码不合规
                !RegexUtils.isPassword(viewModel.phonePwd.value) -> {
                    //密码格式错误
                    CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
                }
                //协议没有选中
                !dataBinding.layoutUseAgreement.getIsSelected() -> {
                    // An unchecked agreement plays an animation on the agreement view and shows no
                    // toast.
                    dataBinding.layoutUseAgreement.startAnimation()
                }
                else -> {
                    // Success is handled by the userInfo observer in initData.
                    viewModel.registerByPhone()
                }
            }
        }

        //获取验证码
        var getPhoneCode = BindingCommand<Any> {

            // Only the phone is checked; the puzzle and the used-number check come after this
            // request.
            when {
                viewModel.phoneNumber.value.isNullOrEmpty() -> {

                    //手机号未输入
                    ToastUtil.showShort(activity, R.string.phone_not_empty)
                }
                !GaGaRegexUtils.isMobile(viewModel.phoneNumber.value,viewModel.locationCode.value) -> {
                    //手机号不合规
                    ToastUtil.showShort(activity, R.string.sign_input_phone_error)
                }
                else -> {
                    AppsFlyeManager.postVerifyCode("获取手机验证码", viewModel.phoneNumber.value, viewModel.locationCode.value,"","")
                    // The first branch rules out a null phone, so the !! does not throw here.
                    viewModel.getPhoneCodeByCheckUsed(viewModel.phoneNumber.value!!, 2)

                }
            }
        }
    }

}
