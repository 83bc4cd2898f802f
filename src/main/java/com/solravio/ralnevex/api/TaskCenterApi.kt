/*
 * Builds JSON bodies for the task center's sign, claim and text-to-speech endpoints under
 * GAGAURL_FRIEND_BASE and sends them through apiUtil. Each method wraps request building in a try;
 * on JSONException it reports code 1 with the localized operation_faile message to the callback
 * instead of throwing. One shared instance is created on first use of SingletonHolder and reached
 * through getInstance. Property initializers and the init block run in order, so mcontext is read
 * from BaseManager before the instance gets its own ApiUtil.
 */
package com.solravio.ralnevex.api

import android.annotation.SuppressLint
import android.content.Context
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.bean.TaskBean
import com.solravio.ralnevex.base.bean.TaskSignBean
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.ApiUtil
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.util.JsonParamUtils
import com.solravio.ralnevex.data.model.base.BasePojo
import com.solravio.ralnevex.data.model.base.BaseResponse
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.solravio.ralnevex.data.model.base.NewBasePojo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 任务中心
 */
class TaskCenterApi : BaseApi() {
    /**
     * Read once when the instance is built and used only to load the failure message.
     */
    var mcontext: Context = BaseManager.getContext()

    // 语音转化
    fun getSpeakerUrl(text: String?, appBizId: String, callback: ApiCallback<BaseResponse<String>>) {
        try {
            val jsonObject = JSONObject()
            JsonParamUtils.putParam(jsonObject, "appBizId", appBizId)
            // voice_setting and audio_setting are always sent as empty objects.
            JsonParamUtils.putParam(jsonObject, "voice_setting", JSONObject())
            JsonParamUtils.putParam(jsonObject, "audio_setting", JSONObject())
            // Uses JSONObject.put directly, so a null text removes the key and the body carries no
            // "text" field.
            jsonObject.put("text", text)
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/minmax/tts"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(1, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    fun taskCenter(callback: ApiCallback<NewBaseListPojo<TaskBean>>?) {
        try {
            val jsonObject = JSONObject()
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/sign/task"
            // Sends the serialized empty object as the parameter string; the task list arrives
            // through the callback.
            apiUtil.get(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            // With a null callback the failure is dropped silently.
            callback?.onFailure(1, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    fun taskClaim(rewardType: Int, callback: ApiCallback<BasePojo?>?) {
        try {
            val jsonObject = JSONObject()
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/sign/claim"
            // Wraps the single reward type in an array, e.g. rewardType 3 gives the body
            // {"rewardTypes":[3]}.
            val jsonArray = JSONArray()
            jsonArray.put(rewardType)
            jsonObject.put("rewardTypes", jsonArray)
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback?.onFailure(1, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    // 签到
    fun taskSign(callback: ApiCallback<NewBasePojo<TaskSignBean>>?) {
        try {
            val jsonObject = JSONObject()
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/sign"
            // Same path as taskSignIndex; the two differ only in using GET here and POST there.
            apiUtil.get(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback?.onFailure(1, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    fun taskSignIndex(callback: ApiCallback<BasePojo?>?) {
        try {
            val jsonObject = JSONObject()
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/sign"
            // POST to the same "/api/sign" path that taskSign reads with GET.
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback?.onFailure(1, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    object SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        val INSTANCE = TaskCenterApi()
    }

    companion object {
        @JvmStatic
        fun getInstance(): TaskCenterApi = SingletonHolder.INSTANCE
    }

    init {
        // Runs after mcontext is set; every request method above goes through this ApiUtil.
        apiUtil = ApiUtil()
    }
}
