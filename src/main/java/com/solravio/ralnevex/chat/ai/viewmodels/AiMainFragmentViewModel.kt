/*
 * Fetches the AI home screen's data and publishes each result into a LiveData that the fragment
 * observes: the label list, whether the label guide should show, and the AI role list. Each
 * request runs through an ApiCallback whose success handler assigns `.value`, so those callbacks
 * must arrive on the main thread. settingTokenExpire sends its request at most once per 24 hours
 * for each user ID, and keeps the last send time in shared preferences. showNextDialog hands
 * control back to the shared dialog queue.
 */
package com.solravio.ralnevex.chat.ai.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.solravio.ralnevex.base.bean.SwitchBean
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.dialog.GaGaDialogManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.pojo.user.UserFriendshieldingResponse
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.bean.AiListData
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class AiMainFragmentViewModel(application: Application) : BaseMvvmViewModel(application) {
    val tag = "AiMainFragmentViewModel"

    var aiListData: MutableLiveData<List<AiRoleBean>> = MutableLiveData()
    var lableListData: MutableLiveData<List<LableBean>> = MutableLiveData()

    /**
     * Only ever set to "show" here and never cleared, so a failed or disabled switch check simply
     * leaves the guide hidden.
     */
    var isShowLabelPop: MutableLiveData<String> = MutableLiveData()//标签引导

    fun getLableTitle() {
        // The label list is always requested with the fixed argument 1, and a null body leaves
        // lableListData unchanged.
        AiApi.getInstance().getLabelList(1, object : ApiCallback<NewBaseListPojo<LableBean>>() {
            override fun onSuccess(code: Int, pojo: NewBaseListPojo<LableBean>?) {
                pojo?.let {
                    lableListData.value = it.data
                }
            }
        })
    }
    /**
     * 获取首页标签状态
     *
     */
    fun getSwitchLabel(){
        BaseApi.getInstance().getSwitchLabel(object : ApiCallback<NewBasePojo<SwitchBean>>(){
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }
            override fun onSuccess(code: Int, pojo: NewBasePojo<SwitchBean>?) {
                // Needs both callback code 0 and a body, and any switchStatus other than 1 leaves
                // isShowLabelPop untouched.
                if (code== 0 && pojo != null) {
                    var data : SwitchBean? = pojo.data
                    if (data!= null && data.switchStatus ==  1){
                        isShowLabelPop.value = "show"//显示引导
                    }
                }
            }
        })
    }
    fun settingTokenExpire() {
        val lastTime = SharedPreferencesManager.getInstance()
            .getGaGaUserTokenTime(BaseManager.getCurrentGagaInfo().getGagaId())
        // The window is 24*60*60*1000 = 86,400,000 ms. For example, a last send at 10:00 and a
        // check at 09:59 the next day gives 86,340,000 ms, so nothing is sent.
        if (System.currentTimeMillis() - lastTime > 24 * 60 * 60 * 1000) {
            BaseApi.getInstance().settingTokenExpire(object : ApiCallback<UserFriendshieldingResponse>() {
                override fun onSuccess(code: Int, response: UserFriendshieldingResponse?) {
                    if (code == 0) {
                        // The timestamp is stored only on code 0, so a failed request is retried
                        // on the next call.
                        SharedPreferencesManager.getInstance().setGaGaUserTokenTime(BaseManager.getCurrentGagaInfo().getGagaId(),System.currentTimeMillis())
                    }
                }
            })
        }
    }
    fun showNextDialog() {
        // The flag is cleared before processing, so the queue sees no dialog showing and can
        // present the next delayed one.
        GaGaDialogManager.getInstance().hasDialogShowing = false
        GaGaDialogManager.getInstance().processDelayDialog()
    }

    /**
     * 获取Ai列表数据
     *
     */

    fun getAiListData(
        page: Int, pageSize: Int, keyword: String?, roleType: String?,
        labelId: Int
    ) {
        AiApi.getInstance().getAllAiData(
            page, pageSize, keyword, roleType, labelId,
            object : ApiCallback<NewBasePojo<AiListData>>() {
                override fun onSuccess(code: Int, response: NewBasePojo<AiListData>) {
                    Log.d(tag, "onSuccess: ${response}")
                    // Success here is judged by the body's code of 200, whereas getSwitchLabel
                    // checks the callback's code of 0.
                    if (response.code == 200) {
                        // Replaces the whole list with this page's content instead of appending to
                        // it.
                        aiListData.value = response.data.content
                    }
                }
            })
    }


    fun init() {

    }
}
