/*
 * Dispatches pseudo-route paths with a when: "/live/openLive" opens the anchor camera activity
 * through ARouter, and "/live/liveAuth" calls getAnchorsInfo with the argument "0".
 * jumpToWithParams turns a flat JSON object string into string extras on a JumpUtils postcard and
 * navigates to it.
 */
package com.solravio.ralnevex.base.arouter

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.data.model.base.NewBasePojo
import org.json.JSONException
import org.json.JSONObject

object GaGaArouter {
    /**
    伪路由
     */
    @JvmStatic
    fun navigation(path: String, params: String?) {
        when (path) {
            "/live/openLive" -> {
                ARouter.getInstance().build("/live/LiveCameraAnchorActivity").navigation();
            }

            "/live/liveList" -> {
            }
            "/live/lookLive" -> {
            }
            "/live/liveAuth" -> {
                BaseApi.getInstance().getAnchorsInfo("0", object : ApiCallback<NewBasePojo<String>>() {
                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                    }

                    override fun onSuccess(code: Int, response: NewBasePojo<String>) {
                    }
                })
            }
            else -> {
            }
        }
    }

    //直播跳转 参数配置
    @Throws(JSONException::class)
    private fun jumpToWithParams(path: String, params: String?) {
        // Null or empty params returns before any postcard is built, so nothing is opened.
        if (params == null || params.isEmpty()) {
            return
        }
        // Starts from JumpUtils.create, so the extras sit alongside animType 1.
        val postcard: Postcard = JumpUtils.create(path)
        // Malformed JSON throws JSONException here, which propagates to the caller as declared.
        val jsonObject = JSONObject(params)
        val iterator: Iterator<String> = jsonObject.keys()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Each top-level key becomes a string extra with the same name, e.g. {"id":"7"} adds
            // extra id = "7".
            postcard.withString(next, jsonObject.getString(next))
        }
        JumpUtils.navigation(postcard)
    }

}
