/*
 * Country step of the profile flow. Tapping the selector opens the country list route. The chosen
 * country comes back as a LocationCodeEvent on LiveEventBus, and its name and id are posted to the
 * activity-scoped SignPerFectInfoViewModel. onResume marks this as step 3 and enables the continue
 * button once countryId is non-empty.
 */
package com.solravio.ralnevex.sign.ui.fragment.info

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectCountryBinding
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.StringUtils

class SignSelectCountryFragment : BaseMixFragment<SignFragmentSelectCountryBinding, SignPerFectInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.sign_fragment_select_country

    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun initData() {
        // Tied to this fragment's lifecycle through observe(this).
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java).observe(this) {
            viewModel.countryName.postValue(it.countryName)
            // Both values are posted, so they reach the ViewModel on the main thread after this
            // callback returns.
            viewModel.countryId.postValue(it.countryId)
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SelectCountryProxyClick()
    }

    override fun onResume() {
        super.onResume()
        viewModel.position.value = 3
        // Checked on every resume, including when the fragment resumes after the country list
        // closes.
        viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.countryId.value)
    }


    inner class SelectCountryProxyClick {
        var selectCountry: BindingCommand<Any> = BindingCommand<Any>() {
            openCountryList()
        }

        private fun openCountryList() {
            // Navigates by route. The chosen country is received by the EVENT_LOCATIONCODE
            // observer in initData.
            JumpUtils.navigation("/base/CountryListActivity")
        }
    }
}
