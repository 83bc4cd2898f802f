/*
 * Collects gender, birthday and country for the first step of a profile form, writing each choice
 * into a SignPerFectInfoViewModel shared with the host activity. Layout events reach the inner
 * PerfectInfoProxyClick, which is bound in initView. Country selection opens a separate screen,
 * and the country comes back only through a LiveEventBus observer registered in initData. The
 * birthday picker limits dates to the range from 1 January 1900 to 18 years before today, and
 * stores the chosen date as yyyy-MM-dd in both the view model and UserManager.
 */
package com.solravio.ralnevex.sign.ui.fragment.info

import android.text.Html
import android.text.InputFilter
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelStoreOwner
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.utils.DatePickerUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentPerfectInfoBinding
import com.solravio.ralnevex.sign.utils.inputfilter.NicknameInputFilter
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.TimeUtils
import java.util.Calendar
import java.util.Date

class SignPerfectInfoFragment : BaseMixFragment<SignFragmentPerfectInfoBinding, SignPerFectInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.sign_fragment_perfect_info

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = PerfectInfoProxyClick()
    }

    /**
     * Scoping the view model to the activity lets the name and avatar fragments read the same
     * nickname, avatar and position values that this fragment writes.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        // Html.fromHtml turns the font tag into a coloured asterisk placed in front of the gender
        // hint text.
        dataBinding.tvSexTips.text = Html.fromHtml(
            "<font color=\"#F74C31\">*</font>" + getString(R.string.sign_sex_tips)
        )
        dataBinding.etNickname.editText.filters = arrayOf<InputFilter>(NicknameInputFilter())
        // Observing with this fragment as owner stops delivery once the fragment's lifecycle ends,
        // and postValue lets the values be set from any thread.
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java).observe(this) {
            //所在地
            viewModel.countryName.postValue(it.countryName)
            viewModel.countryId.postValue(it.countryId)
            dataBinding.ivCountry.visibility = View.VISIBLE
        }
    }

    inner class PerfectInfoProxyClick {

        var selectCountry = BindingCommand<Any>(BindingAction {
            openCountryList()
        })

        var sexSelect = RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<View>(i) as RadioButton
            // The checked button is matched by its label against rbBoy rather than by view id, so
            // any other checked button stores "F".
            if (radioButton.text == dataBinding.rbBoy.text) {
                viewModel.gender.value = "M"
            } else {
                viewModel.gender.value = "F"
            }
        }
        var selectBirthday = BindingCommand<Any>(BindingAction {
            showBirthdayPicker()
        })

        /**
         * 打开生日的选择器
         */
        private fun showBirthdayPicker() {
            dataBinding.tvBirthday.requestFocus()
            KeyboardUtils.hideSoftInput(mActivity)
            val startDate = Calendar.getInstance()
            // Calendar.set(year, month, day) uses zero-based months, so 1900, 0, 1 is 1 January
            // 1900, keeping the current time of day.
            startDate[1900, 0] = 1
            val selectedDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // The latest selectable day is today's month and day in the current year minus 18, so
            // users younger than 18 cannot be picked.
            endDate[endDate[Calendar.YEAR] - 18, endDate[Calendar.MONTH]] = endDate[Calendar.DAY_OF_MONTH]
            if (!StringUtils.isEmpty(viewModel.birthday.value)) {
                // A stored birthday is expected in yyyy-MM-dd form, so it splits into year, month
                // and day parts.
                val dates = viewModel.birthday.value!!.split("-").toMutableList()
                // A leading zero is stripped from month and day, so "07" becomes "7" before toInt.
                if (dates[1].startsWith('0')) {
                    dates[1] = dates[1].replace("0", "")
                }
                if (dates[2].startsWith('0')) {
                    dates[2] = dates[2].replace("0", "")
                }
                // The month is decremented because Calendar months start at 0, so a stored month
                // 07 with day 05 becomes month index 6, day 5.
                selectedDate[dates[0].toInt(), dates[1].toInt() - 1] =
                    dates[2].toInt()
            } else {
                // With no stored birthday, the picker opens on 1 January of the year 18 years
                // back.
                selectedDate[selectedDate[Calendar.YEAR] - 18, 0] = 1
            }

            DatePickerUtils.setDataPicker(
                requireActivity(), startDate,
                endDate, selectedDate, null, true, object : DatePickerUtils.DateSelectChangedListener() {
                    /**
                     * 选中时间回调
                     */
                    override fun onDateConfirm(date: Date) {
                        viewModel.birthday.value =
                            TimeUtils.date2tandardString(date, "yyyy-MM-dd")
                        UserManager.setUnLoginUserInfo(viewModel.gagaId.value + "birthday", viewModel.birthday.value!!)
                    }

                    // Scrolling the wheel also writes the birthday, so the view model and
                    // UserManager follow every change even if the user never confirms.
                    override fun onDateSelectChanged(date: Date) {
                        viewModel.birthday.value =
                            TimeUtils.date2tandardString(date, "yyyy-MM-dd")
                        // The UserManager key is the gagaId value followed by "birthday", and !!
                        // requires the just-formatted birthday to be non-null.
                        UserManager.setUnLoginUserInfo(viewModel.gagaId.value + "birthday", viewModel.birthday.value!!)
                    }
                }
            )
        }

        /**
         * 选择国家和地区
         */
        private fun openCountryList() {
            // Nothing returns here directly, because this fragment only receives a country through
            // the EVENT_LOCATIONCODE observer in initData.
            JumpUtils.navigation("/base/CountryListActivity")
        }
    }

    override fun onResume() {
        super.onResume()
        // Each step sets its own index on resume (0 here, 1 for name, 2 for avatar), so position
        // always reflects the visible step.
        viewModel.position.value = 0
    }
}
