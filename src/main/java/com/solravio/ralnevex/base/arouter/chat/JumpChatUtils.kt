/*
 * Builds ARouter postcards for the chat, AI chat, follow and report screens and navigates to them.
 * Every push overload and pushAiChat first check BaseManager.isLogined() and open the login screen
 * instead when that is false. Otherwise the push overloads delegate to createPostcard, which fills
 * the shared chat extras, so the four overloads differ only in whether they pass isGroup and a
 * bundle or use false and null. The report helpers funnel through report into the private
 * toReportActivity, passing a channel type string.
 */
package com.solravio.ralnevex.base.arouter.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.share.body.ShareBody

object JumpChatUtils {

    /**
     * 新举报页面
     * channelId  举报类型  1举报人
     * reportContent  举报多选信息
     * chatGaGaId  被举报人id
     * reportContentId 被举报人详情
     * groupName 被举报群名称
     * groupHxId 群环信id
     */
    private fun toReportActivity(activity: Activity,channelId:String,reportContent: String="",
                                 chatGaGaId:String="",reportContentId:String="",
                                 extra:String="",groupName :String="",groupHxId :String="") {
        // The extras are read by key on the receiving side, so keys such as "reprotContentId" must
        // stay spelled exactly as they are here. The shown callers pass only five arguments, so
        // groupName and groupHxId arrive as empty strings, and extra is never put into the
        // postcard.
        JumpUtils.create("/message/AgainstNewActivity")
            .withString("chatgagaid", chatGaGaId)
            .withString("reprotContentId", reportContentId)
            .withString("groupName", groupName)
            .withString("groupHxId", groupHxId)
            .withString("channelId", channelId)
            .withString("reportContent", reportContent)
            .navigation(activity)
    }

    /**
     * The postcard is returned without navigating, so each caller chooses the context it navigates
     * with. Nullable chatHeadUrl and sex are put as they are.
     */
    fun createPostcard(
        isGroup: Boolean,
        chatImId: String,
        chatGaGaId: String,
        chatHeadUrl: String?,
        chatNick: String,
        sex: String?,
        bundle: Bundle?
    ): Postcard {
        val postcard = JumpUtils.create("/message/ChatActivity")
        postcard.apply {
            withBoolean("isGroup", isGroup)
            withString("chatImId", chatImId)
            withString("chatGaGaId", chatGaGaId)
            withString("chatHeadUrl", chatHeadUrl)
            withString("chatNick", chatNick)
            withString("sex", sex)
            // animType is fixed to 1 for every chat postcard built here.
            withInt("animType",1)
            // When bundle is null, no "extra" key is set at all, so the receiver must handle that
            // key being absent.
            if (bundle != null) {
                withBundle("extra", bundle)
            }
            // With FLAG_ACTIVITY_CLEAR_TOP, if a chat activity is already in the task, the
            // activities above it are cleared instead of a second chat being stacked on top.
            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        return postcard
    }

    /**
     * Unlike push, this has no login check. It navigates without passing a context and stores the
     * user id under the key "INVALID_USER_GAGAID".
     */
    fun toFollowActivity(source: Int, userGagaId: String) {
        val postcard = JumpUtils.create("/message/FollowActivity")
        postcard.withInt("source", source)
        postcard.withString("INVALID_USER_GAGAID", userGagaId)
        postcard.navigation()
    }

    /**
     * This overload targets the same route but carries a serializable ShareBody and sets no user
     * id extra.
     */
    fun toFollowActivity(shareBody: ShareBody, source: Int) {
        val postcard = JumpUtils.create("/message/FollowActivity")
        postcard.withSerializable("shareBody", shareBody)
        postcard.withInt("source", source)
        postcard.navigation()
    }

    /**
     * One-to-one chat with no extra bundle; it calls createPostcard with isGroup false and bundle
     * null.
     */
    fun push(
        chatImId: String,
        chatGaGaId: String,
        chatHeadUrl: String,
        chatNick: String,
        sex: String?,
        mContext: Activity
    ) {
        // When not logged in, only the login screen opens. The chat arguments are dropped, so the
        // chat does not open by itself after login.
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
        } else {
            val postcard =
                createPostcard(false, chatImId, chatGaGaId, chatHeadUrl, chatNick, sex, null)
            postcard.navigation(mContext)
        }
    }

    /**
     * Same as the first overload, but the caller decides whether the chat is a group chat.
     */
    fun push(
        isGroup: Boolean,
        chatImId: String,
        chatGaGaId: String,
        chatHeadUrl: String,
        chatNick: String,
        sex: String?,
        mContext: Activity
    ) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
        } else {
            val postcard =
                createPostcard(isGroup, chatImId, chatGaGaId, chatHeadUrl, chatNick, sex, null)
            postcard.navigation(mContext)
        }
    }

    /**
     * One-to-one chat with an optional bundle. This is the only push overload that accepts a null
     * head URL.
     */
    fun push(
        chatImId: String,
        chatGaGaId: String,
        chatHeadUrl: String?,
        chatNick: String,
        sex: String?,
        bundle: Bundle?,
        mContext: Activity
    ) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
        } else {
            val postcard =
                createPostcard(false, chatImId, chatGaGaId, chatHeadUrl, chatNick, sex, bundle)
            postcard.navigation(mContext)
        }
    }

    fun push(
        isGroup: Boolean,
        chatImId: String,
        chatGaGaId: String,
        chatHeadUrl: String,
        chatNick: String,
        sex: String?,
        bundle: Bundle?,
        mContext: Activity
    ) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
        } else {
            val postcard =
                createPostcard(isGroup, chatImId, chatGaGaId, chatHeadUrl, chatNick, sex, bundle)
            postcard.navigation(mContext)
        }
    }

    /**
     * This uses its own route and extras rather than createPostcard, so animType and the "extra"
     * bundle are not set. It still applies the login gate and CLEAR_TOP.
     */
    fun pushAiChat(
        gagaId: String?,
        chatImId: String?,
        chatBgUrl: String?,
        userNick: String,
        introduce: String?,
        config: String?,
        langId: String?,
        mContext: Activity
    ) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
        } else {
            val postcard = JumpUtils.create("/ai/ChatAiActivity")
            postcard.apply {
                withString("gagaId", gagaId)
                withString("chatImId", chatImId)
                withString("chatBgUrl", chatBgUrl)
                withString("userNick", userNick)
                withString("introduce", introduce)
                withString("config", config)
                withString("langId", langId)
                withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            postcard.navigation(mContext)
        }
    }

    /**
     * type is passed on as the channelId of toReportActivity.
     */
    fun report(activity: Activity, type: String, reportContent: String = "", chatGaGaId: String = "",reportContentId:String = "") {
        toReportActivity(activity,type,reportContent,chatGaGaId,reportContentId)
    }

    fun reportChrome(activity: Activity, reportContent: String) {
        // Reports content under type "5". No reported user is given, so both ids are empty.
        report(activity, "5", reportContent, "","")
    }

    fun reportPeople(activity: Activity, chatGaGaId: String) {
        // Reports a person under type "1". The same id goes in as both the reported user id and
        // reportContentId.
        report(activity, "1", "", chatGaGaId,chatGaGaId)
    }
}
