/*
 * Fetches task-centre data from two API singletons and publishes each result into its own LiveData
 * field for observers. load() is the hub: it starts the sign-in status request and the task list
 * request, then the video time, gold and ad requests, without waiting on any of them, so the
 * fields may update in any order. claim() and taskSignIndex() both call load() again after a 200
 * response, so the whole screen refreshes after a claim or a check-in. The callbacks write through
 * LiveData.value, which LiveData only accepts on the main thread.
 */
package com.solravio.ralnevex.me.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solravio.ralnevex.api.TaskCenterApi
import com.solravio.ralnevex.base.bean.AdData
import com.solravio.ralnevex.base.bean.TaskBean
import com.solravio.ralnevex.base.bean.TaskSignBean
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.data.model.base.BasePojo
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.me.tasks.RenderNode
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONException
import org.json.JSONObject

class TaskCenterViewModel(application: Application) :
    BaseMvvmViewModel(application) {


    /**
     * Gold balance as text: the raw "gold" string when it parses to a positive number, otherwise
     * "0".
     */
    var goinData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds 0 when the response lacks "remainingTime", because optInt falls back to 0.
     */
    var videoTimeData: MutableLiveData<Int> = MutableLiveData()
    var taskSignData: MutableLiveData<TaskSignBean> = MutableLiveData()
    /**
     * Set to null rather than to an empty list when no ads come back, so observers have a single
     * "no ads" case to handle.
     */
    var adData: MutableLiveData<List<AdData?>?> = MutableLiveData()
    var taskData: MutableLiveData<List<TaskBean>?> = MutableLiveData()

    // 统一的任务节点状态流
    private val _nodes = MutableStateFlow<List<RenderNode>>(emptyList())
    val nodes: StateFlow<List<RenderNode>> = _nodes.asStateFlow()

    fun loadAdData() {
        try {
            // Any exception thrown while starting the request is printed and leaves adData
            // unchanged.
            BaseApi.getInstance().adementRoll2(2, object : ApiCallback<NewBaseListPojo<AdData>?>() {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                }

                override fun onSuccess(code: Int, pojo: NewBaseListPojo<AdData>?) {
                    // These BaseApi calls treat callback code 0 as success, while the
                    // TaskCenterApi calls below check pojo.code == 200; any other code leaves the
                    // previous value in place.
                    if (code == 0) {
                        if (pojo?.data != null && pojo.data.isNotEmpty()) {
                            adData.value = pojo.data
                        } else {
                            adData.value = null
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadGoinData() {
        BaseApi.getInstance().walletMyGold(object : ApiCallback<String?>() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(code: Int, response: String?) {
                if (code == 0) {
                    try {
                        val jsonObject = JSONObject(response)
                        val goin = jsonObject.getString("gold")
                        if (goin.isNotEmpty() && goin.toDouble() > 0) {
                            goinData.value = goin
                        } else {
                            goinData.value = "0"
                        }
                    } catch (e: Exception) {
                        goinData.value = "0"
                    }
                }

            }

        })
    }

    fun loadVideoTime() {
        BaseApi.getInstance().GoodsTransationListMe(object : ApiCallback<String?>() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(code: Int, response: String?) {
                if (code == 0) {
                    try {
                        val jb = JSONObject(response)
                        // Malformed JSON throws JSONException, which is printed and leaves
                        // videoTimeData unchanged.
                        videoTimeData.value = jb.optInt("remainingTime")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    //领取任务
    fun claim(taskId: Int) {
        // The callback's code argument is ignored here; only a response body code of 200 triggers
        // a full reload.
        TaskCenterApi.getInstance().taskClaim(taskId, object : ApiCallback<BasePojo?>() {
            override fun onSuccess(code: Int, pojo: BasePojo?) {
                if (pojo != null && pojo.code == 200) {
                    load()
                }
            }
        })
    }


    /**
     * Starts five independent requests; each updates only its own field, so one failing does not
     * block the others.
     */
    fun load() {
        //签到
        TaskCenterApi.getInstance().taskSign(object : ApiCallback<NewBasePojo<TaskSignBean>>() {
            override fun onSuccess(code: Int, pojo: NewBasePojo<TaskSignBean>?) {
                if (pojo != null && pojo.code == 200) {
                    taskSignData.value = pojo.data
                }
            }
        })
        //任务中心列表
        TaskCenterApi.getInstance().taskCenter(object : ApiCallback<NewBaseListPojo<TaskBean>>() {
            // A code other than 200 leaves taskData as it was.
            override fun onSuccess(code: Int, response: NewBaseListPojo<TaskBean>) {
                if (response.code == 200) {
                    taskData.value = response.data
                }
            }
        })

        //更新视频时长
        loadVideoTime()
        //刷新金币值
        loadGoinData()
        //更新广告
        loadAdData()
    }

    //每日签到
    fun taskSignIndex() {
        // Performs the daily check-in, then reloads all data so the sign-in state and gold balance
        // reflect it.
        TaskCenterApi.getInstance().taskSignIndex(object : ApiCallback<BasePojo?>() {
            override fun onSuccess(code: Int, pojo: BasePojo?) {
                if (pojo != null && pojo.code == 200) {
                    load()
                }
            }
        })
    }
}
