/*
 * Builds JSON request bodies for the AI character, chat-helper and gift endpoints under
 * Common.GAGAURL_FRIEND_BASE and hands each one to the shared apiUtil along with the caller's
 * ApiCallback, so results arrive only through that callback. Most request methods catch
 * JSONException while building the body and report a failure through the callback with the
 * operation_faile string from mcontext. The plain methods use code 1, and those built on
 * getJsonaddPublicparameters use code 2. A few pass a cache model and a CacheUtils key, so calls
 * with the same arguments share a cache entry. getIMMessageHistory works differently: it fetches
 * raw history through BaseApi's shared instance, then converts every entry into an IMMessage list
 * and passes it to an IMHistoryCallback.
 */
package com.solravio.ralnevex.chat.ai.api

import android.content.Context

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.ApiUtil
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.CacheUtils
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.db.ChatRecordDao
import com.solravio.ralnevex.base.sys.pojo.chat.RecentContacts
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.bean.AIBgBean
import com.solravio.ralnevex.chat.ai.bean.AIVoiceBean
import com.solravio.ralnevex.chat.ai.bean.AiListData
import com.solravio.ralnevex.chat.ai.bean.AiRelationLevelBean
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.data.model.base.BaseList
import com.solravio.ralnevex.data.model.base.BasePojo
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMMessageType
import com.dalvotor.lib.http.HttpCacheModel

import java.io.File

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * apiUtil and mcontext are inherited from BaseApi; every request method below relies on both being
 * set.
 */
class AiApi : BaseApi() {
    /**
     * Holds the one AiApi that getInstance returns; a Kotlin object is initialised on first
     * access, so the instance is created the first time getInstance runs.
     */
    object SingletonHolder {
        val INSTANCE: AiApi = AiApi()
    }

    companion object {
        fun getInstance(): AiApi {
            return SingletonHolder.INSTANCE
        }
    }

    /**
     * Assigns apiUtil at construction, which is why any method may call it without a null check or
     * setup step.
     */
    init {
        apiUtil = ApiUtil()
    }

    /**
     * AI客投每日推荐列表
     */
    fun getRecommendList(callback: ApiCallback<NewBasePojo<BaseList<AiRoleBean>>>) {
        // Always asks for page 1 with five entries for the logged-in user's username; unlike
        // getLabelList, no cache model or key is passed.
        try {
            var param = JSONObject().apply {
                put("mixNo", BaseManager.getCurrentGagaInfo().username)
                put("pageNo", 1)
                put("pageSize", 5)
            }

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/recommend"

            apiUtil.post(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            // Reached only if building the JSON body fails; the callback then gets code 1 and the
            // localized operation_faile text.
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * AI客投标签列表
     */
    fun getLabelList(isShowRecommend:Int=1,callback: ApiCallback<NewBaseListPojo<LableBean>>,type:Int=-1) {
        try {
            var param = JSONObject()
            // type is sent only when positive, so both the default -1 and 0 leave it out of the
            // body. The cache key still includes the raw type: -1 with isShowRecommend 1 gives
            // "-1_1", while 0 gives "0_1". Those are separate cache entries for identical request
            // bodies.
            if (type > 0) {
                param.put("type", type)
            }

            param.put("isShowRecommend", isShowRecommend)

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/label"

            // GET with CACHEANDREMOTEDISTINCT and a key made from the agents_label prefix plus
            // type and isShowRecommend.
            apiUtil.get(
                url,
                param.toString(),
                callback,
                HttpCacheModel.CACHEANDREMOTEDISTINCT,
                CacheUtils.getCacheKey("agents_label", "${type}_${isShowRecommend}")
            )

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }


    /**
     * AI客投列表(有筛选 按标签/国籍/性别)
     * mode 为 0 时请求推荐列表并带 type:1，否则请求普通列表
     * country:	string
     * pageSize:	每页大小	20
     * pageNo:	页码
     * sex:	string
     * labelId:	标签ID
     * mixNo:	用户ID
     */
    fun getAllAiData(
        labelId: Int,
        mode: Int,
        country: String?,
        sex: String?,
        pageNo: Int = 1,
        callback: ApiCallback<NewBasePojo<AiListData>>
    ) {
        try {
            //热门
            if (mode == 0) {
                var param = JSONObject().apply {
                    put("labelId", labelId)
                    // Inside this branch mode is already 0, so type 1 is sent on every recommends
                    // request.
                    if (mode == 0) {
                        put("type", 1)
                    }
                    // A null country or sex is left out of the body, but in the cache key it
                    // becomes the text "null". For example, pageNo 2, labelId 5 and both null give
                    // the key suffix "2_5_null_null".
                    if (country != null) {
                        put("country", country)
                    }
                    if (sex != null) {
                        put("sex", sex)
                    }
                    // mixNo is always the logged-in user's username here, not a caller-supplied
                    // value.
                    put("mixNo", BaseManager.getCurrentGagaInfo().username)
                    put("pageNo", pageNo)
                    put("pageSize", 20)
                }

                val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/recommends"

                // The cache key covers page, label, country and sex, so each filter combination
                // and page is cached separately under agents_recommends.
                apiUtil.post(
                    url,
                    param.toString(),
                    callback,
                    HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("agents_recommends", "${pageNo}_${labelId}_${country}_${sex}")
                )

            } else {
                //最新
                var param = JSONObject().apply {
                    put("labelId", labelId)
                    // mode is non-zero in this branch, so this condition never holds and no type
                    // is sent to the list endpoint.
                    if (mode == 0) {
                        put("type", 1)
                    }
                    if (country != null) {
                        put("country", country)
                    }
                    if (sex != null) {
                        put("sex", sex)
                    }

                    put("mixNo", BaseManager.getCurrentGagaInfo().username)
                    put("pageNo", pageNo)
                    put("pageSize", 20)
                }

                // Same path that getSearchList posts to, but with a different field set and with
                // caching.
                val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/list"

                // Cached under the agents_list prefix with the same page_label_country_sex suffix
                // as the recommends branch.
                apiUtil.post(
                    url,
                    param.toString(),
                    callback,
                    HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("agents_list", "${pageNo}_${labelId}_${country}_${sex}")
                )
            }


        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }


    /**
     * AI客投列表(搜索AI)
     * nickname	string
     * pageNo	number
     * pageSize	number
     */
    fun getSearchList(content: String, pageNo: Int, callback: ApiCallback<NewBasePojo<AiListData>>) {
        try {
            var param = JSONObject().apply {
                // Posts to the same list endpoint as a non-zero mode in getAllAiData, but sends
                // only nickname and paging: no labelId, mixNo, country or sex, and no cache model
                // or key.
                put("nickname", content)
                put("pageNo", pageNo)
                put("pageSize", 20)
            }

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/list"

            apiUtil.post(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }


    //按标签ID查询AI
    fun getchoiceLabelId(labelId: String, callback: ApiCallback<*>?) {
        try {
            var param = JSONObject().apply {
                // labelId is taken and sent as a String here, whereas getAllAiData sends an Int.
                put("labelId", labelId)

            }

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents"

            // GET on the same /api/agents path that createAgents posts to.
            apiUtil.get(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            // The callback is nullable, and the safe call means that with a null callback a
            // body-building error is only printed.
            callback?.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * AI客投详情
     * shortId	string
     */
    fun getAiData(shortId: String, callback: ApiCallback<NewBasePojo<AiListData>>) {
        try {
            var param = JSONObject().apply {
                // The detail lookup is keyed only by shortId and goes to a servlet path rather
                // than an /api/agents path.
                put("shortId", shortId)
            }

            val url: String = Common.GAGAURL_FRIEND_BASE + "/businessServlet/gagaUserHomePageOther"

            apiUtil.post(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }


    /*
     * 删除AiRole
     * id	number
     * shortId	string
     */
    fun deleteAiRole(id: Int?, shortId: String?, callback: ApiCallback<NewBasePojo<Any>>) {
        try {
            var param = JSONObject().apply {
                // Both arguments are nullable; org.json's put removes the key for a null value, so
                // a null id or shortId is simply absent from the body.
                put("id", id)
                put("shortId", shortId)
            }

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/myagent/delete"

            apiUtil.post(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
     * 收藏/取消收藏AiRole
     * collectStatus	number
     * mixNo	string      当前登陆用户ID
     * targetUsername	string   代理id
     */
    fun collect(
        collectStatus: Int,
        mixNo: String,
        targetUsername: String,
        callback: ApiCallback<NewBasePojo<Boolean>>
    ) {
        try {
            var param = JSONObject().apply {
                // collectStatus is passed through unchanged. This POST shares its path with the
                // GET that collectList and collectList2 issue.
                put("collectStatus", collectStatus)
                put("mixNo", mixNo)
                put("targetUsername", targetUsername)
            }

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/collect"

            apiUtil.post(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }


    /*
     * 我的AI列表
     * agentsType	number
     */
    fun getMyAIList(agentsType: Int, callback: ApiCallback<NewBasePojo<AiListData>>) {
        try {
            var param = JSONObject().apply {
                // The body carries only agentsType; the caller supplies it, since nothing here
                // reads the current user.
                put("agentsType", agentsType)
            }

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/myagent"

            apiUtil.post(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }


    /*
     * 创建AIRole
     * nickName	string
     * des	string
     * imgUrl	string
     * sex	string
     * language	string
     * mixNo	string
     * promptWords	string
     * voiceId	string
     * membDate	string
     * prologue	string
     */
    fun createAgents(
        nickName: String,
        des: String?,
        imgUrl: String,
        sex: String,
        language: String?,
        mixNo: String,
        promptWords: String?,
        voiceId: String,
        labelId: Int,//标签ID
        labels: String, //String	标签
        membDate: String,
        prologue: String,
        flag: Boolean,
        callback: ApiCallback<BasePojo>
    ) {
        try {
            var param = JSONObject().apply {
                put("nickName", nickName)
                // The flag is inverted into agentsType: false sends 1 and true sends 0.
                put("agentsType", if (!flag) {
                    1
                } else {
                    0
                })
                // des, language and promptWords are nullable; a null value is dropped from the
                // body by put instead of being sent as JSON null.
                put("des", des)
                put("sex", sex)
                put("imgUrl", imgUrl)
                put("language", language)
                put("mixNo", mixNo)
                put("promptWords", promptWords)
                put("voiceId", voiceId)
                // Both the numeric labelId and the labels text are sent; nothing here checks that
                // they agree.
                put("labelId", labelId)
                put("labels", labels)
                put("membDate", membDate)
                put("prologue", prologue)
            }

            // POST to the base agents path; the same path is read with GET by getchoiceLabelId.
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents"

            apiUtil.post(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
    * 设置AI头像或背景
    * agentNo	string
    * imgType	number
    */
    fun aiSetImg(agentNo: String, imgType: Int, unlockImgId: Int, callback: ApiCallback<BasePojo>) {
        try {
            val param = JSONObject().apply {
                put("agentNo", agentNo)
                put("imgType", imgType)
                // unlockImgId is sent only when positive, so 0 or a negative value leaves the
                // field out entirely.
                if (unlockImgId > 0) {
                    put("unlockImgId", unlockImgId)
                }
            }
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/setImg"
            apiUtil.post(url, param.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }


    /*
      *检查重复
      * nickname	string
      */
    fun checkName(nickname: String, callback: ApiCallback<NewBasePojo<Boolean>>) {
        try {
            val param = JSONObject().apply {
                put("nickname", nickname)
            }
            // The server's answer comes back as the Boolean inside NewBasePojo; no local check of
            // the name is made.
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/check-nickname"
            apiUtil.post(url, param.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
    * AI代写
    * nickname	string
    * language	string
    * genderId	string
    * labelsName	string
    * content	string
    */
    fun aiWrite(
        nickname: String,
        language: String,
        genderId: String,
        labelsName: String,
        content: String,
        callback: ApiCallback<NewBasePojo<String>>
    ) {
        try {
            val param = JSONObject().apply {
                put("nickname", nickname)
                put("language", language)
                put("genderId", genderId)
                put("labelsName", labelsName)
                put("content", content)
            }
            // Goes to the agentchat service path, like getAIReplyList and updateFile, rather than
            // to agents.
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agentchat/ai-write"
            apiUtil.post(url, param.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
    * 读取随机名称
    */
    fun getRandomName(callback: ApiCallback<NewBasePojo<String>>) {
        try {
            // The apply block is empty, so the GET params are just the string "{}".
            val param = JSONObject().apply {
            }
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/random-nickname"
            apiUtil.get(url, param.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
    * AI头像列表
    */
    fun getAIAvatars(callback: ApiCallback<NewBaseListPojo<String>>) {
        try {
            val param = JSONObject()
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/avatars"
            // The cache key is built from the prefix alone, so every call shares one cached avatar
            // list.
            apiUtil.get(
                url,
                param.toString(),
                callback,
                HttpCacheModel.CACHEANDREMOTEDISTINCT,
                CacheUtils.getCacheKey("agents_avatars")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
    AI语音列表
     */
    fun getAIVoiceList(
        sex: String,
        pageNo: Int = 1,
        callback: ApiCallback<NewBaseListPojo<AIVoiceBean>>
    ) {
        try {
            var params = JSONObject().apply {
                // Fixed page size of 20; sex and pageNo are the only filters, and there is no
                // cache.
                put("sex", sex)
                put("pageNo", pageNo)
                put("pageSize", 20)
            }
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/voice/list"
            apiUtil.post(url, params.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
    AI文字转语音
    voiceId	string
    text	string
     */
    fun ttSimple(voiceId: String?, text: String, callback: ApiCallback<NewBasePojo<String>>) {
        try {
            var params = JSONObject().apply {
                // A null voiceId is dropped from the body by put, so only text is sent in that
                // case.
                put("voiceId", voiceId)
                put("text", text)
            }
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/minmax/tts/simple"
            apiUtil.post(url, params.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
    AI回复
     */
    fun getAIReplyList(
        content: String?,
        callback: ApiCallback<*>
    ) {
        try {
            // Starts from the object returned by getJsonaddPublicparameters for the "ai-reply"
            // tag, then adds language and content to it.
            var param = getJsonaddPublicparameters("ai-reply")

            // Logged-in users send their account langId; otherwise the language comes from
            // Util.getUnloginLanguage_Server for mcontext.
            if (BaseManager.isLogined()) {
                param.put("language", BaseManager.getCurrentGagaInfo().langId)
            } else {
                param.put("language",  Util.getUnloginLanguage_Server(mcontext))
            }
            // A null content is removed by put, so the request then carries only the common fields
            // and language.
            param.put("content", content)

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agentchat/ai-reply"

            apiUtil.post(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            // Code 2 is used here and in the other methods built on getJsonaddPublicparameters,
            // versus 1 in the plain ones.
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
  GIF贴图列表
   */
    fun getGifImg(
        agentNo: String?,
        callback: ApiCallback<*>
    ) {
        try {
            val param = getJsonaddPublicparameters("getGifImg")
            // agentNo is nullable; when null, the GET carries only the fields from
            // getJsonaddPublicparameters.
            param.put("agentNo", agentNo)


            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/getGifImg"

            apiUtil.get(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
    AI等级列表
   */
    fun getAgentLevels(
        agentNo: String,
        callback: ApiCallback<NewBasePojo<AiRelationLevelBean>>
    ) {
        try {
            // Same pattern as getGifImg, but agentNo is non-null and the callback expects an
            // AiRelationLevelBean.
            val param = getJsonaddPublicparameters("getAgentLevels")
            param.put("agentNo", agentNo)

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/getAgentLevels"

            apiUtil.get(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /*
   用户收到的礼物列表
   */
    fun getUserReceivedGiftsList(
        userId: String,
        page: Int,
        size: Int,
        callback: ApiCallback<*>?
    ) {
        try {
            val param = JSONObject()
            param.put("page", page)
            param.put("size", size)

            // userId is placed in the URL path, while page and size travel in the params; userId
            // is concatenated as given.
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/live/users/" + userId + "/received-gifts"

            apiUtil.get(url, param.toString(), callback)
        } catch (e: JSONException) {
            // This catch only prints the stack trace and does not call the callback, unlike the
            // other methods.
            e.printStackTrace()
        }
    }

    /*
    解锁与AI专属聊天照片(聊天页面)
    hxMsgId	string
    */
    fun unlockChatImage(hxMsgId: String?, callback: ApiCallback<*>) {
        try {
            val param = getJsonaddPublicparameters("unlockChatImage")
            // hxMsgId is the same kind of id that getIMMessageHistory stores from each entry's
            // hx_msg_id field as the message id.
            param.put("hxMsgId", hxMsgId)

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/unlockChatImage"

            apiUtil.post(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                2,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }



    /*
     * 上传图片到第三方服务器
     *
     * filePath String
     */
    fun updateFile(filePath: String?, callback: ApiCallback<Any>) {
        try {
            val param = JSONObject().apply {
                put("file", File(filePath))
            }
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agentchat/uploadImageToCOSByData"
            apiUtil.post(url, param.toString(), callback)
        } catch (e: Exception) {
            // Also catches the NullPointerException that File throws for a null filePath.
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }


    /**
     * 收藏AIRole
     * type	number
     * content	string
     * pageNo	number
     * size	number
     */
    fun collectList(
        pageNo: Int,
        type: Int = -1,
        content: String?,
        callback: ApiCallback<NewBasePojo<BaseList<AiRoleBean>>>
    ) {
        try {
            val param = JSONObject().apply {
                // type is sent when it is 0 or more, so the default -1 omits it but 0 is sent.
                // This differs from getLabelList, which also omits 0.
                if (type > -1) {
                    put("type", type)
                }
                // Both null and empty content leave the field out, so an empty search box behaves
                // like no search.
                if (!content.isNullOrEmpty()) {
                    put("content", content)
                }
                put("pageNo", pageNo)
                // Page size goes under the key "size" here, not "pageSize" as in the list
                // requests.
                put("size", 20)
            }

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/collect"
            apiUtil.get(url, param.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 收藏AIRole，以最近联系人形式返回
     */
    fun collectList2(
        pageNo: Int,
        type: Int = -1,
        content: String?,
        callback: ApiCallback<NewBasePojo<RecentContacts>>
    ) {
        try {
            val param = JSONObject().apply {
                // Builds exactly the same request as collectList; only the callback's declared
                // type differs (RecentContacts instead of a BaseList of AiRoleBean).
                if (type > -1) {
                    put("type", type)
                }
                if (!content.isNullOrEmpty()) {
                    put("content", content)
                }
                put("pageNo", pageNo)
                put("size", 20)
            }

            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/collect"
            apiUtil.get(url, param.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }


    /**
     * 获取背景图片列表
     * @param agentNo 代理编号
     */
    fun getAIBgList(agentNo: String, callback: ApiCallback<NewBaseListPojo<AIBgBean>>) {
        try {
            val param = JSONObject().apply {
                // A plain GET keyed only by agentNo, with no cache model.
                put("agentNo", agentNo)
            }
            val url: String = Common.GAGAURL_FRIEND_BASE + "/api/agents/getAgentImages"

            apiUtil.get(url, param.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(
                1,
                mcontext.resources.getString(R.string.operation_faile)
            )
        }
    }

    /**
     * 聊天记录查询，用于获取IM聊天记录
     *
     * @param senderId 发送者MixNo号
     * @param targetId 接收者MixNo号
     * @param count    数目
     */
    fun getIMMessageHistory(
        context: Context,
        senderId: String?,
        targetId: String?,
        count: Int,
        historyCallback: IMHistoryCallback
    ) {
        // Fetches through BaseApi's shared instance instead of this class's apiUtil, then converts
        // the raw response string in the anonymous callback.
        BaseApi.getInstance().IMMessageHistory(senderId, targetId, count,
            object : ApiCallback<String?>() {
                override fun onFailure(processType: Int, content: String) {
                    // A failed request forwards the content string unchanged to
                    // historyCallback.fail.
                    historyCallback.fail(content)
                }

                // getJSONArray, getString and getInt throw JSONException when a key is missing or
                // has the wrong type, and onSuccess has no try block, so such an error leaves
                // onSuccess.
                @Throws(JSONException::class)
                override fun onSuccess(processType: Int, response: String?) {
                    // Only processType 0 counts as success; any other value reports
                    // operation_faile through fail.
                    if (processType == 0) {
                        val messages: MutableList<IMMessage> = ArrayList<IMMessage>()
                        // The DAO is used only to store target_message text for entries that have
                        // it.
                        val dao: ChatRecordDao = ChatRecordDao(context)
                        // The response must be a JSON object whose list field is an array of
                        // entries.
                        val array: JSONArray = JSONObject(response).getJSONArray("list")
                        // Walks from the last index down to 0, so the output reverses the server's
                        // order; for example, entries [a, b, c] produce messages [c, b, a].
                        var i = array.length() - 1
                        while (i >= 0) {
                            val entry = array.getJSONObject(i)

                            // ext arrives as a JSON string inside the entry and is parsed into its
                            // own object.
                            val ext = JSONObject(entry.getString("ext"))

                            // Both branches build a P2P TEXT message from form_user_id to
                            // to_user_id with the message field as its text body.
                            var imMsg = if ((entry.getString("message_type") == Common.SERVICE_MESSAGE_TYPE_TXT || entry.getString("message_type") == Common.SERVICE_MESSAGE_TYPE_RED || entry.getString("message_type") == Common.SERVICE_MESSAGE_TYPE_GIFT)) {
                                IMChatManager.getInstance().createIMMessage(
                                    IMChatType.P2P,
                                    IMMessageType.TEXT,
                                    entry.getString("form_user_id"),
                                    entry.getString("to_user_id")
                                ).also {
                                    it.setImMessageBody(
                                        IMMessageTextBody()
                                            .setContent(entry.getString("message"))
                                    )
                                }
                            } else {
                                IMChatManager.getInstance().createIMMessage(
                                    IMChatType.P2P,
                                    IMMessageType.TEXT,
                                    entry.getString("form_user_id"),
                                    entry.getString("to_user_id")
                                ).also {
                                    it.setImMessageBody(
                                        IMMessageTextBody()
                                            .setContent(entry.getString("message"))
                                    )
                                }
                            }

                            //截取ext属性中增添的action
                            val iterator: MutableIterator<*> = ext.keys()
                            // Copies every ext key except snowflakeName onto the message as an
                            // attribute; getString turns non-string values into their text form.
                            while (iterator.hasNext()) {
                                val key: String? = iterator.next() as String?
                                val value = ext.getString(key)
                                if (key != "snowflakeName") {
                                    imMsg.setAttribute(key, value)
                                }
                            }
                            // has_invalid is copied only when the entry has it, so its absence
                            // leaves no attribute.
                            if (entry.has("has_invalid")) {
                                imMsg.setAttribute("has_invalid", entry.getString("has_invalid"))
                            }

                            // An isread value of 1 marks the message acked. Any other value
                            // marks it not acked.
                            imMsg.setAcked(entry.getInt("isread") == 1)
                            // send_time is read as a string and must parse as a Long; otherwise
                            // toLong throws NumberFormatException, which is not a JSONException.
                            val time = entry.getString("send_time")
                            imMsg.setDate(time.toLong())
                            // hx_msg_id becomes the message id and is also the key under which
                            // saveTrContent stores target_message.
                            imMsg.setMsgId(entry.getString("hx_msg_id"))

                            // Every server message is marked SUCCESS, delivered and read, and
                            // carries the im_from_server attribute set to true.
                            imMsg.imMessageStatusType = IMMessageStatusType.SUCCESS
                            imMsg.setDelivered(true)
                            imMsg.setUnread(false)
                            imMsg.setAttribute("im_from_server", true)
                            messages.add(imMsg)
                            // Stored only when target_message exists, keyed by the same hx_msg_id
                            // set on the message above.
                            if (entry.has("target_message")) {
                                dao.saveTrContent(
                                    entry.getString("hx_msg_id"),
                                    entry.getString("target_message")
                                )
                            }
                            i--
                        }
                        if (count == 1) {
                            messages.size
                        }
                        for (imMessage in messages) {
                        }

                        // Reached only after every entry has converted, and it delivers the whole
                        // list in one call.
                        historyCallback.sucess(messages)
                    } else {
                        historyCallback.fail(context.resources.getString(R.string.operation_faile))
                    }
                }
            })
    }

    /**
     * Receives the converted history: sucess gets the message list, and fail gets either the
     * failed request's content or operation_faile when processType is not 0.
     */
    interface IMHistoryCallback {
        fun sucess(messages: List<IMMessage>?)

        fun fail(content: String?)
    }
}
