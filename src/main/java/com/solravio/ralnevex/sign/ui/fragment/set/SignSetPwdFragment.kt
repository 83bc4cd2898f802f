/*
 * Lets a signed-in user change their password by entering the old one, a new one and a
 * confirmation. The three values live in activity-scoped SignViewModel LiveData bound to the
 * layout. Each change reruns initBtnEnable, which enables submit only when all three are
 * non-empty. Submitting checks the new password's format and that it matches the confirmation,
 * then calls settingPasswordByOldPwd.
 */
package com.solravio.ralnevex.sign.ui.fragment.set

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSetPwdBinding
import com.solravio.ralnevex.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.StringUtils

/**
 * Describe: 重置密码
 */
class SignSetPwdFragment : BaseMixFragment<SignFragmentSetPwdBinding, SignViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_set_pwd
    }

    override fun getViewModelContext(): ViewModelStoreOwner {
        // The ViewModel is shared with other fragments in the same activity, so typed values
        // persist across them.
        return requireActivity()
    }

    private fun onOldPwdChanged(s: String?) {
        initBtnEnable()
    }

    private fun onNewPwdChanged(s: String?) {
        initBtnEnable()
    }

    private fun onNewPwdTooChanged(s: String?) {
        initBtnEnable()
    }

    inner class SetPwdProxyClick {

        private fun submitNewPassword(fragment: SignSetPwdFragment) {
            // Only the new password's format is checked; the old password is merely required to be
            // non-empty by the button state.
            if (!RegexUtils.isPassword(fragment.viewModel.newPwd.value)) {
                CustomToast.showMessage(fragment.getString(R.string.sign_set_new_password_wrong))
                return
            }

            // For example, new "abc12345" with confirmation "abc1234" fails here and nothing is
            // sent.
            if (!StringUtils.equals(fragment.viewModel.newPwd.value, fragment.viewModel.newPwdToo.value)) {
                CustomToast.showMessage(fragment.getString(R.string.password_not_same))
                return
            }

            // The old password throws if null; the button is only enabled once all three fields
            // hold text.
            fragment.viewModel.settingPasswordByOldPwd(
                fragment.viewModel.oldPwd.value!!,
                fragment.viewModel.newPwd.value!!
            )
        }

        var findPwd: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction { submitNewPassword(this@SignSetPwdFragment) })
    }

    private fun onBackClick(view: View) {
        navigationBack(view)
    }

    fun initBtnEnable() {
        // For example, old and new passwords filled with an empty confirmation leaves the button
        // disabled.
        dataBinding.btnFind.isEnabled = !viewModel.oldPwd.value.isNullOrEmpty()
                && !viewModel.newPwd.value.isNullOrEmpty()
                && !viewModel.newPwdToo.value.isNullOrEmpty()
    }

    override fun initData() {
        viewModel.oldPwd.observe(this) { onOldPwdChanged(it) }
        viewModel.newPwd.observe(this) { onNewPwdChanged(it) }
        viewModel.newPwdToo.observe(this) { onNewPwdTooChanged(it) }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SetPwdProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener(this::onBackClick)
        // Restyles the shared toolbar include with this screen's back icon, title color and title
        // text.
        dataBinding.includeToolbar.ivBack.setImageResource(R.drawable.fanhui)
        dataBinding.includeToolbar.tvTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.gray_06))
        dataBinding.includeToolbar.tvTitle.setText(R.string.set_password)
    }
}
