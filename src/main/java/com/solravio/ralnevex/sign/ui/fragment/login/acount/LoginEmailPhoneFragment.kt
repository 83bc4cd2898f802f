/*
 * Signs a user in with an account and password through a view model shared with the hosting
 * activity. initData observes the account to clear and lock the password field while the account
 * is empty, and observes userInfo to finish the login once it emits. The click proxy checks both
 * fields before calling loginByMemberPwd, whose result arrives through that userInfo observer. The
 * remaining helpers handle back navigation, a debug entry from the title and scrolling the layout
 * when the soft keyboard covers it.
 */
package com.solravio.ralnevex.sign.ui.fragment.login.acount

import android.app.Activity
import android.graphics.Rect
import android.view.View

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.util.system.EditTextUtil
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.LoginFragmentEmailPhoneBinding
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils

/**
 * 登录界面
 */
class LoginEmailPhoneFragment : BaseMixFragment<LoginFragmentEmailPhoneBinding, SignViewModel>() {


    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }


    override fun initData() {
        //账号变化判断逻辑输入框是否置空
        viewModel.account.observe(this) {
            // Emptying the account also drops the password, so an old password is not sent with a
            // new account.
            if (viewModel.account.value.isNullOrEmpty()) {
                viewModel.pwd.value = null
            }
            // The password field can be edited only while an account is entered.
            dataBinding.etPwd.editText.isEnabled = !viewModel.account.value.isNullOrEmpty()
        }
        //密码
        viewModel.pwd.observe(this) {
        }

        //监听登录是否成功
        viewModel.userInfo.observe(this) {
            // The login command only calls loginByMemberPwd after checking that the account is
            // non-empty.
            val acctStr = viewModel.account.value!!
            UserManager.setCommon("account", acctStr)
            CustomToast.showMessage(getString(R.string.sign_login_success))
            val currentActivity: Activity? = activity
            if (currentActivity != null) {
                // All activities are cleared before home opens and this one finishes, so Back
                // cannot return to the login screen.
                BaseManager.cleanAllActivity(currentActivity)
                MainJumpUtils.toHome(currentActivity)
                currentActivity.finish()
            }

        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = PhonePwdProxyClick()

        //返回按钮
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }

        //禁止复制粘贴
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd.editText)

        //调试模式下点击标题进入配置界面
        dataBinding.tvTitle.setOnClickListener {
            openDebugConfig(it)
        }

        dataBinding.layoutUseAgreement.setIsNeedSelect(false)

    }


    inner class PhonePwdProxyClick {

        //点击返回事件
        var toFinishActivity =
            BindingCommand<Any>({
                // Does nothing when the fragment is no longer attached to an activity.
                if (activity != null) {
                    MainJumpUtils.toHome(activity!!)
                    activity!!.finish()
                }
            })


        //忘记密码事件
        var toForgetPwd = BindingCommand<Any>({
            // The keyboard is hidden before leaving so it does not stay over the next screen.
            KeyboardUtils.hideSoftInput(requireActivity())
            nav().navigate(R.id.action_loginEmailPhoneFragment_to_signFindPhoneCodePwdFragment)
        })


        //其他登录方式：返回上一页
        var otherLogin = BindingCommand<String>({ _ ->
            navigationBack(dataBinding.includeToolbar.ivBack)
        })

        //登录登录事件
        var login = BindingCommand<Any>({

            // The account is checked before the password, so only the first missing field is
            // reported.
            if (viewModel.account.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_account))
            } else {
                if (viewModel.pwd.value.isNullOrEmpty()) {
                    CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                } else {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    viewModel.loginByMemberPwd(7)
                }
            }
        })

    }

    /**
     * 添加布局变化监听器
     */
    fun addLayoutListener(main: View, scroll: View) {
        main.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every global layout pass, so the scroll is recomputed each time the keyboard
            // opens or closes.
            adjustScrollForKeyboard(main, scroll)
        }
    }

    /**
     * 调整滚动以适应键盘
     */
    private fun adjustScrollForKeyboard(main: View, scroll: View) {
        val rect = Rect()
        main.getWindowVisibleDisplayFrame(rect)

        val screenHeight = main.rootView.height
        // The keyboard height is the root height minus the visible bottom. For example, 2000 minus
        // 1200 gives 800, which is more than 2000 / 4 = 500, so the keyboard counts as shown.
        val keypadHeight = screenHeight - rect.bottom

        if (keypadHeight > screenHeight / 4) {
            val location = IntArray(2)
            scroll.getLocationInWindow(location)

            val scrollHeight = location[1] + scroll.height
            // This is how far the bottom of scroll lies below the visible area. For example, a top
            // of 1000 plus a height of 400 gives 1400, and 1400 minus 1200 scrolls main up by 200.
            val scrollDistance = scrollHeight - rect.bottom
            main.scrollTo(0, scrollDistance)
        } else {
            // With the keyboard hidden or small, the layout scrolls back to the top.
            main.scrollTo(0, 0)
        }
    }

    var lastClickTime: Long = 0
    val MIN_CLICK_DELAY_TIME = 1000

    private fun openDebugConfig(view: View) {
        // The config screen opens only when Common.isDebug is true.
        if (Common.isDebug) {
            JumpUtils.navigation("/app/ConfigActivity")
        }
    }

    override fun getLayoutId(): Int = R.layout.login_fragment_email_phone

}
