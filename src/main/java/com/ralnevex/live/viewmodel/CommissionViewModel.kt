/*
 * Serves the anchor's income and withdrawal screens. Only cashStatics keeps a result: it posts the
 * statistics to commissionBean when the response code is 0, so other codes and failures leave the
 * last value in place. The other methods hand their arguments and the caller's callback straight
 * to LiveApi, which leaves paging, filtering and error handling to the caller.
 */
package com.ralnevex.live.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.data.model.base.BasePojo
import com.solravio.ralnevex.data.model.base.BaseList
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.ralnevex.live.beans.CommissionBean
import com.ralnevex.live.beans.CommissionRecordBean
import com.ralnevex.live.beans.WithDrawRecordBean
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

//主播收入与提现
class CommissionViewModel(application: Application) : BaseMvvmViewModel(application) {

    /**
     * The anchor's income statistics from the last cashStatics call.
     */
    var commissionBean = MutableLiveData<CommissionBean>()

    fun cashStatics() {
        LiveApi.getInstance().getCashStatics(object : ApiCallback<NewBasePojo<CommissionBean>>() {
            override fun onSuccess(code: Int, response: NewBasePojo<CommissionBean>) {
                if (code == 0) {
                    // postValue delivers the update to observers on the main thread from whatever
                    // thread the callback runs on.
                    commissionBean.postValue(response.data)
                }
            }
        })
    }

    fun getCommissionRecord(pageNo: Int, incomeType: Int, callback: ApiCallback<NewBasePojo<BaseList<CommissionRecordBean>>>) {
        LiveApi.getInstance().getCommissionRecord(pageNo, incomeType, callback)
    }

    fun getWithdrawRecord(pageNo: Int, resultStatus: Int, callback: ApiCallback<NewBasePojo<BaseList<WithDrawRecordBean>>>) {
        LiveApi.getInstance().getWithdrawRecord(pageNo, resultStatus, callback)
    }

    fun getWithdrawList(callback: ApiCallback<NewBaseListPojo<Int>>) {
        LiveApi.getInstance().getWithdrawCashList(callback)
    }

    /**
     * Nothing is kept here; the caller's callback gets the result.
     */
    fun withdraw(amount: Int, callback: ApiCallback<BasePojo>) {
        LiveApi.getInstance().withdraw(amount, callback)
    }
}
