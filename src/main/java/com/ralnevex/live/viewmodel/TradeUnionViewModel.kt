/*
 * Loads the unions an anchor can choose from into unionList. The list is posted only when the
 * response code is 0, so other codes and failures leave observers on the previous value.
 */
package com.ralnevex.live.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.ralnevex.live.beans.UnionBean
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

//公会选择
class TradeUnionViewModel(application: Application) : BaseMvvmViewModel(application) {

    /**
     * The unions the anchor can join, from the last getTradeUnionList call.
     */
    var unionList = MutableLiveData<MutableList<UnionBean>>()

    fun getTradeUnionList() {
        LiveApi.getInstance().getTradeUnion(object : ApiCallback<NewBaseListPojo<UnionBean>>() {
            override fun onSuccess(code: Int, response: NewBaseListPojo<UnionBean>) {
                if (code == 0) {
                    // postValue hands the list to observers on the main thread.
                    unionList.postValue(response.data)
                }
            }
        })
    }
}
