package com.solravio.ralnevex.me.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo
import com.solravio.ralnevex.base.sys.pojo.VIPListInfo
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.me.vip.VipSubscriptionV2Activity.PaymentPeriod
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.GsonUtils

/**
 * The VIP plans of the subscription page by period (gagaVipList, months 1, 3 and 12) and the
 * period the user picked.
 */
class VipSubscriptionV2ViewModel(application: Application) : BaseMvvmViewModel(application) {

    val plans = MutableLiveData<Map<PaymentPeriod, VIPCommodityInfo>>()
    val selectedPeriod = MutableLiveData(PaymentPeriod.MONTHLY)

    fun loadPlans() {
        BaseApi.getInstance().gagaVipList(30, object : ApiCallback<String?>() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(code: Int, response: String?) {
                val info = GsonUtils.fromJson(response, VIPListInfo::class.java)
                val map = mutableMapOf<PaymentPeriod, VIPCommodityInfo>()
                info?.list?.forEach { item ->
                    PaymentPeriod.values().firstOrNull { it.months == item.month }?.let { map[it] = item }
                }
                plans.value = map
            }
        })
    }

    fun select(period: PaymentPeriod) {
        selectedPeriod.value = period
    }

    /** The plan of the picked period; null until the plans arrive or when the server has none for it. */
    fun selectedPlan(): VIPCommodityInfo? = plans.value?.get(selectedPeriod.value)
}
