/*
 * Holds a paged list, where a listener turns load outcomes into an accumulated dataList, a total
 * count and ViewStatus events. A first-page result clears the list before appending, so a refresh
 * replaces the content while later pages extend it. An empty page maps to EMPTY on the first page
 * and to NO_MORE_DATA afterwards. A failure maps to REFRESH_ERROR on the first page and to
 * LOAD_MORE_FAILED otherwise.
 */
package com.dalvotor.lib.base.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel
import com.dalvotor.lib.base.mvvm.model.DataListListenter
import com.dalvotor.lib.base.mvvm.model.PagingResult

open class ListViewModel<D : BaseMvvmModel>(application: Application) : BaseMvvmViewModel(application) {

    /**
     * Starts with an empty list; the first load result fills it.
     */
    var dataList = MutableLiveData<MutableList<D>>(mutableListOf())
    var dataAllCount = MutableLiveData(0)

    /**
     * Turns each load outcome into updates of dataList, dataAllCount or the view status.
     */
    var observer = object : DataListListenter<List<D>> {

        override fun onInitFinish(allCount: Int) {
            // postValue allows this callback to run off the main thread.
            dataAllCount.postValue(allCount)
        }

        override fun onLoadFail(allCount: Int, message: String, pagingResult: PagingResult) {
            if (!pagingResult.isFirstPage) {
                getViewChange().getViewStatusEvent().postValue(ViewStatus.LOAD_MORE_FAILED)
            } else {
                getViewChange().getViewStatusEvent().postValue(ViewStatus.REFRESH_ERROR)
            }
        }

        override fun onLoadFinish(data: List<D>, pagingResult: PagingResult) {
            if (pagingResult.isFirstPage) {
                dataList.value!!.clear()
            }
            if (pagingResult.isEmpty) {
                if (pagingResult.isFirstPage) {
                    getViewChange().getViewStatusEvent().postValue(ViewStatus.EMPTY)
                } else {
                    getViewChange().getViewStatusEvent().postValue(ViewStatus.NO_MORE_DATA)
                }
            } else {
                // Appends to the same list object and reposts it, so 20 items plus a 20-item
                // second page gives 40 in one list.
                dataList.value!!.addAll(data)
                dataList.postValue(dataList.value)
                getViewChange().getViewStatusEvent().postValue(ViewStatus.SHOW_CONTENT)
            }
        }
    }
}
