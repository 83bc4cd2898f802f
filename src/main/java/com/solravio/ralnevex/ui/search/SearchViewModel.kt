/*
 * Backs a search screen with two LiveData streams: AI role results from a paged remote search, and
 * a locally stored history of search texts. Database work runs on Dispatchers.IO inside
 * viewModelScope. Each LiveData value is set only after that work returns, back on the scope's
 * main dispatcher. Saving a text adds a row only when that text is not stored yet, then reloads
 * the whole history.
 */
package com.solravio.ralnevex.ui.search

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.data.local.db.table.SearchHisTable
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.bean.AiListData
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(application: Application) : BaseMvvmViewModel(application) {
    /**
     * Holds the content list of a successful search; a failed request sets it to null.
     */
    var aiListData = MutableLiveData<List<AiRoleBean>>()
    var searchHisList = MutableLiveData<List<SearchHisTable>>()

    fun cleanSearchList() {
        try {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // The clear finishes before searchHisList is set to null, so history observers
                    // must treat null as an empty history.
                    AppDbHelper.getInstance().searchHisDao.clearAll()
                }
                //set value刷新ui
                searchHisList.value = null
            }
        } catch (e: Exception) {
        }
    }

    fun getSearchList(
        content: String,
        page: Int,
    ) {
        AiApi.getInstance().getSearchList( content, page,object :
            ApiCallback<NewBasePojo<AiListData>>(){
            override fun onSuccess(index: Int, response: NewBasePojo<AiListData>) {
                // Responses with any other code publish nothing, so aiListData keeps its previous
                // value.
                if (response.code == 200) {
                    aiListData.value = response.data.content
                }
            }

            // A failed request publishes null, so the observer still closes the wait dialog.
            override fun onFailure(code: Int, msg: String?) {
                aiListData.value = null
            }

        })
    }

    fun saveSearchText(text: String?) {
        if (text == null || text.length == 0) return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val table = AppDbHelper.getInstance().searchHisDao.queryByText(text)
                // A null or empty query result means the text is new, so repeated searches are not
                // stored twice; the history reloads either way.
                if (table == null || table.isEmpty()) {
                    val searchHisTable = SearchHisTable()
                    searchHisTable.text = text
                    AppDbHelper.getInstance().searchHisDao.saveSearchText(searchHisTable)
                }
                // loadSearchHistory starts its own coroutine in viewModelScope, so its LiveData
                // assignment runs on the main dispatcher even though it is called from this IO
                // block.
                loadSearchHistory()
            }
        }
    }

    fun loadSearchHistory() {
        try {
            viewModelScope.launch {
                val history = withContext(Dispatchers.IO) {
                    AppDbHelper.getInstance()
                        .searchHisDao
                        .queryAll()
                }
                // 更新LiveData
                searchHisList.value = history
            }
        } catch (e: Exception) {
            DbErrorHandler(CoroutineExceptionHandler.Key)
        }
    }
}
