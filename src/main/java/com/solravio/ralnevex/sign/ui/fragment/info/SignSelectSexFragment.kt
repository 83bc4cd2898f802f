/*
 * Lets the user pick a gender with two radio buttons and stores it as "M" or "F" in a view model
 * scoped to the hosting activity, so other fragments of that activity see the same value. onResume
 * resets the position and recomputes the button flag, initData restores the radio state from a
 * stored gender, and initView binds the proxy whose listener writes the gender back.
 */
package com.solravio.ralnevex.sign.ui.fragment.info

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectSexBinding
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.utils.StringUtils

/**
 * 性别选择
 */
class SignSelectSexFragment :
    BaseMixFragment<SignFragmentSelectSexBinding, SignPerFectInfoViewModel>() {

    override fun onResume() {
        super.onResume()
        viewModel.position.value = 0
        // The button flag follows whether a gender is already stored, so coming back with "F"
        // keeps it enabled.
        viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.gender.value)
    }
    override fun getViewModelContext(): ViewModelStoreOwner {
        // Scoping to the activity lets the gender survive moving between fragments of the same
        // activity.
        return requireActivity()
    }

    override fun initData() {
        // Any stored value other than "F" or "M", including null, leaves both buttons in their
        // layout state.
        if ("F" == viewModel.gender.value) {
            dataBinding.rbGirl.isChecked = true
            dataBinding.rbBoy.isChecked = false

        }
        if ("M" == viewModel.gender.value) {
            dataBinding.rbGirl.isChecked = false
            dataBinding.rbBoy.isChecked = true
        }
    }

    override fun initView() {
        //初始化DataBinding
        dataBinding.viewModel = viewModel
        dataBinding.click = SelectSexProxyClick()
    }

    override fun getLayoutId(): Int = R.layout.sign_fragment_select_sex

    inner class SelectSexProxyClick {


        fun onSexChecked(radio_group: RadioGroup, checkedId: Int) {
            // The choice is made by comparing the checked button's text with the boy button's
            // text, so any other checked button maps to "F".
            if ((radio_group.findViewById<View>(checkedId)as RadioButton).text == dataBinding.rbBoy.text) {
                viewModel.gender.value = "M"
            } else {
                viewModel.gender.value = "F"
            }
            // Every selection enables the button, since a gender is now set.
            viewModel.btnEnable.value = true
        }


        //Radio改变监听事件
        var sexSelect: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            onSexChecked(
                group,
                checkedId
            )
        }
    }
}
