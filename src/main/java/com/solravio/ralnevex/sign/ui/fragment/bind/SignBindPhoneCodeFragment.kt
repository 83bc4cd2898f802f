/*
 * Drives the phone-binding step of third-party sign-in: the user picks a country code, enters a
 * phone number, requests an SMS code, enters it and submits. The ViewModel is scoped to the host
 * activity, so phoneNumber, code, locationCode and userInfo are shared with that activity's other
 * fragments. Requesting a code first checks whether the number is already used. An unused number
 * opens a slider puzzle whose success starts the countdown button. Submitting validates both
 * fields, logs a statistics event and calls thirdLogin; a userInfo value then sends the user home
 * and finishes the activity.
 */
package com.solravio.ralnevex.sign.ui.fragment.bind

import android.text.InputFilter
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GaGaRegexUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentBindPhoneCodeBinding
import com.solravio.ralnevex.sign.utils.inputfilter.PhoneInputFilter
import com.solravio.ralnevex.sign.utils.textwatcher.PhoneTextWatcher
import com.solravio.ralnevex.sign.utils.widget.BlockPuzzleHelper
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.res.widget.button.CutDownButton

/**
 *
 * @desc  输入验证码
 */
class SignBindPhoneCodeFragment : BaseMixFragment<SignFragmentBindPhoneCodeBinding, SignViewModel>() {


    //弹出图形验证码
    var blockPuzzleDialog: BlockPuzzleHelper? = null


    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_bind_phone_code
    }

    // 是否可以点击的提示（只有手机号和验证码都填写了才可以点击提交）
    fun initBtnEnable() {
        // Null and empty values both count as missing, so the submit button stays disabled until
        // both fields have text.
        dataBinding!!.btnBindThirdPhone.isEnabled = !viewModel!!.phoneNumber.value.isNullOrEmpty() && !viewModel!!.code.value.isNullOrEmpty()
    }


    override fun initData() {
        viewModel!!.phoneNumber.observe(this) {
            initBtnEnable()
            // Enabled only when the phone is non-empty and the label still equals the get-code
            // text. Typing during a countdown, with a label like "recapture after 42", therefore
            // leaves the button disabled.
            dataBinding!!.btnCode.isEnabled =
                (viewModel!!.phoneNumber.value.isNullOrEmpty() || getString(R.string.sign_get_code) != dataBinding!!.btnCode.text) == false
        }
        viewModel!!.code.observe(this) {
            initBtnEnable()
        }

        // Every code-request result restarts the countdown, which disables the button through
        // onStart.
        viewModel!!.uc.getCodeResultEvent.observe(this) {
            dataBinding!!.btnCode.start()
        }
        viewModel!!.uc.phoneExistEvent.observe(this) {
            CustomToast.showMessage(getString(R.string.phone_is_registed_hint))
        }
        viewModel!!.uc.phoneNotExistEvent.observe(this) {
            // Only a number reported as unused reaches the puzzle, which receives the current
            // phone and country code.
            blockPuzzleDialog?.showAfter(
                viewModel!!.phoneNumber.value,
                viewModel!!.locationCode.value
            )
            dismissDialog()
        }
        // As with any LiveData, a value already held by the shared ViewModel is delivered when
        // this observer becomes active, so the fragment would navigate home at once.
        viewModel!!.userInfo.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            MainJumpUtils.toHome(requireActivity())
            activity?.finish()
        }

        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java).observe(this) {
            // The watcher and filter hold this same LiveData, so a new country code changes how
            // later input is checked and formatted.
            viewModel!!.locationCode.postValue(it.locationCode)
        }

        // Called after the observers are registered so the observers see the country value it
        // sets.
        viewModel!!.initCountry()
    }

    /**
     * Activity scope lets this fragment share one SignViewModel instance with sibling fragments.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initView() {
        dataBinding!!.viewModel = viewModel
        dataBinding!!.click = BindPhoneCodeProxyClick()
        val tv = dataBinding!!.etPhone.editText //获取控件
        tv.addTextChangedListener(PhoneTextWatcher(viewModel!!.locationCode, dataBinding!!.etPhone.editText))
        dataBinding!!.etPhone.editText.filters =
            arrayOf<InputFilter>(PhoneInputFilter(viewModel!!.locationCode))
        dataBinding!!.includeToolbar.ivBack.setOnClickListener { view -> navigationBack(view) }


        dataBinding!!.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener {
            override fun onCutDown(time: Int) {
                // The countdown can tick after the fragment is detached, so each callback returns
                // early when there is no context.
                if (null == context) {
                    return
                }
                dataBinding!!.btnCode.text = activity?.let { it.getString(R.string.sign_recapture_after_limit, time) }
            }

            override fun onStart() {
                if (null == context) {
                    return
                }
                dataBinding!!.btnCode.isEnabled = false
            }

            override fun onCutDownFinish() {
                if (null == context) {
                    return
                }
                dataBinding!!.btnCode.isEnabled = true
                // This exact string must be restored, because the phone observer compares the
                // label against it to decide enablement.
                dataBinding!!.btnCode.text = getString(R.string.sign_get_code)

            }
        })


        //手机号验证图形验证码
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) {
            //重新获取短信验证码
            dataBinding!!.btnCode.start()
        }

    }


    inner class BindPhoneCodeProxyClick {

        var getPhoneCode: BindingCommand<Any> = BindingCommand<Any>(
            {
                if (viewModel!!.phoneNumber.value.isNullOrEmpty()) {
                    CustomToast.showMessage(getString(R.string.phone_not_empty))
                    return@BindingCommand
                }
                // Validity depends on the selected country code as well as the number itself.
                if (GaGaRegexUtils.isMobile(viewModel!!.phoneNumber.value, viewModel!!.locationCode.value)) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    //检测号码是否被使用
                    viewModel!!.getPhoneCodeByCheckUsed(viewModel!!.phoneNumber.value!!, 3)
                } else {
                    CustomToast.showMessage(getString(R.string.sign_input_phone_error))
                }
            }
        )

        // 绑定手机号
        var bindByPhone: BindingCommand<Any> = BindingCommand<Any>({
            // Checks run in this order: empty phone, empty code, phone format, code format. The
            // first failure shows a toast and stops.
            if (viewModel!!.phoneNumber.value.isNullOrEmpty()) {
                ToastUtil.showShort(activity, R.string.phone_not_empty)
                return@BindingCommand
            }
            if (viewModel!!.code.value.isNullOrEmpty()) {
                ToastUtil.showShort(activity, R.string.sign_please_input_code)
                return@BindingCommand
            }

            if (!GaGaRegexUtils.isMobile(viewModel!!.phoneNumber.value, viewModel!!.locationCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_phone_error))
                return@BindingCommand
            }
            if (!RegexUtils.isCaptcha(viewModel!!.code.value)) {
                CustomToast.showMessage(getString(R.string.sign_code_error))
                return@BindingCommand
            }

            KeyboardUtils.hideSoftInput(requireActivity())
            val eventParams = ArrayMap<String, Any>()
            // The event is recorded on every click that passes validation, before the outcome of
            // thirdLogin is known.
            eventParams["action"] = 3
            eventParams["pageId"] = pageId
            NewDataCollectorManager.creatModel(
                "ralnevexAppEventStatistics",
                "page_bindPhone",
                "绑定手机号按钮点击",
                DataCollectorUtils.getTime(),
                BaseManager.activeId,
                eventParams
            )
            viewModel!!.thirdLogin()
        })


        // 选择国家区号
        var toCountrySelect = BindingCommand<Any>({
            KeyboardUtils.hideSoftInput(requireActivity())
            // A new country code reaches this fragment only through the EVENT_LOCATIONCODE
            // observer registered in initData.
            val postcard = JumpUtils.create("/base/CountryListActivity").withBoolean(
                "isAll",
                false
            )
            JumpUtils.navigation(postcard)
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancelling the countdown here stops its callbacks from writing to the binding once the
        // view is gone.
        if (null != context) {
            dataBinding!!.btnCode.cancel()
        }
        super.onDestroyView()
    }
}
