/*
 * Wraps the chat module's server calls: translation, emoticons, group invites, payment and
 * reports, contact pinning and removal, private gifts, and file upload. Most calls build a JSON
 * body, post it to a URL under Common.GAGAURL_FRIEND or GAGAURL_FRIEND_BASE, and hand the caller's
 * ApiCallback straight to apiUtil, so results arrive asynchronously there. A JSONException while
 * building a body is turned into callback.onFailure(2, operation_faile) instead of being thrown.
 * uploadFile is the one two-step flow: it first requests an upload token, then sends the file with
 * the Qiniu UploadManager and reports through UploadfileCallBack.
 */
package com.solravio.ralnevex.chat.ai.api

import android.annotation.SuppressLint

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.pojo.TokenResponse
import com.solravio.ralnevex.base.sys.pojo.UploadPicToken
import com.solravio.ralnevex.base.sys.util.JsonParamUtils
import com.solravio.ralnevex.chat.R
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import com.dalvotor.lib.base.utils.StringUtils

import java.io.File

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A singleton that inherits mcontext and apiUtil from BaseApi; the lint suppression covers the
 * static reference to a context that this object holds.
 */
@SuppressLint("StaticFieldLeak")
object IMRequestHelper : BaseApi() {

    /**
     * 翻译
     *
     * @param callback
     */
    fun TranslationIm(
        msgId: String?,
        targetGagaId: String?,
        targetImUser: String?,
        sourceText: String?,
        sourceLangId: String?, targetLangId: String?, translationType: Int,
        callback: ApiCallback<out Any?>
    ) {
        try {
            // The action name picks the base request object; the !! and the getCurrentGagaInfo()!!
            // calls below require a signed-in account, and a NullPointerException there is not
            // caught by the JSONException handler.
            val json = getJsonaddPublicparameters("TranslationIM")!!
            json.put("gagaId", BaseManager.getCurrentGagaInfo()!!.gagaId)
            json.put("imUser", BaseManager.getCurrentGagaInfo()!!.imUser)
            json.put("msgId", msgId)
            json.put("targetGagaId", targetGagaId)
            json.put("targetImUser", targetImUser)
            json.put("sourceText", sourceText)
            json.put("sourceLangId", sourceLangId)
            json.put("targetLangId", targetLangId)
            // translationType goes through StringUtils.stringValue before it is put, rather than
            // being put as a raw Int.
            json.put("translationType", StringUtils.stringValue(translationType))
            // ext is sent as a serialized string rather than a nested object, e.g. the field's
            // value is the text {"flags":{"chatting":0}}.
            val ext = JSONObject()
            val flags = JSONObject()
            flags.put("chatting", 0)
            ext.put("flags", flags)
            json.put("ext", ext.toString())

            val url: String = Common.GAGAURL_FRIEND + "/TranslationIM"
            apiUtil.post(url, json.toString(), callback)
        } catch (e: JSONException) {
            // Every builder in this object shares this fallback: code 2 plus the localized
            // operation_faile text, so callers can treat a bad request body like any other
            // failure.
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }

    fun emoticonGet(
        langId: String,
        logoUrl: String,
        callback: ApiCallback<String>
    ) {
        try {
            // Unlike TranslationIm, the result is not forced non-null here, and values are added
            // through JsonParamUtils.putParam instead of JSONObject.put.
            val json = getJsonaddPublicparameters("emoticonGet")
            JsonParamUtils.putParam(json, "langId", langId)
            JsonParamUtils.putParam(json, "logoUrl", logoUrl)
            val url: String = Common.GAGAURL_FRIEND + "/emoticonGet"
            apiUtil.post(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }


    fun groupInviteAgree(
        memberGagaId: String?,
        groupId: String?,
        nickName: String?,
        callback: ApiCallback<String>?
    ) {
        try {
            val json = getJsonaddPublicparameters("groupInviteAgree")!!
            json.put("memberGagaId", memberGagaId)
            json.put("groupId", groupId)
            json.put("nickName", nickName)
            val url: String = Common.GAGAURL_FRIEND + "/groupInviteAgree"
            // The caller's callback is wrapped so that a null callback is allowed on the network
            // path; each callback is checked for null before it is used.
            apiUtil.post(url, json.toString(), object : ApiCallback<String?>() {
                override fun onFailure(i: Int, msg: String) {
                    if (callback != null) callback!!.onFailure(i, msg)
                }

                // The vararg failure overload is reduced to the two-argument form, so any extra
                // args from apiUtil are dropped before they reach the caller.
                override fun onFailure(errorCode: Int, msg: String, vararg args: String) {
                    if (callback != null) callback!!.onFailure(errorCode, msg)
                }

                override fun onSuccess(code: Int, t: String?) {
                    if (callback != null) callback!!.onSuccess(code, t)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            callback!!.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }


    fun groupPay(
        callback: ApiCallback<String>
    ) {
        try {
            // The body holds only what getJsonaddPublicparameters supplies for "groupPay"; no
            // other field is added.
            val json = getJsonaddPublicparameters("groupPay")
            val url: String = Common.GAGAURL_FRIEND + "/groupPay"
            apiUtil.post(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }

    fun groupReported(
        groupNo: String?, groupName: String?, groupHxId: String?,
        causes: List<String>,
        callback: ApiCallback<out Any?>
    ) {
        try {
            val json = getJsonaddPublicparameters("groupReport")!!
            json.put("gagaId", BaseManager.getCurrentGagaInfo()!!.gagaId)
            json.put("groupNo", groupNo)
            json.put("groupHxId", groupHxId)
            json.put("groupName", groupName)
            // Causes are copied in list order; an empty list still sends "causes": [].
            val causesArray = JSONArray()
            for (cause in causes) {
                causesArray.put(cause)
            }
            json.put("causes", causesArray)

            val url: String = Common.GAGAURL_FRIEND + "/groupReport"
            apiUtil.post(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 联系人置顶
     *
     * @param callback
     */
    fun modifyTop(
        type: String, id: String, action: String,
        callback: ApiCallback<out Any?>
    ) {
        try {
            val json = JSONObject()
            // All target data is in the path, e.g. type "a", id "42", action "b" gives
            // GAGAURL_FRIEND_BASE + "/api/friend/a/42/b"; the body is an empty object sent with
            // PUT.
            val url: String =
                Common.GAGAURL_FRIEND_BASE + "/api/friend/" + type + "/" + id + "/" + action
            apiUtil.put(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 清除聊天记录，删除联系人
     *
     * @param callback
     */
    fun removeFriends(
        friendGagaId: String,
        callback: ApiCallback<out Any?>
    ) {
        try {
            val json = JSONObject()
            // The path has one segment after /api/friend/ (the friend id), while
            // removeRecentContacts uses two (type and id), so the two URLs differ only by that
            // segment count.
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/friend/" + friendGagaId
            apiUtil.put(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 删除会话/close
     *
     * @param callback
     */
    fun removeRecentContacts(
        type: String, id: String,
        callback: ApiCallback<out Any?>
    ) {
        try {
            val json = JSONObject()
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/friend/" + type + "/" + id
            apiUtil.put(url, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 发送私人礼物-backpack
     *
     * @param callback
     */
    fun sendBackPackGiftByChat(
        goodsId: String, targetGagaId: String,
        callback: ApiCallback<out Any?>
    ) {
        try {
            // These gift calls start from a bare JSONObject, not getJsonaddPublicparameters, and
            // use the four-argument post overload with true, which sendShopGiftByChat uses as
            // well.
            val json = JSONObject()
            JsonParamUtils.putParam(json, "goodsId", goodsId)
            JsonParamUtils.putParam(json, "targetGagaId", targetGagaId)
            JsonParamUtils.putParam(json, "checkSign", true)
            val url = Common.GAGAURL_FRIEND_BASE + "/api/live/goods/praise-to-user"
            apiUtil.post(url, json.toString(), true, callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 发送私人礼物-shop
     *
     * @param callback
     */
    fun sendShopGiftByChat(
        goodsId: String, targetGagaId: String,
        callback: ApiCallback<out Any?>
    ) {
        try {
            val json = JSONObject()
            // goodsId is sent under the key "giftId", the count is fixed at one gift per call, and
            // the receiver goes in the URL path instead of the body.
            JsonParamUtils.putParam(json, "giftId", goodsId)
            JsonParamUtils.putParam(json, "giftNum", 1)
            JsonParamUtils.putParam(json, "checkSign", true)
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/live/send/" + targetGagaId
            apiUtil.post(url, json.toString(), true, callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.getResources().getString(R.string.operation_faile)
            )
        }
    }


    /**
     * 上传文件
     *
     * @param uploadfileCallBack
     */
    fun uploadFile(
        name: String?, filePath: String?,
        uploadfileCallBack: UploadfileCallBack
    ) {
        // A missing file returns at once without calling fail or sucess, so the caller gets no
        // callback in that case.
        if (!File(filePath).exists()) {
            return
        }

        // A token is requested for the current account before any bytes are sent; the upload below
        // runs only inside this callback.
        FileUploadToken(
            BaseManager.getCurrentGagaInfo()!!.gagaId,
            "1",
            name,
            "0",
            object : ApiCallback<TokenResponse>() {
                override fun onFailure(code: Int, msg: String) {
                    // Transport or server failures pass on the server's message, whereas a
                    // non-zero code in onSuccess below reports the generic operation_faile text.
                    super.onFailure(code, msg)
                    uploadfileCallBack.fail(msg)
                }
                override fun onSuccess(code: Int, tokenResponse: TokenResponse) {
                    if (code == 0) {
                        // Only code 0 starts the upload; the first entry of tokens must be an
                        // UploadPicToken, and tokenResponse.name is used both as the storage key
                        // and as the public path.
                        val uploadManager = UploadManager()
                        uploadManager.put(
                            filePath,
                            tokenResponse.name,
                            (tokenResponse.tokens[0] as UploadPicToken).token,
                            { key: String?, info: ResponseInfo, response: JSONObject? ->
                                if (info.isOK) {
                                    // On success the caller receives the fixed image host prefix
                                    // joined with the stored key, not the local file path.
                                    uploadfileCallBack.sucess(
                                        "https://images.cdn.example/" + tokenResponse.name
                                    )
                                } else {
                                    // Any upload result that is not OK collapses to the generic
                                    // message, and Qiniu's ResponseInfo details are not passed on.
                                    uploadfileCallBack.fail(
                                        BaseManager.getContext()!!.getResources()
                                            .getString(R.string.operation_faile)
                                    )
                                }
                            },
                            null
                        )
                    } else {
                        uploadfileCallBack.fail(
                            BaseManager.getContext()!!.getResources()
                                .getString(R.string.operation_faile)
                        )
                    }
                }
            })
    }
}
