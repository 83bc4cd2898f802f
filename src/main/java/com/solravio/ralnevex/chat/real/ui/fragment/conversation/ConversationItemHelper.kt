/*
 * Builds the preview line for each row of a conversation list: it picks which cached message to
 * show, and renders that message as short text in a DalvotorTextView. getLastMessage chooses the
 * message, and setChatHistoryText turns it into text by its body type and its "messagetype"
 * attribute. The result then passes through the chat manager's getConversationHistory, whose
 * return value is what the row finally shows. String lookups use the Activity stored by init, so
 * init must run with a live Activity before any method that resolves resources. setSkillView
 * separately adjusts the skill-related views of the same row holder.
 */
package com.solravio.ralnevex.chat.real.ui.fragment.conversation

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.db.GaGaDBManager
import com.solravio.ralnevex.base.sys.pojo.chat.ConversationModel
import com.solravio.ralnevex.base.sys.util.SmileUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView
import com.solravio.ralnevex.base.ui.avatar.AvatarView
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils
import com.solravio.ralnevex.chat.real.utils.GaGaTextUtils
import com.dalvotor.lib.chat.data.IMConversation
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType
import java.lang.ref.WeakReference

/**
 * Because this is a Kotlin object, the Activity reference and every method are shared by all
 * callers in the process, and each init call replaces the reference the previous caller set.
 */
object ConversationItemHelper {
    /**
     * Held weakly so this long-lived object does not keep the Activity alive; every resource
     * lookup below dereferences it with !!, so a missing init or a collected Activity ends in a
     * NullPointerException.
     */
    var weakReferenceActivity: WeakReference<Activity>? = null

    /**
     * Returns the object itself, so a caller can chain a helper call straight after init.
     */
    fun init(weakReference: WeakReference<Activity>?):ConversationItemHelper{
        weakReferenceActivity = weakReference
        return this
    }

    /**
     * A computed property with no backing field: each read runs a fresh database query keyed by
     * the current user's imUser, so two reads can return different messages.
     */
    val groupSystemLastMessage: IMMessage
        get() {
            val curUserID = BaseManager.getCurrentGagaInfo().imUser
            val message = GaGaDBManager.getInstance().getLastGroupMessage(curUserID)
            return message
        }

    fun getGroupSystemMessageContent(): String? {
        val lastMessage = groupSystemLastMessage
        lastMessage.getAttribute("messagetype", "2005")
        lastMessage.getAttribute("nickname", "")
        lastMessage.getAttribute("groupname", "")
        return ""
    }

    //普通消息的lastMessage
    fun getLastMessage(userId: String): IMMessage? {
        // The cache list is used only to walk backwards past some message kinds; a null or empty
        // cache returns null at the end without asking for the last message.
        val messagesFromCache: List<IMMessage>? =
            IMChatManager.getInstance().pullMessagesFromCache(userId)
        if (messagesFromCache != null && messagesFromCache.isNotEmpty()) {
            // If the chat manager has no last message for this user, the method returns null even
            // though the cache held entries.
            val lastMessage: IMMessage = IMChatManager.getInstance().getLastMessage(userId) ?: return null
            // A missing attribute yields "", which matches none of the listed types, so such a
            // last message is returned as it is.
            val lastAttrMsgType: String? = lastMessage.getAttribute("messagetype", "")
            when(lastAttrMsgType){
                "0","2007","2006","2005" -> {
                    // The walk starts at size-2, so the final cache entry is never examined here.
                    // Example: cache [A(attr "1"), B(attr "2015", redPacketGaGaHiId = own gagaId),
                    // C(attr "0")] with last message C. B is skipped because it is the user's own,
                    // and A hits the else branch and is returned. If every earlier entry is
                    // skipped, the loop ends and C is returned.
                    for(i in messagesFromCache.size-2 downTo 0) {
                        val messageType: String? = messagesFromCache[i].getAttribute("messagetype", "")
                        when(messageType){
                            "2015" -> {
                                // A "2015" entry is returned only when its redPacketGaGaHiId
                                // differs from the current user's gagaId; otherwise the walk
                                // continues to older entries.
                                if(BaseManager.getCurrentGagaInfo().gagaId!=messagesFromCache[i].getAttribute("redPacketGaGaHiId", "")) {
                                    return messagesFromCache[i]
                                }
                            }
                            "0","2007","2006","2005" -> {

                            }
                            else -> {
                                // Any other type, including a missing attribute read as "", stops
                                // the walk at this older message.
                                return messagesFromCache[i]
                            }
                        }
                    }
                }
            }
            return lastMessage
        }
        return null
    }

    fun getResourcesString(res: Int):String{
        // Both the reference and the Activity are forced with !!, so calling this before init or
        // after the Activity has been collected throws instead of returning a fallback string.
        return weakReferenceActivity!!.get()!!.resources.getString(res)
    }

    /**
     * 聊天的最后一条记录的文字
     * @param conversation
     * @param message
     * @param gagaid
     * @param nickname
     */
    fun setChatHistoryText(
        viewHolder: BaseViewHolder,
        chat_history: DalvotorTextView,
        conversation: IMConversation,
        message: IMMessage?,
        gagaid: String,
        nickname: String
    ){
        // Only some branches assign this; the view's text, not this variable, is what the final
        // step reads.
        var content = ""
        if (message != null) {
            val type: String? =
                message.getAttribute("messagetype", "")
            // The block check runs before any type check, so a blocked message always shows the
            // block tip whatever its type or body.
            if (ChatUtils.getInstance().messageIsBlock(message)) {
                chat_history.text = getResourcesString(R.string.chat_group_block_tips)
            } else if (type=="35") {
                content = run {
                    // A message sent from the current IM id gets the self wording; otherwise the
                    // sender's nickname attribute fills the format argument.
                    if (TextUtils.equals(
                            message.from,
                            IMManager.getInstance().currentImId
                        )
                    ) {
                        getResourcesString(R.string.chat_msg_recall_by_self)
                    } else {
                        String.format(
                            getResourcesString(R.string.chat_msg_recall_by_user),
                            message.getAttribute("nickname", "")
                        )
                    }
                }
                chat_history.text = content
            } else if (message.getImMessageType() == IMMessageType.IMAGE) {
                // The "nickname:" prefix is added only in group conversations for messages from
                // someone else. Example: the group message from nickname X shows "X:[picture
                // label]", while your own message or a one-to-one chat shows just "[picture
                // label]". The VIDEO, VOICE, "2000", "2001", "2002", "2003" and else branches
                // repeat the same rule.
                content = if (conversation.type === IMChatType.GROUP && !TextUtils.equals(
                        message.from, IMManager.getInstance().currentImId
                    )
                ) {
                    message.getAttribute("nickname", "") + ":" +
                            "[${getResourcesString(R.string.chat_picture)}]"
                } else {
                    "[${getResourcesString(R.string.chat_picture)}]"
                }
                chat_history.text = content
            } else if (message.getImMessageType() == IMMessageType.VIDEO) {
                content = if (conversation.type === IMChatType.GROUP && !TextUtils.equals(
                        message.from, IMManager.getInstance().currentImId
                    )
                ) {
                    message.getAttribute("nickname", "") + ":" +
                            "[${getResourcesString(R.string.video)}]"
                } else {
                    "[${getResourcesString(R.string.video)}]"
                }
                chat_history.text = content
            } else if (message.getImMessageType() == IMMessageType.VOICE) {
                content = if (conversation.type === IMChatType.GROUP && !TextUtils.equals(
                        message.from, IMManager.getInstance().currentImId
                    )
                ) {
                    message.getAttribute("nickname", "") + ":" +
                            "[${getResourcesString(R.string.chat_voice)}]"
                } else {
                    "[${getResourcesString(R.string.chat_voice)}]"
                }
                chat_history.text = content
            } else if (message.getImMessageType() === IMMessageType.TEXT) {
                // Inside a TEXT body the "messagetype" attribute picks the wording; a missing
                // attribute is "" and falls to the else branch.
                when(type){
                    "2000" -> {
                        val spannable =
                        if (conversation.type === IMChatType.GROUP && !TextUtils.equals(
                                message.from, IMManager.getInstance().currentImId
                            )
                        ) {
                            // The display text from GaGaTextUtils is run through
                            // SmileUtils.getMessage and forced non-null with !!; it is set as
                            // SPANNABLE so any spans it carries are kept on the view.
                            SmileUtils.getMessage(
                                message.getAttribute("nickname", "") +
                                        ":" + GaGaTextUtils.getDisplayContent(weakReferenceActivity!!.get(), message)
                            )!!
                        } else {
                            SmileUtils.getMessage(
                                GaGaTextUtils.getDisplayContent(
                                    weakReferenceActivity!!.get(),
                                    message
                                )
                            )!!
                        }
                        chat_history.setText(spannable, TextView.BufferType.SPANNABLE)
                    }
                    "2001"->{
                        if (conversation.type === IMChatType.GROUP && !TextUtils.equals(
                                message.from, IMManager.getInstance().currentImId
                            )
                        ) {
                            chat_history.text = "${message.getAttribute("nickname", "")}:" +
                                    "[${getResourcesString(R.string.chat_voice)}]"
                        } else {
                            chat_history.text = "[${getResourcesString(R.string.chat_voice)}]"
                        }
                    }
                    "2002"->{
                        if (conversation.type === IMChatType.GROUP && !TextUtils.equals(
                                message.from, IMManager.getInstance().currentImId
                            )
                        ) {
                            chat_history.text ="${message.getAttribute("nickname", "")}:" +
                                    "[${getResourcesString(R.string.chat_picture)}]"
                        } else {
                            chat_history.text = "[${getResourcesString(R.string.chat_picture)}]"
                        }
                    }
                    "2003"->{
                        // The prefix is built inline here, so a group message from another member
                        // reads "X:[red packet label]" and every other case reads "[red packet
                        // label]" alone.
                        chat_history.text = "${if (conversation.type === IMChatType.GROUP && !TextUtils.equals(
                                message.from, IMManager.getInstance().currentImId
                            )
                        )message.getAttribute("nickname", "").toString() + ":" else ""}" +
                                    "[${getResourcesString(R.string.chat_gaga_red_packet)}]"
                    }
                    "2004"->{
                        // showMode is set to 1 before the emoji label; the final step below sets
                        // it to 1 again for every non-null message.
                        chat_history.showMode = 1
                        chat_history.text =
                            ("[${getResourcesString(R.string.chat_emoji_name)}]")
                    }
                    "2010"->{
                        chat_history.text =
                            run {
                                // The check uses the gagaid argument, not the message sender,
                                // against the current user's gagaId: a match shows the add hint,
                                // and any other id shows the joined text with the nickname
                                // attribute.
                                if (TextUtils.equals(gagaid, BaseManager.getCurrentGagaInfo().gagaId)) {
                                    getResourcesString(R.string.chat_group_add_hint)
                                } else {
                                    String.format(
                                        getResourcesString(R.string.chat_have_joined_group),
                                        message.getAttribute("nickname", "")
                                    )
                                }
                            }
                    }
                    "2011"->{
                        // The new name comes from the "groupname" attribute, and a missing
                        // attribute formats with "".
                        content = String.format(
                            getResourcesString(R.string.chat_change_group_name),
                            message.getAttribute("groupname", "")
                        )
                        chat_history.text = content
                    }
                    "2012"->{
                        content = getResourcesString(R.string.chat_change_group_des)
                        chat_history.text = content
                    }
                    "2013"->{
                        content = getResourcesString(R.string.chat_change_group_avatar)
                        chat_history.text = content
                    }
                    "2015"->{
                        chat_history.text = "[${getResourcesString(R.string.chat_gaga_red_packet)}]"
                    }
                    "90",
                    "91",
                    "92",
                    "2021",
                    "2022",
                    "2020"->{
                        chat_history.text = "[${getResourcesString(R.string.chat_link)}]"
                    }
                    "2121"->{
                        // Unlike "2000" and else, this branch never adds a sender prefix and does
                        // not force the SmileUtils result with !!.
                        val spannable = SmileUtils.getMessage(
                            GaGaTextUtils.getDisplayContent(
                                weakReferenceActivity!!.get(),
                                message
                            )
                        )
                        chat_history.setText(spannable, TextView.BufferType.SPANNABLE)
                    }
                    "2016"->{
                        chat_history.text =
                            if (message.getBooleanAttribute("isShield", false)) {
                                getResourcesString(R.string.chat_group_message_shield)
                            } else {
                                getResourcesString(R.string.chat_group_message_unshield)
                            }
                    }
                    "2017"->{
                        chat_history.text = getResourcesString(R.string.chat_change_group_notice)
                    }
                    "2018"->{
                        // The flag travels in the text body, not in an attribute: "2" picks the
                        // removed text, "1" the mute text, and any other value, including an empty
                        // body, the unmute text. Each is formatted with the operated_userNickName
                        // attribute.
                        val fl = (message.imMessageBody as IMMessageTextBody).content
                        val operatedUserNickName =
                            message.getAttribute("operated_userNickName", "")
                        var content =
                        run {
                            if (fl == "2") {
                                weakReferenceActivity!!.get()!!.getString(
                                    R.string.chat_members_remove_by_group_owner,
                                    operatedUserNickName
                                )
                            } else if (fl == "1") {
                                weakReferenceActivity!!.get()!!.getString(
                                    R.string.chat_members_mute_by_group_owner,
                                    operatedUserNickName
                                )
                            } else {
                                weakReferenceActivity!!.get()!!.getString(
                                    R.string.chat_members_unmute_by_group_owner,
                                    operatedUserNickName
                                )
                            }
                        }
                        content.toString().also { chat_history.text = it }
                    }
                    "2019"->{
                        chat_history.text =
                            if ("1" == (message.imMessageBody as IMMessageTextBody).content) {
                                getResourcesString(R.string.chat_group_owner_mute_all_members)
                            } else {
                                getResourcesString(R.string.chat_group_owner_unmute_all_members)
                            }
                    }
                    "25",
                    "26",
                    "27"->{
                        chat_history.text = "[${getResourcesString(R.string.chat_gaga_red_packet)}]"
                    }
                    "38"->{
                        // If building this string throws, the trace is printed and the view keeps
                        // whatever text it held, which the final step still passes on; "39", "40",
                        // "41" and "31" behave the same way.
                        try {
                            content =
                                if (TextUtils.equals(
                                        message.from,
                                        IMManager.getInstance().currentImId
                                    )
                                ) {
                                    // The nickname argument of this method, not a message
                                    // attribute, fills the success text for a message you sent.
                                    weakReferenceActivity!!.get()!!.resources.getString(
                                        R.string.chat_give_emoticon_success,
                                        nickname
                                    )
                                } else {
                                    getResourcesString(R.string.chat_give_you_expression_mine)
                                }
                            chat_history.text = content
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "39"->{
                        try {
                            content =
                                if (TextUtils.equals(
                                        message.from,
                                        IMManager.getInstance().currentImId
                                    )
                                ) {
                                    weakReferenceActivity!!.get()!!.getString(
                                        R.string.chat_give_bubble_success,
                                        nickname
                                    )
                                } else {
                                    getResourcesString(R.string.chat_bubble_give_receive)
                                }
                            chat_history.text = content
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "40"->{
                        try {
                            content =
                                if (!Util.burnSwitch()) {
                                    "[${getResourcesString(R.string.chat_picture)}]"
                                } else if (TextUtils.equals(
                                        message.from,
                                        IMManager.getInstance().currentImId
                                    )
                                ) {
                                    getResourcesString(R.string.chat_give_burn_success)
                                } else {
                                    getResourcesString(R.string.chat_send_burn_pic_content)
                                }
                            chat_history.text = content
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "41"->{
                        try {
                            content =
                                if (TextUtils.equals(
                                        message.from,
                                        IMManager.getInstance().currentImId
                                    )
                                ) {
                                    getResourcesString(R.string.chat_chatting_tip)
                                } else {
                                    getResourcesString(R.string.chat_chatting_message_receive)
                                }
                            chat_history.text = content
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "42"->{
                        content = getResourcesString(R.string.chat_chatting_message_tip)
                        chat_history.text = content
                    }
                    "43"->{
                        content = getResourcesString(R.string.chat_chatting_end)
                        chat_history.text = content
                    }
                    "31"->{
                        try {
                            content =
                                if (TextUtils.equals(
                                        message.from,
                                        IMManager.getInstance().currentImId
                                    )
                                ) {
                                    // Both sides read "total" from the message attributes and
                                    // format it with the nickname argument. Example: nickname N
                                    // and total "10" fill the two placeholders of the self or the
                                    // other reward string, chosen by whether the sender is the
                                    // current IM id.
                                    val total =
                                        message.getAttribute("total", "")
                                    String.format(
                                        getResourcesString(R.string.chat_reward_content_h),
                                        nickname,
                                        total
                                    ).also { content = it }
                                } else {
                                    val total =
                                        message.getAttribute("total", "")
                                    String.format(
                                        getResourcesString(R.string.chat_reward_content_other_h),
                                        nickname, total
                                    ).also { content = it }
                                }
                            chat_history.text = content
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "30"->{
                        chat_history.text =
                            "[${getResourcesString(R.string.chat_gift_gaga)}]"
                    }
                    "8",
                    "37"->{
                        chat_history.showMode = 1
                        chat_history.text = "[${getResourcesString(R.string.chat_emoji_name)}]"
                    }
                    "50"->{
                        chat_history.text = "[${getResourcesString(R.string.chat_gaga_card)}]"
                    }
                    else->{
                        // Any text type not listed above, including a missing attribute, is shown
                        // as its display content, with the group sender prefix rule applied.
                        val spannable =
                        if (conversation.type === IMChatType.GROUP && !TextUtils.equals(
                                message.from, IMManager.getInstance().currentImId
                            )
                        ) {
                            SmileUtils.getMessage(
                                message.getAttribute("nickname", "") +
                                        ":" + GaGaTextUtils.getDisplayContent(weakReferenceActivity!!.get(), message)
                            )!!
                        } else {
                            SmileUtils.getMessage(
                                GaGaTextUtils.getDisplayContent(
                                    weakReferenceActivity!!.get(),
                                    message
                                )
                            )!!
                        }
                        chat_history.setText(spannable, TextView.BufferType.SPANNABLE)
                    }
                }

            }
            // Every non-null message ends here. The text set by the branches above goes to
            // getConversationHistory together with the context and the conversation id, and that
            // call's return value replaces the view's text.
            chat_history.showMode = 1
            chat_history.text = com.solravio.ralnevex.chat.real.manager.IMManager.getConversationHistory(
                viewHolder.itemView.context,
                conversation.conversationId,
                chat_history.text.toString()
            )
        }else{
            // Clearing the text on a null message stops a reused row holder from showing the
            // preview of an earlier conversation.
            chat_history.text = ""
        }
    }

    /**
     * Only hides views. The avatar's skill badge is hidden when skillType is zero or less, and
     * both servicing views are set to GONE for every skillState value, so nothing here makes a
     * view visible.
     */
    fun setSkillView(
        model: ConversationModel?,
        lastMessage: IMMessage,
        viewHolder: BaseViewHolder,
        avatarView: AvatarView,
        gagaid: String,
        nickname: String
    ) {
        if (model?.skillType!! <= 0) {
            avatarView.setSkillVisible(false)
        }
        val skillState = model?.skillState
        // Both views are looked up by id on the row holder, so the row layout must contain
        // ll_skill_servicing and ll_skill_servicing_mini or the lookup fails.
        val servicingView = viewHolder.getView<View>(R.id.ll_skill_servicing)
        val servicingMiniView = viewHolder.getView<View>(R.id.ll_skill_servicing_mini)
        //所有服务中的样式，默认隐藏
        if (skillState == 1) {
            servicingView.visibility = View.GONE
            servicingMiniView.visibility = View.GONE
        } else {
            servicingView.visibility = View.GONE
            servicingMiniView.visibility = View.GONE
        }
    }
}
