/*
 * Birthday step of the profile flow. initData builds three Calendar bounds and hands them,
 * together with a listener, to DatePickerUtils, which draws the picker into flDatePicker. Each
 * picked date is written to birthday as yyyy-MM-dd and also cached for the user who is not yet
 * logged in. initView watches userInfo on the shared ViewModel, and when it emits, the fragment
 * opens the home screen and finishes the activity.
 */
package com.solravio.ralnevex.sign.ui.fragment.info

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.utils.DatePickerUtils
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectBirthdayBinding
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.TimeUtils

import java.util.Calendar
import java.util.Date

class SignSelectBirthdayFragment : BaseMixFragment<SignFragmentSelectBirthdayBinding, SignPerFectInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.sign_fragment_select_birthday

    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun initData() {
        val minDate = Calendar.getInstance()
        // The earliest bound is the first day of 1900.
        minDate.set(1900, Calendar.JANUARY, 1)

        val maxDate = Calendar.getInstance()

        val currentDate = Calendar.getInstance()
        // Today moved back 18 years, keeping month and day. It is passed between minDate and
        // maxDate.
        currentDate.set(currentDate.get(Calendar.YEAR) - 18, currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE))

        // A stored yyyy-MM-dd birthday is split and its leading zeros are dropped before parsing.
        // For example, month "03" becomes 3 and day "07" becomes 7. The month is then set as
        // Calendar index 2, because Calendar months start at 0.
        if (!StringUtils.isEmpty(viewModel.birthday.value)) {
            val birthdayStr = viewModel.birthday.value!!
            val stringBirthday = birthdayStr.split("-").toMutableList()
            if (stringBirthday[1].startsWith('0')) {
                stringBirthday[1] = stringBirthday[1].replace("0", "")
            }
            if (stringBirthday[2].startsWith('0')) {
                stringBirthday[2] = stringBirthday[2].replace("0", "")
            }
            maxDate.set(Integer.parseInt(stringBirthday[0]), Integer.parseInt(stringBirthday[1]) - 1, Integer.parseInt(stringBirthday[2]))
        } else {
            // Without a stored birthday, maxDate is January 1 of the year 18 years back. That
            // value is also saved as the initial birthday, so the step never starts empty.
            maxDate.set(maxDate.get(Calendar.YEAR) - 18, Calendar.JANUARY, 1)
            viewModel.birthday.value = TimeUtils.date2tandardString(maxDate.time, "yyyy-MM-dd")
        }

        DatePickerUtils.setDataPicker(
                requireActivity(),
                minDate,
                currentDate,
                maxDate,
                dataBinding.flDatePicker,
                false,
                object : DatePickerUtils.DateSelectChangedListener() {
                    override fun onDateSelectChanged(date: Date) {
                        // The ViewModel is updated first so the cache call below reads the new
                        // value. The cache key is the value of gagaId followed by "birthday".
                        viewModel.birthday.value = TimeUtils.date2tandardString(date, "yyyy-MM-dd")
                        // 缓存未登录用户信息
                        UserManager.setUnLoginUserInfo("${viewModel.gagaId.value}birthday", viewModel.birthday.value!!)
                    }
                })
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SelectBirthdayProxyClick()

        // Tied to this fragment's lifecycle. Any userInfo emission ends the flow by opening the
        // home screen.
        viewModel.userInfo.observe(this) {
            goHomeAndFinish(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.position.value = 4
    }

    private fun goHomeAndFinish(userLoginInfo: UserLoginInfo) {
        activity?.let {
            MainJumpUtils.toHome(it)
            it.finish()
        }
    }

    inner class SelectBirthdayProxyClick {

    }

}
