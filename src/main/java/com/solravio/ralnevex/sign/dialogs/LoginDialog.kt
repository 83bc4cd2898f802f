/*
 * A bottom-anchored dialog fragment that inflates a data-bound login layout and hands it a click
 * proxy for forgot-password navigation and third-party sign-in. onCreateView inflates the binding
 * and attaches the proxy. onStart then makes the window full-width at the bottom, with a
 * transparent background and a light dim. A third-party tap checks the network, then throttles
 * repeats through lastClickTime, which is kept on the dialog. It then starts LoginManager auth,
 * and the callbacks post toasts on the UI thread.
 */
package com.solravio.ralnevex.sign.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.DialogLoginBinding
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.share.login.LoginCallback
import com.dalvotor.lib.share.login.LoginManager
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import java.util.Calendar

class LoginDialog : DialogFragment() {
    companion object {
        /**
         * Content is stored only when it is non-null, but the Bundle is attached either way, so
         * arguments is never null for instances created here.
         */
        fun newInstance(content: String?): LoginDialog {
            val fragment = LoginDialog()
            val args = Bundle()
            content?.apply {
                args.putString("content", content)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Serves both to find an existing instance and as the tag that show adds this dialog under.
     */
    private val fragmentTag = "RecommendDialog"
    var binding: DialogLoginBinding? = null
    var lastClickTime: Long = 0
    /**
     * Throttle window in milliseconds that third-party taps are compared against, using
     * lastClickTime.
     */
    val MIN_CLICK_DELAY_TIME = 1 * 1000

    private fun getLayoutId(): Int {
        return R.layout.dialog_login
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.run {
            setCanceledOnTouchOutside(true)
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
        binding?.lifecycleOwner = this
        // initView dereferences binding with !!, so it has to run after the inflate above.
        initView()
        return binding?.root
    }

    private fun initView(){
        binding!!.setClick(AbroadPhoneEmailProxyClick())
        binding!!.layoutUseAgreement.setIsNeedSelect(false)
    }

    override fun onStart() {
        super.onStart()
        // Assumes the fragment is shown as a dialog, because dialog!! throws otherwise.
        val window = dialog!!.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0) // 去除内间距
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.windowAnimations = android.R.style.Animation_Dialog
            layoutParams.dimAmount = 0.3f
            // Writing the attributes back is what applies the width, gravity, animation and dim
            // changes.
            window.attributes = layoutParams
        }
    }

    fun show(fragmentManager: FragmentManager?) {
        // fragmentManager must be non-null. If a fragment with this tag is already added, nothing
        // happens, so repeated calls do not stack dialogs.
        val fragmentByTag: Fragment? = fragmentManager!!.findFragmentByTag(fragmentTag)
        if (fragmentByTag == null || !fragmentByTag.isAdded) {
            super.show(fragmentManager, fragmentTag)
        }
    }

    inner class AbroadPhoneEmailProxyClick{
        var toForgetPwd: BindingCommand<Any> = BindingCommand<Any>( { navigateToForgetPwd(this@LoginDialog) })

        private fun navigateToForgetPwd(dialog: LoginDialog) {
            // The keyboard is hidden from the activity before navigating, so it does not stay open
            // over the next screen.
            KeyboardUtils.hideSoftInput(dialog.requireActivity())
            dialog.nav().navigate(R.id.action_signAbroadPhonePwdFragment_to_signFindPhoneCodePwdFragment)
        }

        /**
         * The bound String is the platform key, for example "GOOGLE", passed unchanged to
         * onThirdLoginClick.
         */
        var thirdLoginRegister = BindingCommand<String>({ platform -> onThirdLoginClick(this@LoginDialog, this, platform) })

        private fun onThirdLoginClick(dialog: LoginDialog, click: AbroadPhoneEmailProxyClick, key: String?) {
            // With no network, a toast is shown and neither the throttle time nor auth is touched.
            if (!Util.isNetworkAvailable()) {
                CustomToast.showMessage(dialog.getString(R.string.net_error))
                return
            }
            val currentTime = Calendar.getInstance().timeInMillis
            // A tap within 1000 ms of the last accepted one is dropped and does not update
            // lastClickTime. With lastClickTime at 5000, a tap at 5800 is ignored and a tap at
            // 6001 proceeds.
            if (currentTime - dialog.lastClickTime <= dialog.MIN_CLICK_DELAY_TIME) {
                return
            }
            dialog.lastClickTime = currentTime
            val params = ArrayMap<String, Any>()
            params["action"] = 0
            when (key) {
                "FACEBOOK" -> {
                }
                "GOOGLE" -> {
                }
                "TIKTOK" -> {
                }

            }
            // Auth starts only while the fragment is attached to an activity. key must be non-null
            // and match a DalvotorPlatform constant name, or valueOf throws.
            dialog.activity?.let { act ->
                LoginManager.get().doAuth(act, ThirdLoginObj(DalvotorPlatform.valueOf(key!!)), object : LoginCallback {
                    override fun onAuthSuccess(platform: DalvotorPlatform, thirdLoginInfo: ThirdLoginInfo) {
                        // Each callback posts its UI work through runOnUiThread, so toasts run on
                        // the main thread whatever thread LoginManager calls back on. If the
                        // activity is gone by then, the result is dropped.
                        dialog.activity?.runOnUiThread {
                            onAuthSuccessUi()
                        }
                    }

                    override fun onAuthFailed(platform: DalvotorPlatform?, code: Int, msg: String) {
                        dialog.activity?.runOnUiThread {
                            showAuthFailedMessage(dialog)
                        }
                    }

                    override fun onAuthCancel(platform: DalvotorPlatform?) {
                        dialog.activity?.runOnUiThread {
                            showAuthCancelMessage(dialog)
                        }
                    }

                    override fun onClientNotSupport(platform: DalvotorPlatform, msg: String) {
                        dialog.activity?.runOnUiThread {
                            showClientNotSupportMessage(msg, click, platform, key, dialog)
                        }
                    }

                    private fun showAuthFailedMessage(dialog: LoginDialog) {
                        CustomToast.showMessage(dialog.getString(R.string.sign_auth_fail))
                    }

                    private fun showAuthCancelMessage(dialog: LoginDialog) {
                        CustomToast.showMessage(dialog.getString(R.string.auth_cancel))
                    }

                    private fun onAuthSuccessUi() {

                    }

                    private fun showClientNotSupportMessage(msg: String, click: AbroadPhoneEmailProxyClick, platform: DalvotorPlatform, key: String?, dialog: LoginDialog) {
                        // When msg is the text of 105, only the Facebook-client toast is shown and
                        // handlePlatform is skipped. Otherwise handlePlatform runs and the toast
                        // is picked by key, with a generic one for any other key, such as
                        // "TIKTOK".
                        if (msg == 105.toString()) {
                            CustomToast.showMessage(R.string.please_log_in_on_the_facebook_client_first)
                        } else {
                            click.handlePlatform(platform)
                            if ("GOOGLE" == key) {
                                CustomToast.showMessage(dialog.getString(R.string.sign_auth_no_google))
                            } else if ("FACEBOOK" == key) {
                                CustomToast.showMessage(dialog.getString(R.string.sign_auth_no_facebook))
                            } else {
                                CustomToast.showMessage(dialog.getString(R.string.sign_auth_no))
                            }
                        }
                    }
                })
            }
        }

        fun handlePlatform(platform: DalvotorPlatform) {

        }
    }
}
