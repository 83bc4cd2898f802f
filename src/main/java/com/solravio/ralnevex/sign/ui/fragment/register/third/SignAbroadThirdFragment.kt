/*
 * Drives the overseas registration screen: phone or email sign-up by navigation, and third-party
 * sign-up through LoginManager. A third-party tap must pass an agreement check, a network check
 * and a one-second debounce. It then logs a tracking event, shows a dialog and starts
 * authorization, and every callback dismisses that dialog on the UI thread. On success the
 * platform user id, type and login info are written into SignViewModel before thirdLogin is
 * called, while initView watches viewModel.userInfo to open the home screen. Cancel and
 * missing-client results are reported through NewDataCollectorManager.
 */
package com.solravio.ralnevex.sign.ui.fragment.register.third

import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentAbroadRegisterThirdBinding
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.share.login.LoginCallback
import com.dalvotor.lib.share.login.LoginManager
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

import java.util.Calendar

class SignAbroadThirdFragment : BaseMixFragment<SignFragmentAbroadRegisterThirdBinding, SignViewModel>() {

    /**
     * 防止连点抖动
     */
    val MIN_CLICK_DELAY_TIME = 1000
    /**
     * Time of the last tap that passed every check, in epoch milliseconds; starting at 0 means the
     * first accepted tap is never debounced. Example: an accepted tap at 5000 sets this to 5000, a
     * tap at 5800 is dropped (800 <= 1000), and a tap at 6001 goes through.
     */
    var lastClickTime: Long = 0


    /**
     * Inner so its commands can reach the fragment's dataBinding, viewModel, activity and
     * lastClickTime.
     */
    inner class ThirdProxyClick {
        var toPhoneRegisterOfAbroad: BindingCommand<Any> = BindingCommand({
            // 使用手机注册
            activity?.let {
                // Hides the keyboard before leaving the screen; skipped when the fragment has no
                // activity.
                KeyboardUtils.hideSoftInput(it)
            }
            nav().navigate(R.id.action_signAbroadThirdFragment_to_signPhoneCodePwdFragment)
        })

        var toEmailRegisterOfAbroad: BindingCommand<Any> = BindingCommand({
            // 使用邮箱注册
            activity?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            nav().navigate(R.id.action_signAbroadThirdFragment_to_signEmailCodePwdFragment)
        })


        /**
         * The argument must be the exact name of a DalvotorPlatform constant, because valueOf below
         * throws on any other string. Checks run in a fixed order: agreement first, then network,
         * then debounce.
         */
        var thirdRegister: BindingCommand<String> = BindingCommand { it: String? ->
            if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                // Without an accepted agreement the tap only plays the agreement view's animation
                // and leaves lastClickTime alone, so the first tap after accepting is not
                // debounced.
                dataBinding.layoutUseAgreement.startAnimation()
                return@BindingCommand
            }

            if (!Util.isNetworkAvailable()) {
                CustomToast.showMessage(getString(R.string.net_error))
                return@BindingCommand
            }

            val currentTime = Calendar.getInstance().timeInMillis
            if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
                return@BindingCommand
            }

            // Set before authorization starts, so repeat taps inside the one-second window are
            // dropped even while the dialog is showing.
            lastClickTime = currentTime

            // action 0 marks a click here, while reportAuthCancel uses 4 under the same key.
            // FACEBOOK and GOOGLE are logged under "1" and "login/third", TIKTOK under the
            // event-statistics name with its own key; any other argument logs nothing but still
            // goes on to authorization.
            val map = ArrayMap<String, Any>()
            map["action"] = 0
            when (it) {
                "FACEBOOK" -> {

                    // 打点Facebook注册点击
                    NewDataCollectorManager.creatModel(
                        "1",
                        "login/third",
                        "点击Facebook注册",
                        DataCollectorUtils.getTime(),
                        BaseManager.activeId, map

                    )

                }
                "GOOGLE" -> {

                    // 打点google注册点击
                    NewDataCollectorManager.creatModel(
                        "1",
                        "login/third",
                        "点击google注册",
                        DataCollectorUtils.getTime(),
                        BaseManager.activeId, map
                    )
                }
                "TIKTOK" -> {
                    // 打点:TikTok注册 > 点击行为
                    NewDataCollectorManager.creatModel(
                        "ralnevexAppEventStatistics",
                        "click_login_register_tictok",
                        "tiktok行为轨迹",
                        DataCollectorUtils.getTime(),
                        BaseManager.activeId, map
                    )
                }
            }


            // With no attached activity nothing follows the tracking event: no dialog and no
            // authorization, although lastClickTime is already set.
            activity?.let { activity ->
                this@SignAbroadThirdFragment.showDialog("")
                // The dialog shown just before is dismissed only inside the four callbacks below.
                // Each does so through activity?.runOnUiThread, so callbacks may arrive off the
                // main thread, and the block does not run if the fragment has lost its activity by
                // then.
                LoginManager.get().doAuth(
                    activity,
                    ThirdLoginObj(DalvotorPlatform.valueOf(it!!)),
                    object : LoginCallback {
                        override fun onAuthSuccess(
                            plateForm: DalvotorPlatform,
                            thirdLoginInfo: ThirdLoginInfo
                        ) {
                            this@SignAbroadThirdFragment.activity?.runOnUiThread {
                                this@SignAbroadThirdFragment.dismissDialog()
                                //第三方账号登录
                                viewModel.thirdId.value = thirdLoginInfo.userId
                                viewModel.thirdType.value = plateForm.value
                                viewModel.thirdLoginInfo.value = thirdLoginInfo
                                // Nothing is done with the outcome here; the screen reacts only
                                // through observed values such as viewModel.userInfo in initView.
                                viewModel.thirdLogin(
                                    viewModel.thirdId.value!!,
                                    viewModel.thirdType.value!!,
                                    thirdLoginInfo.email,
                                    thirdLoginInfo.userName
                                )

                            }
                        }

                        // Logs the cancel through reportAuthCancel before telling the user; only
                        // Facebook, Twitter and Google cancels produce an event.
                        override fun onAuthCancel(platform: DalvotorPlatform?) {
                            this@SignAbroadThirdFragment.activity?.runOnUiThread {
                                this@SignAbroadThirdFragment.dismissDialog()
                                reportAuthCancel(platform!!)
                                CustomToast.showMessage(getString(R.string.auth_cancel))
                            }
                        }

                        override fun onAuthFailed(
                            platform: DalvotorPlatform?,
                            code: Int,
                            msg: String
                        ) {
                            this@SignAbroadThirdFragment.activity?.runOnUiThread {
                                this@SignAbroadThirdFragment.dismissDialog()
                                reportAuthFailure(platform, code, msg)
                                CustomToast.showMessage(getString(R.string.sign_auth_fail))
                            }
                        }

                        override fun onClientNotSupport(
                            plateForm: DalvotorPlatform,
                            msg: String
                        ) {
                            this@SignAbroadThirdFragment.activity?.runOnUiThread {
                                this@SignAbroadThirdFragment.dismissDialog()
                                // A msg of exactly "105" shows the Facebook-client message and
                                // returns early, so that case is neither reported as a missing
                                // client nor given the platform toast below.
                                if (msg == 105.toString()) {
                                    CustomToast.showMessage(R.string.please_log_in_on_the_facebook_client_first)
                                    return@runOnUiThread
                                }
                                reportClientNotInstalled(plateForm)

                                // Chooses the toast from the original command argument it, not
                                // from plateForm; every platform besides GOOGLE and FACEBOOK,
                                // TIKTOK included, gets the generic message.
                                when (it) {
                                    "GOOGLE" -> CustomToast.showMessage(getString(R.string.sign_auth_no_google))
                                    "FACEBOOK" -> CustomToast.showMessage(getString(R.string.sign_auth_no_facebook))
                                    else -> CustomToast.showMessage(getString(R.string.sign_auth_no))
                                }
                            }
                        }
                    })
            }

        }
    }


    override fun initData() {
        viewModel.uc.getCodeResultEvent.observe(this, Observer {
            // Only a true event navigates; false values are ignored.
            if (!it) return@Observer
            nav().navigate(R.id.action_signPhoneCodeFragment_to_signInputCodeFragment)
        })
    }

    /**
     * Supplies the hosting activity rather than this fragment as the view model owner, so values
     * written here such as thirdId and thirdType belong to an instance tied to the activity.
     */
    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun getLayoutId(): Int = R.layout.sign_fragment_abroad_register_third

    override fun initView() {
        dataBinding.viewModel = viewModel
        // A new ThirdProxyClick is bound each time the view is initialised; lastClickTime lives on
        // the fragment, so the debounce state survives that.
        dataBinding.click = ThirdProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }

        // Any emitted UserLoginInfo is treated as a finished login: a toast, then the home screen,
        // then finish() so the sign flow's activity is closed behind it.
        viewModel.userInfo.observe(this, Observer<UserLoginInfo> {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.let { a ->
                MainJumpUtils.toHome(a)
                a.finish()
            }
        })
    }


    /**
     * 授权取消打点
     */
    private fun reportAuthCancel(platform: DalvotorPlatform) {
        val map = ArrayMap<String, Any>()
        // action 4 separates a cancel from the click events logged with 0.
        map["action"] = 4
        // 打点授权取消点击
        when (platform.name) {
            // Compares enum names; any other platform, TIKTOK included, falls through without
            // logging.
            DalvotorPlatform.FACEBOOK.name -> {
                NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_login_register_FaceBook",
                    "第三方授权取消（facebook）",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId, map
                )
            }
            DalvotorPlatform.TWITTER.name -> {
                NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_login_register_twitter",
                    "第三方授权取消（twitter）",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId, map
                )
            }
            DalvotorPlatform.GOOGLE.name -> {
                NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_login_register_Google",
                    "第三方授权取消（google）",
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId, map
                )
            }
        }
    }


    /**
     * 没有装第三方客户端打点
     */
    private fun reportClientNotInstalled(platform: DalvotorPlatform) {
        val map = ArrayMap<String, Any>()
        // Unlike the other events, this one carries the platform enum name under thirdType instead
        // of an action code.
        map["thirdType"] = platform.name
        NewDataCollectorManager.creatModel(
            "ralnevexAppEventStatistics",
            "click_clicent_no_install",
            "第三方客户端未安装",
            DataCollectorUtils.getTime(),
            BaseManager.activeId, map
        )
    }


    /**
     * 授权失败
     */
    private fun reportAuthFailure(platform: DalvotorPlatform?, code: Int?, msg: String?) {


    }

}
