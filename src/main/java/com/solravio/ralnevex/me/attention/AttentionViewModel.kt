/*
 * Fetches two paged lists over the network and publishes each successful result into its own
 * LiveData for screens to observe. Each request uses an async callback, and only a non-null
 * response with code 200 writes a value. Other codes leave the previous value in place, and so
 * does a failed attention-list request, which has no failure handling here. The online-user
 * request also shows a blocking dialog and dismisses it on both success and failure.
 */
package com.solravio.ralnevex.me.attention

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.chat.ai.bean.UserInfoBean
import com.solravio.ralnevex.data.model.base.BaseList
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class AttentionViewModel (application: Application) : BaseMvvmViewModel(application) {
    /**
     * Holds the latest page from getAttentionList, and each new value replaces the old one rather
     * than appending to it.
     */
    var list: MutableLiveData<List<AiRoleBean>> = MutableLiveData()
    var userList: MutableLiveData<List<UserInfoBean>> = MutableLiveData()

    fun getAttentionList(page: Int, size: Int) {
        AiApi.getInstance().collectList(page, size, null, object : ApiCallback<NewBasePojo<BaseList<AiRoleBean>>>() {
            override fun onSuccess(code: Int, pojo: NewBasePojo<BaseList<AiRoleBean>>?) {
                if (pojo != null && pojo.code == 200) {
                    list.value = pojo.data.content
                }
            }
        })
    }

    fun getOnlineUser(page: Int, type: Int) {
        showDialog()
        LiveApi.getInstance().getOnlineUser(page, type, object : ApiCallback<NewBasePojo<BaseList<UserInfoBean>>>() {
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                dismissDialog()
            }

            override fun onSuccess(code: Int, pojo: NewBasePojo<BaseList<UserInfoBean>>?) {
                dismissDialog()
                if (pojo != null && pojo.code == 200) {
                    userList.value = pojo.data.content
                }
            }
        })
    }
}
