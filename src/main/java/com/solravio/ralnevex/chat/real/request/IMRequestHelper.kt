/*
 * Builds JSON request bodies for group, friend, message, gift, emoticon and translation endpoints
 * and sends them through the apiUtil inherited from BaseApi. Most group methods start from
 * getJsonaddPublicparameters with an action name, add fields and post to Common.GAGAURL_FRIEND
 * followed by the same action as the path. Friend and message methods instead send an empty or
 * small JSONObject with apiUtil.put to paths built from their arguments. Results reach the caller
 * only through the supplied callback, and a JSONException while building a body is reported as
 * onFailure with code 2 and the operation_faile string. uploadFile runs two steps in order: it
 * requests an upload token, then uploads the file with that token.
 */
package com.solravio.ralnevex.chat.real.request

import android.annotation.SuppressLint

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.CacheUtils
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.data.AppDataManager
import com.solravio.ralnevex.base.sys.pojo.GroupResponse
import com.solravio.ralnevex.base.sys.pojo.TokenResponse
import com.solravio.ralnevex.base.sys.util.JsonParamUtils
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.manager.chatting.ChattingManager
import com.solravio.ralnevex.chat.real.ui.group.bean.GroupDetailInfoBean
import com.solravio.ralnevex.chat.real.ui.group.bean.GroupMemberListBean
import com.solravio.ralnevex.chat.real.ui.group.bean.MyGroupListBean
import com.solravio.ralnevex.chat.real.ui.listener.UploadfileCallBack
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.http.HttpCacheModel
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager

import java.io.File

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The lint suppression applies to this process-wide singleton, which reads the inherited mcontext
 * whenever it builds a failure message.
 */
@SuppressLint("StaticFieldLeak")
object IMRequestHelper : BaseApi(){


    /**
     * 更新群成员信息接口
     */
    fun updateGroupMember(
        groupId:String,
        groupNickName:String?,
        action:Int,
        memberGagaId:String?,
        callback:ApiCallback<String>?){

        // The !! turns a null result from getJsonaddPublicparameters into a NullPointerException,
        // which the JSONException catch below does not handle. action is sent as text, so 3 is
        // sent as "3".
        try {
            val json = getJsonaddPublicparameters("groupUpdateMember")
            json!!.put("groupId",groupId)
            JsonParamUtils.putParam(json, "groupNickName", groupNickName)
            JsonParamUtils.putParam(json, "memberGagaId", memberGagaId)
            JsonParamUtils.putParam(json, "action", action.toString())
            val url = Common.GAGAURL_FRIEND + "/groupUpdateMember"
            // The caller's callback is wrapped rather than passed straight through, so that
            // failure extras can be recorded; with a null callback the request is still sent and
            // its result only reaches the wrapper.
            apiUtil.post(url, json.toString(), object : ApiCallback<String>() {

                override fun onFailure(code: Int, msg: String, vararg ext: String) {
                    // The base handler runs first, before the caller's callback and the record
                    // insert.
                    super.onFailure(code, msg, *ext)
                    callback?.onFailure(code, msg, *ext)
                    // A failure with at least three extra values has its first three stored
                    // through insertRequestRecord. Shorter failures only reach the base handler.
                    // Every failure is also passed on to the caller's callback.
                    if(ext.size >= 3){
                        AppDataManager.getInstance().insertRequestRecord(ext[0],ext[1],ext[2],"",null)
                    }
                }

                @Throws(JSONException::class)
                override fun onSuccess(code: Int, data: String?) {
                    callback?.onSuccess(code,data)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            // The safe call means a null callback makes a body-building error silent apart from
            // the printed stack trace.
            callback?.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 更新群成员信息接口（含昵称）
     */
    fun updateGroupMember(
        groupId:String,
        groupNickName:String?,
        nickName:String?,
        action:Int,
        memberGagaId:String?,
        callback:ApiCallback<String>?){

        // Sends the same groupUpdateMember request as the overload above plus a nickName field;
        // failure forwarding and recording are identical.
        try {
            val json = getJsonaddPublicparameters("groupUpdateMember")
            json!!.put("groupId",groupId)
            JsonParamUtils.putParam(json, "groupNickName", groupNickName)
            JsonParamUtils.putParam(json, "memberGagaId", memberGagaId)
            JsonParamUtils.putParam(json, "nickName", nickName)
            JsonParamUtils.putParam(json, "action", action.toString())
            val url = Common.GAGAURL_FRIEND + "/groupUpdateMember"
            apiUtil.post(url, json.toString(), object : ApiCallback<String>() {

                override fun onFailure(code: Int, msg: String, vararg ext: String) {
                    super.onFailure(code, msg, *ext)
                    callback?.onFailure(code, msg, *ext)
                    if(ext.size >= 3){
                        AppDataManager.getInstance().insertRequestRecord(ext[0],ext[1],ext[2],"",null)
                    }
                }

                @Throws(JSONException::class)
                override fun onSuccess(code: Int, data: String?) {
                    callback?.onSuccess(code,data)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            callback?.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 更新群信息
     */
    fun updateGroupInfo(
        groupHXId:String?,
        groupId:String,
        groupName:String?,
        groupAvatar:String?,
        introduce:String?,
        notice:String?,
        status:String?,
        needOwnerAgree:String?,
        callback: ApiCallback<String>?){

        // Only groupId is put directly; every other group field goes through
        // JsonParamUtils.putParam, and groupHXId is optional in this body.
        try {
            val json = getJsonaddPublicparameters("groupUpdate")
            json!!.put("groupId",groupId)
            JsonParamUtils.putParam(json, "groupName", groupName)
            JsonParamUtils.putParam(json, "groupHXId", groupHXId)
            JsonParamUtils.putParam(json, "groupAvatar", groupAvatar)
            JsonParamUtils.putParam(json, "introduce", introduce)
            JsonParamUtils.putParam(json, "notice", notice)
            JsonParamUtils.putParam(json, "status", status)
            JsonParamUtils.putParam(json, "needOwnerAgree", needOwnerAgree)

            val url = Common.GAGAURL_FRIEND + "/groupUpdate"
            // Success and failure are forwarded exactly as in updateGroupMember, including
            // recording the first three extras when there are at least three.
            apiUtil.post(url, json.toString(), object : ApiCallback<String>() {

                override fun onFailure(code: Int, msg: String, vararg ext: String) {
                    super.onFailure(code, msg, *ext)
                    callback?.onFailure(code, msg, *ext)
                    if(ext.size >= 3){
                        AppDataManager.getInstance().insertRequestRecord(ext[0],ext[1],ext[2],"",null)
                    }
                }

                @Throws(JSONException::class)
                override fun onSuccess(code: Int, data: String?) {
                    callback?.onSuccess(code,data)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            callback!!.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }






    /**
     * 我的群列表
     */
    fun getMyGroupList(callback: ApiCallback<MyGroupListBean>){
        // The cache key combines the action name with the current user's gagaId, so with
        // ONLYREMOTE each account's list stays separate. getCurrentGagaInfo()!! throws when no
        // user is set, and that exception is not caught here.
        try {
            val json = getJsonaddPublicparameters("groupGetMine")
            val url = Common.GAGAURL_FRIEND + "/groupGetMine"
            // json is not asserted here; under Kotlin rules a null JSONObject would become the
            // text "null" as the body.
            apiUtil.post(url,json.toString(),callback, HttpCacheModel.ONLYREMOTE,
                CacheUtils.getCacheKey("groupGetMine",BaseManager.getCurrentGagaInfo()!!.gagaId))

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }



    /**
     *请求群成员列表
     * @param remoteFirst 此值不是0  请求网络
     */
    fun getGroupMemberList(groupId: String?,groupHXId:String?,remoteFirst:Int,pageNum:Int,pageSize:Int,callback: ApiCallback<GroupMemberListBean>){
        try {
            val json = getJsonaddPublicparameters("groupMemberList")


            // org.json removes a key when put is given a null value, so a null groupId or
            // groupHXId leaves that field out of the body.
            json!!.put("groupId",groupId)
            json.put("groupHXId",groupHXId)
            // A pageNum below 1 is sent as the number 1, while valid pages are sent as strings: 0
            // is sent as 1 and 3 is sent as "3".
            json.put("pageNum",if (pageNum < 1) 1 else pageNum.toString())
            json.put("pageSie",pageSize.toString())
            val url = Common.GAGAURL_FRIEND + "/groupMemberList"
            // A remoteFirst of 0 chooses CACHEANDREMOTEDISTINCT and any other value chooses
            // FIRSTREMOTE. Both use a cache key built from groupId, page number and page size,
            // so each page of one group has its own key.
            if(remoteFirst == 0){
                // The key uses the raw pageNum, not the clamped one, so pageNum 0 and 1 with
                // pageSize 20 are cached as "g_0_20" and "g_1_20" even though both request page 1.
                apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("groupMemberList","${groupId}_${pageNum}_${pageSize}"))
            } else {
                apiUtil.post(url, json.toString(), callback, HttpCacheModel.FIRSTREMOTE,
                    CacheUtils.getCacheKey("groupMemberList","${groupId}_${pageNum}_${pageSize}"))
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 获取群详细信息
     */
    fun getGroupDetailInfo(groupId: String?,groupHXId:String?,callback: ApiCallback<GroupDetailInfoBean>){
        try {
            val json = getJsonaddPublicparameters("groupDetailInfo")
            // A null groupId or groupHXId is dropped from the body by org.json.
            json!!.put("groupId",groupId)
            json.put("groupHXId",groupHXId)

            val url = Common.GAGAURL_FRIEND + "/groupDetailInfo"
            // The cache key is built from groupId alone, so two calls with the same groupId and
            // different groupHXId values share one cache entry.
            apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                CacheUtils.getCacheKey("groupDetailInfo",groupId))
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 获取群详细信息，网络优先
     */
    fun getGroupDetailInfo(groupId: String?,groupHXId:String?,remoteFirst: Boolean,callback: ApiCallback<GroupDetailInfoBean>){
        try {
            val json = getJsonaddPublicparameters("groupDetailInfo")
            json!!.put("groupId",groupId)
            json.put("groupHXId",groupHXId)

            val url = Common.GAGAURL_FRIEND + "/groupDetailInfo"
            // Always uses FIRSTREMOTE and builds its key from the same inputs as the overload
            // above, so both overloads read and write under groupDetailInfo plus groupId.
            apiUtil.post(url, json.toString(), callback, HttpCacheModel.FIRSTREMOTE,
                CacheUtils.getCacheKey("groupDetailInfo",groupId))

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }

    }


    /**
     * 群邀请
     */
    fun groupInviteAgree(
        memberGagaId:String?,
        groupId:String?,
        nickName:String?,
        callback: ApiCallback<String>?
    ){
        try {
            val json = getJsonaddPublicparameters("groupInviteAgree")
            json!!.put("memberGagaId",memberGagaId)
            json.put("groupId",groupId)
            json.put("nickName",nickName)
            val url = Common.GAGAURL_FRIEND + "/groupInviteAgree"
            // Both onFailure overloads are overridden and forward only code and msg, so extras are
            // dropped. Unlike the update methods, this wrapper never calls the base handler and
            // never calls insertRequestRecord.
            apiUtil.post(url, json.toString(), object : ApiCallback<String>() {
                override fun onFailure(code: Int, msg: String) {
                    callback?.onFailure(code,msg)
                }

                override fun onFailure(code: Int, msg: String, vararg ext: String) {
                    callback?.onFailure(code,msg)
                }

                @Throws(JSONException::class)
                override fun onSuccess(code: Int, data: String?) {
                    callback?.onSuccess(code,data)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            // The catch asserts callback with !!, so a null callback here turns a body-building
            // error into a NullPointerException.
            callback!!.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 建群
     */
    fun createGroup(ownerNickName:String?,
                                                                    groupName:String?,
                                                                    introduce:String?,helpers:String?,
                                                                    callback: ApiCallback<GroupDetailInfoBean>){
        try {
            val json = getJsonaddPublicparameters("groupCreate")
            // Null arguments are omitted from the body because org.json removes a key when it is
            // put with null.
            json!!.put("introduce",introduce)
            json.put("groupName",groupName)
            json.put("ownerNickName",ownerNickName)
            json.put("helpers",helpers)
            val url = Common.GAGAURL_FRIEND + "/groupCreate"
            // The caller's callback is passed directly and typed to GroupDetailInfoBean, so the
            // create response arrives as that type with no wrapper in between.
            apiUtil.post(url, json.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }




    /**
     * 群付费
     */
    fun groupPay(callback: ApiCallback<String>){
        try {
            // The body holds only the public parameters for the groupPay action; no payment
            // details are added here.
            val json = getJsonaddPublicparameters("groupPay")

            val url = Common.GAGAURL_FRIEND + "/groupPay"
            apiUtil.post(url, json.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }



    /**
     * 群举报
     */
    fun groupReported(groupNo:String?,groupName:String?,groupHxId:String?,causes:MutableList<String>,
                      callback: ApiCallback<*>){
        try {
            val json = getJsonaddPublicparameters("groupReport")
            // The reporter's gagaId comes from the current user, not from an argument, and is not
            // caught if no user is set.
            json!!.put("gagaId",BaseManager.getCurrentGagaInfo()!!.gagaId)
            json.put("groupNo",groupNo)
            json.put("groupHxId",groupHxId)
            json.put("groupName",groupName)

            // causes are copied in list order into a real JSON array, so an empty list is sent as
            // [] and the field is never a string.
            val jsonArray = JSONArray()
            causes.forEach{
                jsonArray.put(it)
            }

            json.put("causes",jsonArray)
            val url = Common.GAGAURL_FRIEND + "/groupReport"
            apiUtil.post(url, json.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 搜索群
     */
    fun searchGroupList(keyword:String,pageNum:Int,pageSize:Int,
                      callback: ApiCallback<GroupResponse>){
        try {
            val json = getJsonaddPublicparameters("groupSearchList")
            // Paging values pass through StringUtils.stringValue before putParam, while keyword is
            // put directly.
            json!!.put("keyword",keyword)
            JsonParamUtils.putParam(json, "pageNum", StringUtils.stringValue(pageNum))
            JsonParamUtils.putParam(json, "pageSize", StringUtils.stringValue(pageSize))
            val url = Common.GAGAURL_FRIEND + "/groupSearchList"
            apiUtil.post(url, json.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 设置置顶消息
     */
    fun modifyTop(type:String,id:String,action:String,callback: ApiCallback<*>){

        try {
            val json = JSONObject()
            // The body is always an empty object, "{}". The whole request is carried by the PUT
            // path, which inserts type, id and action as given, with no URL encoding.
            val url = Common.GAGAURL_FRIEND_BASE + "/api/friend/$type/$id/$action"
            apiUtil.put(url,json.toString(),callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }

    }

    /**
     * 移除好友
     */
    fun removeFriends(friendGagaId:String,callback: ApiCallback<*>){
        try {
            val json = JSONObject()
            // Removal is expressed as a PUT with an empty object body to a path ending in the
            // friend's gagaId.
            val url = Common.GAGAURL_FRIEND_BASE + "/api/friend/$friendGagaId"
            apiUtil.put(url,json.toString(),callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 从最近联系人里移除
     */
    fun removeRecentContacts(type:String,id:String,callback: ApiCallback<*>){
        try {
            val json = JSONObject()
            // Uses the same path shape as modifyTop without the trailing action segment, again as
            // a PUT with "{}".
            val url = Common.GAGAURL_FRIEND_BASE + "/api/friend/$type/$id"
            apiUtil.put(url,json.toString(),callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 批量删除消息
     */
    fun deleteItemMsgs(msgIds: List<String>,callback: ApiCallback<*>){
        try {
            val json = JSONObject()
            val url = Common.GAGAURL_MESSAGES
            // Message ids are copied in order. Because the array is stored through toString,
            // hxMsgIdList is a string: ids a and b give {"hxMsgIdList":"[\"a\",\"b\"]"}.
            val jsonArray = JSONArray()
            msgIds.forEach {
                jsonArray.put(it)
            }
            json.put("hxMsgIdList",jsonArray.toString())
            apiUtil.put(url,json.toString(),callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 删除消息
     */
    fun deleteItemMsg(hxMsgId:String,callback: ApiCallback<*>){
        try {

            val json = JSONObject()
            // The id is appended with no separator added, so any slash between base and id has to
            // be part of Common.GAGAURL_MESSAGES already.
            val url = Common.GAGAURL_MESSAGES + hxMsgId
            apiUtil.put(url,json.toString(),callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }



    /**
     * 聊天中发送商城礼物
     */
    fun sendShopGiftByChat(goodsId:String,targetGagaId:String,callback: ApiCallback<*>){
        try {
            // Unlike the group methods, this body has no public parameters: just the gift id, a
            // fixed count of 1 and checkSign true. The target is carried in the path.
            val json = JSONObject()
            JsonParamUtils.putParam(json, "giftId",goodsId)
            JsonParamUtils.putParam(json, "giftNum",1)
            JsonParamUtils.putParam(json, "checkSign",true)

            val url = Common.GAGAURL_FRIEND_BASE + "/api/live/send/$targetGagaId"
            apiUtil.post(url,json.toString(),true,callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }



    /**
     * BackPack 中礼物发送接口
     */
    fun sendBackPackGiftByChat(goodsId:String,targetGagaId:String, callback: ApiCallback<*>){
        try {
            val json = JSONObject()
            // Unlike sendShopGiftByChat, the target gagaId goes in the body under targetGagaId and
            // the path is fixed.
            JsonParamUtils.putParam(json, "goodsId",goodsId)
            JsonParamUtils.putParam(json, "targetGagaId",targetGagaId)
            JsonParamUtils.putParam(json, "checkSign",true)
            val url = Common.GAGAURL_FRIEND_BASE + "/api/live/goods/praise-to-user"
            apiUtil.post(url,json.toString(),true,callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }

    }

    /**
     * 表情库
     */
    fun emoticonGet(langId:String,logoUrl:String,callback: ApiCallback<String>){
        try {
            // json is not asserted here and is passed to putParam as it was returned.
            val json = getJsonaddPublicparameters("emoticonGet")
            JsonParamUtils.putParam(json, "langId",langId)
            JsonParamUtils.putParam(json, "logoUrl",logoUrl)
            val url = Common.GAGAURL_FRIEND + "/emoticonGet"
            apiUtil.post(url,json.toString(),callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }

    //上传文件
    fun uploadFile(fileName:String?, filePath:String?,uploadfileCallBack: UploadfileCallBack){
        // A null filePath makes this constructor throw. A missing file is reported through
        // uploadfileCallBack.fail before returning.
        val file = File(filePath)
        // A missing file ends the call before any token request, so nothing is sent to the server.
        if(!file.exists()) {
            uploadfileCallBack.fail( BaseManager.getContext()!!.resources.getString(R.string.operation_faile))
            return
        }
        // Token request, then upload: the UploadManager put only runs inside this success handler,
        // after a token has arrived.
        FileUploadToken(BaseManager.getCurrentGagaInfo()!!.gagaId,"1", fileName,"0",
            object :  ApiCallback<TokenResponse>() {
                override fun onSuccess(code: Int, data: TokenResponse) {
                    // Only code 0 counts as success. The first token in data.tokens is used, so an
                    // empty token list would throw inside this handler.
                    if(code == 0) {
                        val token = data.tokens[0].token
                        var uploadManager = UploadManager()
                        // Only info.isOK decides the outcome; the key and response arguments are
                        // ignored. On success the returned address is the fixed image host prefix
                        // followed by data.name.
                        val completionHandler = UpCompletionHandler { _, info, _ ->
                            if (info.isOK) {
                                uploadfileCallBack.sucess("https://images.ralnevex.live/" +  data.name)
                            } else {
                                uploadfileCallBack.fail( BaseManager.getContext()!!.resources.getString(R.string.operation_faile))
                            }
                        }

                        // The upload reads from the original filePath and stores under data.name,
                        // the same name used in the returned address. Null options leave the
                        // library defaults in effect.
                        uploadManager.put(filePath, data.name, token, completionHandler, null)

                    }else{
                        uploadfileCallBack.fail( BaseManager.getContext()!!.resources.getString(R.string.operation_faile))
                    }
                }

                // The base handler runs first, then the server message itself, not the generic
                // operation_faile text, goes to fail.
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    uploadfileCallBack.fail(msg)
                }

            })
    }



    /**
     * 翻译
     */
    fun TranslationIm( msgId:String?,targetGagaId:String?,
                       targetImUser:String?,sourceText:String?,sourceLangId:String?,targetLangId:String?,translationType:Int,
                       callback: ApiCallback<*>){
        try {
            val json = getJsonaddPublicparameters("TranslationIM")
            // gagaId and imUser come from the current user; each access asserts that user with !!
            // and is not caught.
            json!!.put("gagaId", BaseManager.getCurrentGagaInfo()!!.gagaId)
            json.put("imUser", BaseManager.getCurrentGagaInfo()!!.imUser)

            json.put("msgId",msgId)
            json.put("targetGagaId",targetGagaId)
            json.put("targetImUser",targetImUser)
            json.put("sourceText",sourceText)
            json.put("sourceLangId",sourceLangId)
            json.put("targetLangId",targetLangId)
            // translationType is converted with StringUtils.stringValue, matching how paging
            // numbers are sent.
            json.put("translationType",StringUtils.stringValue(translationType))
            val ext = JSONObject()
            val flag = JSONObject()
            // chatting is 1 only when targetGagaId is in ChattingManager's current chatting list
            // and 0 otherwise, including when targetGagaId is null.
            flag.put("chatting",if (ChattingManager.getInstance().getChattingList().contains(targetGagaId)) 1 else 0)

            ext.put("flags",flag)

            // ext is stored as the string form of the nested object: with an active chat the field
            // holds "{\"flags\":{\"chatting\":1}}" and not a JSON object.
            json.put("ext",ext.toString())

            val url =  Common.GAGAURL_FRIEND + "/TranslationIM"
            apiUtil.post(url, json.toString(), callback)

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2,mcontext.resources.getString(R.string.operation_faile))
        }
    }
}
