/*
 * Handles the nickname step: it shares the activity-scoped SignPerFectInfoViewModel, restricts
 * input with NicknameInputFilter, and on resume marks itself as step 1.
 */
package com.solravio.ralnevex.sign.ui.fragment.info

import android.text.InputFilter
import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentPerfectNameBinding
import com.solravio.ralnevex.sign.utils.inputfilter.NicknameInputFilter
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.utils.StringUtils

class SignPerfectNameFragment : BaseMixFragment<SignFragmentPerfectNameBinding, SignPerFectInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.sign_fragment_perfect_name

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = NameProxyClick()
    }

    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        dataBinding.etNickname.editText.filters = arrayOf<InputFilter>(NicknameInputFilter())
    }

    inner class NameProxyClick {

    }

    override fun onResume() {
        super.onResume()
        viewModel.position.value = 1
        // The button state is recomputed on each resume, so returning to this step with a nickname
        // already entered keeps the button enabled without any new typing.
        viewModel.btnEnable.value=!StringUtils.isEmpty(viewModel.nickname.value)
    }
}
