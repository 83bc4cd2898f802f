/*
 * Holds the chat SDK helper and builds the styled preview line shown for a conversation, plus the
 * current IM id and a finance-info refresh. init must run first: isImLogin only returns true once
 * the helper exists and reports the SDK ready, and imId relies on isImLogin to choose its source.
 * getConversationHistory works through fixed priorities: a draft, then an @-me mention, then the
 * last message's send status, then its type, and finally plain text. Each branch after the first
 * may mask the message digits and convert emoji before appending, and the first branch that
 * matches returns at once.
 */
package com.solravio.ralnevex.chat.real.manager

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.pojo.user.UserFinanceInfoResponse
import com.solravio.ralnevex.base.sys.util.MaliceUserRuleHelper
import com.solravio.ralnevex.base.sys.util.SmileUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.widget.image.ImageSpanCentre
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.base.GaGaHXSDKHelper
import com.solravio.ralnevex.chat.real.manager.chatDraft.ChatDraftManager
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.utils.GroupAtMessageUtils
import com.hyphenate.chat.EMClient
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMMessageType

import kotlin.math.abs

object IMManager {

    /**
     * Null until init creates it, so isImLogin reports false before init.
     */
    var gagaHXSDKHelper: GaGaHXSDKHelper? = null

    fun init(context: Application) {
        if (gagaHXSDKHelper == null)
            gagaHXSDKHelper = GaGaHXSDKHelper()
        // A repeated init keeps the existing helper but calls onInit again each time.
        gagaHXSDKHelper!!.onInit(context)
    }

    fun getUserNickName(conversationId: String, defaultValue: String): String = defaultValue

    fun getUserAvatar(conversationId: String, defaultValue: String): String = defaultValue

    /**
     * Empty when the base account is not logged in. When the IM session is live it reads the SDK's
     * current id, otherwise it falls back to the stored account's imUser. Any exception also
     * yields an empty string.
     */
    val imId: String get() {
        if (BaseManager.isLogined()) {
            return try {
                if (isImLogin()) {
                    com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId
                } else {
                    BaseManager.getCurrentGagaInfo().imUser
                }
            } catch (e: Exception) {
                ""
            }
        }
        return ""
    }

    /**
     * Only a response code of 0 is acted on, and no failure callback is overridden. The fetch
     * time, keyed by gagaId, is written only after the database insert of response.data completes.
     */
    fun gagaUserFinanceInfo() {
        BaseApi.getInstance().gagaUserFinanceInfo(object : ApiCallback<UserFinanceInfoResponse>() {
            override fun onSuccess(code: Int, response: UserFinanceInfoResponse) {
                if (code == 0) {
                    AppDbHelper.getInstance().insertUserPower(response.data).subscribe {
                        SharedPreferencesManager.getInstance().setGaGaUserFinanceInfoTime(BaseManager.getCurrentGagaInfo().gagaId, System.currentTimeMillis())
                    }
                }
            }
        })
    }

    fun isImLogin(): Boolean {
        try {
            // The helper check comes first, so the short-circuit keeps EMClient from being queried
            // before the SDK is initialised. Exceptions are swallowed and reported as not logged
            // in.
            if (gagaHXSDKHelper?.isSdkInited() == true && null != EMClient.getInstance().context && EMClient.getInstance().isLoggedInBefore) {
                return true
            }
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * Returns a new builder each call, with an optional prefix (a coloured tag or a sending icon)
     * followed by the message text. values is the preview text supplied by the caller.
     */
    fun getConversationHistory(context: Context, conversationId: String, values: String): SpannableStringBuilder {
        var setMessage = values
        var text = values as CharSequence
        val stringBuilder = SpannableStringBuilder()
        // A non-zero maliceSwitch masks digit runs using the rule's replaceChar and numberLenght.
        // Both setMessage and text are replaced, so every later branch shows the masked string.
        if (MaliceUserRuleHelper.getInstance().maliceUserRule.maliceSwitch != 0) {
            setMessage = Util.getSplitNumString(setMessage, MaliceUserRuleHelper.getInstance().maliceUserRule.replaceChar, MaliceUserRuleHelper.getInstance().maliceUserRule.numberLenght)
            text = setMessage
        }
        val lastMessage = IMChatManager.getInstance().getLastMessage(conversationId)
        // False when there is no last message or its view type magnitude is 7. In those cases raw
        // text is appended with no emoji conversion through SmileUtils.
        val isNormalMessage = lastMessage != null && abs(IMMessageUtil.getItemViewType(lastMessage)) != 7
        val draftEditText = ChatDraftManager.getInstance().getDraft(conversationId)
        // A draft outranks everything else and replaces the message text entirely.
        if (!TextUtils.isEmpty(draftEditText)) {
            val stringSpannable = SpannableString("[${context.getString(R.string.chat_draft)}] ")
            stringSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#D8232A")), 0, stringSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(stringSpannable)
            // The !! holds because TextUtils.isEmpty returns true for null.
            stringBuilder.append(if (isNormalMessage) SmileUtils.getMessage(draftEditText!!) else draftEditText)
            return stringBuilder
        }
        // The mention tag uses the same red prefix style as the draft tag but keeps the message
        // text.
        if (GroupAtMessageUtils.get().hasAtMeMsg(conversationId, false)) {
            val stringSpannable = SpannableString("[${context.getString(R.string.chat_at_me_tips)}] ")
            stringSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#D8232A")), 0, stringSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(stringSpannable)
            stringBuilder.append(if (isNormalMessage) SmileUtils.getMessage(setMessage) else text)
            return stringBuilder
        }
        if (null != lastMessage) {
            // If the sending drawable cannot be loaded, an INPROGRESS or uploading message falls
            // through to the type checks below.
            when (lastMessage.getImMessageStatusType()) {
                IMMessageStatusType.INPROGRESS -> {
                    // The 1 occupies index 0 to 1, where the image span is set. The trailing space
                    // separates the icon from the text.
                    val stringSpannable = SpannableString("1 ")
                    // placeholder character covered by the sending icon
                    val drawable = ContextCompat.getDrawable(context, R.drawable.real_chat_sending)
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        stringSpannable.setSpan(ImageSpanCentre(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        stringBuilder.append(stringSpannable)
                        stringBuilder.append(if (isNormalMessage) SmileUtils.getMessage(setMessage) else text)
                        return stringBuilder
                    }
                }
                IMMessageStatusType.FAIL -> {
                    // A failed message still flagged img_attr_uploading shows the sending icon
                    // instead of the fail tag.
                    if (!(lastMessage.getBooleanAttribute("img_attr_uploading", false))) {
                        val stringSpannable = SpannableString("[${context.getString(R.string.chat_fail)}] ")
                        stringSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#D8232A")), 0, stringSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        stringBuilder.append(stringSpannable)
                        stringBuilder.append(if (isNormalMessage) SmileUtils.getMessage(setMessage) else text)
                        return stringBuilder
                    } else {
                        val stringSpannable = SpannableString("1 ")
                        // placeholder character covered by the sending icon
                        val drawable = ContextCompat.getDrawable(context, R.drawable.real_chat_sending)
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            stringSpannable.setSpan(ImageSpanCentre(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            stringBuilder.append(stringSpannable)
                            stringBuilder.append(if (isNormalMessage) SmileUtils.getMessage(setMessage) else text)
                            return stringBuilder
                        }
                    }
                }
                else -> {
                }
            }
            // Reached only when no status branch returned, including SUCCESS or any other status.
            when (lastMessage.getImMessageType()) {
                IMMessageType.TEXT -> {
                    // For TEXT messages with view type magnitude 3, an inbound message that is not
                    // yet listened is shown wholly in red, without emoji conversion. Outbound or
                    // listened ones fall to the plain ending.
                    if (abs(IMMessageUtil.getItemViewType(lastMessage)) == 3) {
                        if (!(IMMessageUtil.isSendMessage(lastMessage)) && !(lastMessage.isListened())) {
                            val stringSpannable = SpannableString(text)
                            stringSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#D8232A")), 0, stringSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            stringBuilder.append(stringSpannable)
                            return stringBuilder
                        }
                    } else if (abs(IMMessageUtil.getItemViewType(lastMessage)) == 4 && lastMessage.getBooleanAttribute("img_attr_uploading", false)) {
                        val stringSpannable = SpannableString("1 ")
                        // placeholder character covered by the sending icon
                        val drawable = ContextCompat.getDrawable(context, R.drawable.real_chat_sending)
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            stringSpannable.setSpan(ImageSpanCentre(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            stringBuilder.append(stringSpannable)
                            stringBuilder.append(if (isNormalMessage) SmileUtils.getMessage(setMessage) else text)
                            return stringBuilder
                        }
                    }
                }
                // An inbound voice message not yet listened is coloured red in full. Other voice
                // messages get plain text.
                IMMessageType.VOICE -> {
                    if (!(IMMessageUtil.isSendMessage(lastMessage)) && !(lastMessage.isListened())) {
                        val stringSpannable = SpannableString(text)
                        stringSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#D8232A")), 0, stringSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        stringBuilder.append(stringSpannable)
                        return stringBuilder
                    }
                }
                // An image still flagged as uploading shows the sending icon, whatever its status
                // branch did above.
                IMMessageType.IMAGE ->
                    if (lastMessage.getBooleanAttribute("img_attr_uploading", false)) {
                        val stringSpannable = SpannableString("1 ")
                        // placeholder character covered by the sending icon
                        val drawable = ContextCompat.getDrawable(context, R.drawable.real_chat_sending)
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            stringSpannable.setSpan(ImageSpanCentre(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            stringBuilder.append(stringSpannable)
                            stringBuilder.append(if (isNormalMessage) SmileUtils.getMessage(setMessage) else text)
                            return stringBuilder
                        }
                    }
                else -> {
                }
            }
        }
        // Default path when no prefix applied, for example a received image with no draft, no
        // mention and a SUCCESS status.
        stringBuilder.append(if (isNormalMessage) SmileUtils.getMessage(setMessage) else text)
        return stringBuilder
    }
}
