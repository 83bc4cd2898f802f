/*
 * Runs the phone-number login screen. It checks the phone number and region code, shows a
 * block-puzzle check before a verification code is requested, and starts third-party sign-in while
 * recording analytics events along the way. The click commands live in the inner
 * PhoneCodeProxyClick, which initView attaches to the data binding. Those commands read and write
 * LiveData in a SignViewModel that getViewModelContext scopes to the hosting activity. initData
 * observes that view model and the region-code event bus, then moves to the next screen, enables
 * the code button or opens the home screen once login succeeds.
 */
package com.solravio.ralnevex.sign.ui.fragment.login.phonecode

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.Navigation

import com.alibaba.android.arouter.facade.Postcard
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentPhoneCodeBinding
import com.solravio.ralnevex.sign.utils.inputfilter.PhoneInputFilter
import com.solravio.ralnevex.sign.utils.textwatcher.PhoneTextWatcher
import com.solravio.ralnevex.sign.utils.widget.BlockPuzzleHelper
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.BaseEvent
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.ResponseCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.share.login.LoginCallback
import com.dalvotor.lib.share.login.LoginManager
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

import java.util.Calendar

/**
 * The generics fix the binding and view model types that the base class hands to dataBinding and
 * viewModel. getViewModelContext returns the activity, so other fragments in that activity share
 * the same SignViewModel instance.
 */
class SignPhoneCodeFragment :
    BaseMixFragment<SignFragmentPhoneCodeBinding, SignViewModel>() {
    /**
     * Stays null until initView creates it. getPhoneCode calls showAfter through a safe call, so a
     * click before initView only shows the view model's dialog and no puzzle.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    /**
     * Declared inner so the commands can reach the fragment's viewModel, dataBinding,
     * lastClickTime and navigation controller. A fresh instance is bound on each initView.
     */
    inner class PhoneCodeProxyClick {
        //点击背景
        var root: ResponseCommand<Any, Any> =
            ResponseCommand({
                KeyboardUtils.hideSoftInput(requireActivity())
            })

        //去账号登录
        var toPhoneLoginOfChina: BindingCommand<Any> = BindingCommand({
            // Unlike the other commands this one uses activity?.let, so it does not throw when the
            // fragment is detached. The EVENT_ToPhoneAuth event is posted whether or not the
            // keyboard was hidden, and what happens next is up to that event's observers.
            activity?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            BaseEvent().post(EventConstant.EVENT_ToPhoneAuth)
        })

        //账号密码登录
        var toMemberPwdLoginOfChina: BindingCommand<Any> = BindingCommand({
            KeyboardUtils.hideSoftInput(requireActivity())
            // navigate resolves the action id against the current destination, so it throws if
            // this fragment is no longer the current destination when the click arrives.
            nav(this@SignPhoneCodeFragment).navigate(R.id.action_signPhoneCodeFragment_to_signPhonePwdFragment)
        })

        //国家区号选择
        var toCountrySelect: BindingCommand<Any> = BindingCommand({
            KeyboardUtils.hideSoftInput(requireActivity())
            // The selected country does not come back through this call. It arrives later as a
            // LocationCodeEvent on EVENT_LOCATIONCODE, which initData copies into
            // viewModel.locationCode.
            val postcard: Postcard =
                JumpUtils.create("/base/CountryListActivity")
                    .withBoolean("isAll", false)
            JumpUtils.navigation(postcard)
        })

        //第三方登录
        var thirdLogin: BindingCommand<String> = BindingCommand({ thirdType ->
            KeyboardUtils.hideSoftInput(requireActivity())
            // Nothing happens until the agreement box is selected. Without it, the agreement
            // layout plays its animation instead.
            if (dataBinding.layoutUseAgreement.getIsSelected()) {
                if (Util.isNetworkAvailable()) {
                    val currentTimeInMillis = Calendar.getInstance().timeInMillis
                    // This is a 1000 ms debounce. lastClickTime starts at 0, so the first click
                    // always passes. With a pass at 5000 ms, a click at 5800 gives 800, which is
                    // not above 1000, so it is dropped without any message; a click at 6100
                    // passes.
                    if (currentTimeInMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTimeInMillis
                        val map: ArrayMap<String, Any> = ArrayMap()
                        // The click event is recorded with action 0, while trackAuthCancel uses 4
                        // and trackAuthFailed uses 5.
                        map["action"] = 0.toInt()
                        // A thirdType outside these three platforms records no event but still
                        // starts auth. valueOf with !! throws if thirdType is null or is not an
                        // enum constant name.
                        when (thirdType) {
                            DalvotorPlatform.TIKTOK.name -> {
                                NewDataCollectorManager.creatModel(
                                    "ralnevexAppEventStatistics",
                                    "click_login_register_twitter",
                                    "TT注册",
                                    DataCollectorUtils.getTime(),
                                    BaseManager.activeId,
                                    map
                                )
                            }
                            DalvotorPlatform.FACEBOOK.name -> {
                                NewDataCollectorManager.creatModel(
                                    "ralnevexAppEventStatistics",
                                    "click_login_register_FaceBook",
                                    "facebook行为轨迹",
                                    DataCollectorUtils.getTime(),
                                    BaseManager.activeId,
                                    map
                                )
                            }
                            DalvotorPlatform.GOOGLE.name -> {
                                NewDataCollectorManager.creatModel(
                                    "ralnevexAppEventStatistics",
                                    "click_login_register_Google",
                                    "google行为轨迹",
                                    DataCollectorUtils.getTime(),
                                    BaseManager.activeId,
                                    map)
                            }
                        }
                        activity?.let {
                            // Every callback branch below dismisses this dialog, but only if the
                            // activity is still present when the callback runs.
                            showDialog("")
                            LoginManager.get().doAuth(
                                it,
                                ThirdLoginObj(DalvotorPlatform.valueOf(thirdType!!)),
                                object : LoginCallback {
                                    override fun onAuthCancel(platform: DalvotorPlatform?) {
                                        // Callbacks may arrive off the main thread, so all UI work
                                        // is posted to the UI thread. If activity is null by then,
                                        // none of it runs.
                                        activity?.runOnUiThread {
                                            dismissDialog()
                                            trackAuthCancel(platform)
                                            CustomToast.showMessage(getString(R.string.auth_cancel))
                                        }
                                    }

                                    override fun onAuthFailed(
                                        platform: DalvotorPlatform?,
                                        code: Int,
                                        msg: String
                                    ) {
                                        activity?.runOnUiThread {
                                            dismissDialog()
                                            trackAuthFailed(platform, code, msg)
                                            CustomToast.showMessage(getString(R.string.auth_error))
                                        }
                                    }

                                    override fun onAuthSuccess(
                                        plateForm: DalvotorPlatform,
                                        thirdLoginInfo: ThirdLoginInfo
                                    ) {
                                        activity?.runOnUiThread {
                                            dismissDialog()
                                            // The id, platform value and full info are stored in
                                            // the shared view model before thirdLogin is called.
                                            // This lets screens reached through toPhoneBindEvent
                                            // read them. The !! reads hold only if userId and
                                            // plateForm.value are non-null.
                                            viewModel.thirdId.value = thirdLoginInfo.userId
                                            viewModel.thirdType.value = plateForm.value
                                            viewModel.thirdLoginInfo.value = thirdLoginInfo
                                            viewModel.thirdLogin(
                                                viewModel.thirdId.value!!,
                                                viewModel.thirdType.value!!,
                                                thirdLoginInfo.email,
                                                thirdLoginInfo.userName
                                            )
                                        }
                                    }

                                    override fun onClientNotSupport(
                                        plateForm: DalvotorPlatform,
                                        msg: String
                                    ) {
                                        activity?.runOnUiThread {
                                            dismissDialog()
                                            // A msg equal to the string "105" only shows the
                                            // client-login toast and skips the not-installed
                                            // tracking.
                                            if (msg == 105.toString()) {
                                                CustomToast.showMessage(R.string.please_log_in_on_the_facebook_client_first)
                                            } else {
                                                trackClientNotInstalled(plateForm)
                                                // The toast is chosen from the thirdType string
                                                // captured at click time, not from the plateForm
                                                // passed to this callback.
                                                if (DalvotorPlatform.GOOGLE.name == thirdType) {
                                                    CustomToast.showMessage(
                                                        getString(
                                                            R.string.sign_auth_no_google
                                                        )
                                                    )
                                                } else if (DalvotorPlatform.FACEBOOK.name == thirdType) {
                                                    CustomToast.showMessage(
                                                        getString(
                                                            R.string.sign_auth_no_facebook
                                                        )
                                                    )
                                                } else {
                                                    CustomToast.showMessage(
                                                        getString(
                                                            R.string.sign_auth_no
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                })
                        }
                    }
                } else {
                    CustomToast.showMessage(getString(R.string.net_error))
                }
            } else {
                dataBinding.layoutUseAgreement.startAnimation()
            }
        })

        //获取验证码
        var getPhoneCode: BindingCommand<Any> = BindingCommand({
            L.e("---", "点击触发")

            // Checks run in order: an empty number, then an invalid number for the current region
            // code, and only then the agreement box. Each failure shows one toast and stops.
            if (viewModel.phoneCodeNumber.value.isNullOrEmpty()) {
                ToastUtil.showShort(getActivity(), R.string.phone_not_empty)
            } else if (!GaGaRegexUtils.isMobile(
                    viewModel.phoneCodeNumber.value,
                    viewModel.locationCode.value
                )
            ) {
                ToastUtil.showShort(getActivity(), R.string.sign_input_phone_error)
            } else {
                if (dataBinding.layoutUseAgreement.getIsSelected()) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    // The view model dialog is shown before the puzzle appears.
                    viewModel.showDialog()
                    blockPuzzleDialog?.showAfter(
                        viewModel.phoneCodeNumber.value as String,
                        viewModel.locationCode.value as String
                    )
                } else {
                    dataBinding.layoutUseAgreement.startAnimation()
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.sign_fragment_phone_code

    /**
     * This is held on the fragment rather than in PhoneCodeProxyClick, so the debounce survives a
     * rebinding of the click object.
     */
    var lastClickTime: Long = 0
    val MIN_CLICK_DELAY_TIME = 1000

    override fun initData() {
        // The code button is enabled only while the phone field is non-empty, e.g. "" disables it
        // and "5" enables it.
        viewModel.phoneCodeNumber.observe(this) {
            dataBinding.btnCode.isEnabled = !viewModel.phoneCodeNumber.value.isNullOrEmpty()
        }
        // Only a true result navigates to code input. A false result leaves the screen unchanged.
        viewModel.uc.getCodeResultEvent.observe(this) {
            if (it) {
                nav(this).navigate(R.id.action_signPhoneCodeFragment_to_signInputCodeFragment)
            }
        }
        // Any emission, whatever its value, moves to the bind-phone screen.
        viewModel.uc.toPhoneBindEvent.observe(this) {
            nav(this).navigate(R.id.action_signPhoneCodeFragment_to_signBindPhoneCodeFragment)
        }
        // Any userInfo emission counts as a completed login. It shows the success toast, opens
        // home and finishes this activity.
        viewModel.userInfo.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.let {
                MainJumpUtils.toHome(it)
                it.finish()
            }
        }
        // This receives the result of toCountrySelect. Writing locationCode also changes how
        // PhoneTextWatcher and PhoneInputFilter treat later input.
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java)
            .observe(this) {
                viewModel.locationCode.value = it.locationCode
            }
        // Called after all observers are registered, so any values it posts reach them.
        viewModel.initCountry()
    }

    /**
     * platform!! throws on null. An unlisted platform records nothing.
     */
    private fun trackAuthCancel(platform :DalvotorPlatform?){
        val map: ArrayMap<String, Any> = ArrayMap()
        map["action"] = 4.toInt()
        when (platform!!.name) {
            DalvotorPlatform.TIKTOK.name -> {
                NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_login_register_twitter",
                    "第三方授权取消（twitter）",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId,
                    map
                )
            }
            DalvotorPlatform.FACEBOOK.name -> {
                NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_login_register_FaceBook",
                    "第三方授权取消（facebook）",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId,
                    map
                )
            }
            DalvotorPlatform.GOOGLE.name -> {
                NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_login_register_Google",
                    "第三方授权取消（google）",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId,
                    map)
            }
        }
    }

    /**
     * code and msg are added only when present. For example, code 0 with msg "" gives a map of
     * {action=5, code=0}.
     */
    private fun trackAuthFailed(platform: DalvotorPlatform?, code: Int?, msg: String?){
        val map: ArrayMap<String, Any> = ArrayMap()
        map["action"] = 5.toInt()
        if (code != null) {
            map["code"] = code
        }
        if(!msg.isNullOrEmpty()){
            map["msg"] = msg
        }
        when (platform!!.name) {
            DalvotorPlatform.TIKTOK.name -> {
                NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_login_register_twitter",
                    "第三方授权失败（twitter）",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId,
                    map
                )
            }
            DalvotorPlatform.FACEBOOK.name -> {
                NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_login_register_FaceBook",
                    "第三方授权失败（facebook）",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId,
                    map
                )
            }
            DalvotorPlatform.GOOGLE.name -> {
                NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_login_register_Google",
                    "google授权失败",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId,
                    map)
            }
        }
    }

    /**
     * One event name covers every platform, and the platform is told apart only by the thirdType
     * entry holding the enum name.
     */
    private fun trackClientNotInstalled(platform: DalvotorPlatform){
        val map: ArrayMap<String, Any> = ArrayMap()
        map["thirdType"] = platform.name
        NewDataCollectorManager.creatModel(
            "ralnevexAppEventStatistics",
            "click_clicent_no_install",
            "第三方客户端未安装",
            DataCollectorUtils.getTime(),
            BaseManager.activeId,
            map
        )
    }

    override fun initView() {
        // The view model and click object must be set on the binding before layout expressions can
        // call any command.
        dataBinding.setViewModel(viewModel)
        dataBinding.click = PhoneCodeProxyClick()
        // 设置toolbar
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            // popBackStack returns false when this is the graph's start destination. In that case
            // the activity handles back, which may close it.
            if (!nav(this).popBackStack()) {
                activity?.onBackPressed()
            }
        }
        //自定义过滤器
        dataBinding.etPhone.editText.addTextChangedListener(PhoneTextWatcher(viewModel.locationCode,dataBinding.etPhone.editText))
        dataBinding.etPhone.editText.filters = arrayOf(PhoneInputFilter(viewModel.locationCode))
        // This restores the saved phone number. The saved region code is applied only when
        // non-empty, so otherwise the view model keeps whatever locationCode it already holds.
        viewModel.phoneCodeNumber.value = UserManager.getCommon("phoneCode")
        if (!StringUtils.isEmpty(UserManager.getCommon("locationCode"))) {
            viewModel.locationCode.value = UserManager.getCommon("locationCode")
        }

        // The completion callback goes to the same code-input destination as a true
        // getCodeResultEvent.
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) {
            nav(this).navigate(R.id.action_signPhoneCodeFragment_to_signInputCodeFragment)
        }
    }


    /**
     * Scoping to the activity rather than the fragment is what lets the sign fragments share
     * thirdId, locationCode and the other LiveData.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }


    override fun onResume() {
        super.onResume()

        // supportPhoneAuth!! throws if the value is null. For a 1080 px screen where dp2px(45f) is
        // 135, the max width is 540-135=405 in the first branch and 1080-270=810 in the second.
        if(viewModel.supportPhoneAuth.value!!){
            dataBinding.tvLoginPwd   .setMaxWidth((ScreenUtils.getAppScreenWidth()/2 - SizeUtils.dp2px(45f)))
        }else{
            dataBinding.tvLoginPwd   .setMaxWidth((ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(90f)))
        }
    }
}
