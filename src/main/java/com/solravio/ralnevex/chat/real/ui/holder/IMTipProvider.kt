/*
 * Builds the text of system-tip rows in a chat list and decides whether each row is shown. The
 * adapter creates a holder for view type 11 with the chat_hint_row layout, and onViewHolderCreated
 * attaches a data binding that convert later reads. convert looks at the message's "messagetype"
 * attribute and fills two values: mContent, the full sentence, and hintContent, the part of it to
 * colour, which is usually a nickname or a group name. Red-packet types are finished in a second
 * step after the when, which also hides type 2015 rows meant for other users. The last step sends
 * both strings to GaGaTextUtils to build the styled text.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatHintRowBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.utils.GaGaTextUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody

class IMTipProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * The constant that identifies this provider's rows to the adapter; convert only handles rows
     * with this type.
     */
    override val itemViewType: Int
        get() = 11

    override val layoutId: Int
        get() = R.layout.chat_hint_row

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding must be attached here, because convert reads it with !! and would throw on a
        // holder that was never bound.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // The cast works because chat_hint_row is the layout bound in onViewHolderCreated.
        val mBinding = baseViewHolder.getBinding<ViewDataBinding>()!! as ChatHintRowBinding
        var message: IMMessage = messageInfo.message
        var chatInfo = messageInfo.chatInfo
        // Only the group branches (2010 to 2019) use this chatInfo context, always with !!. The
        // other branches use the provider's own context, so a null chatInfo.context throws only
        // for group tips.
        var context: Context? = chatInfo.context
        mBinding.messageInfo = messageInfo
        // Runs the binding now instead of on the next frame, so the bound fields are set before
        // the manual text and visibility changes below.
        mBinding.executePendingBindings()

        /**
         * 系统提示文字的颜色,
         */
        val contentColor = "#617DF5";

        /**
         * 系统提示文字的字串，富文本
         */
        var mContent: String? = "";

        /**
         * 系统提示中的加粗部分
         */
        var hintContent: String? = ""

        // If the attribute is missing or empty, the when is skipped and mContent stays "", so the
        // row keeps its time but its hint text is cleared at the end.
        var messageType = message.getAttribute("messagetype", "");
        // Set only for types 27 and 2015, whose text is built after the when.
        var isReadPacket = false;
        if (!TextUtils.isEmpty(messageType)) {
            //聊天已结束
            when (messageType) {
                "43" -> mContent =
                    this.context.getString(R.string.chat_chatting_end)
                //聊天已开始
                "41" -> mContent = if (IMMessageUtil.isSendMessage(message)) {
                    // For type 41 the sender sees the same text as type 42, and the receiver sees
                    // a different one.
                    this.context.getString(R.string.chat_chatting_tip)
                } else {
                    this.context.getString(R.string.chat_chatting_message_receive)
                }
                //聊天中提示
                "42" -> mContent =
                    this.context.getString(R.string.chat_chatting_tip)
                //群公告变更
                "2017" -> mContent =
                    context!!.resources.getString(R.string.chat_change_group_notice)
                //群名变更
                "2011" -> {
                    val groupNameFormat = context!!.resources.getString(R.string.chat_change_group_name);
                    val groupName = message.getAttribute("groupname", "");
                    hintContent = groupName
                    // hintContent is the same name that is put into the format, so the colour
                    // falls on that name. A missing groupname gives "" in both places.
                    mContent = String.format(groupNameFormat, groupName)
                }
                //群简介变更
                "2012" -> mContent =
                    context!!.resources.getString(R.string.chat_change_group_des)
                //群头像变更
                "2013" -> mContent =
                    context!!.resources.getString(R.string.chat_change_group_avatar)
                //群消息屏蔽、取消屏蔽
                "2016" -> {
                    // A missing isShield attribute counts as false and shows the "unshield" text.
                    val isShield = message.getBooleanAttribute("isShield", false)
                    mContent = context!!.resources.getString(
                        if (isShield) R.string.chat_group_message_shield else R.string.chat_group_message_unshield
                    )
                }
                //加入了群聊的提示和你加入了群聊的提示
                "2010" -> {
                    val hxId = message.getAttribute("gagaid", "");
                    // The new member's id is compared with the current user's id, so the user sees
                    // "you joined" instead of their own nickname. The !! throws when there is no
                    // current user info.
                    if (TextUtils.equals(hxId, BaseManager.currentGagaInfo!!.gagaId)) {
                        mContent = context!!.resources.getString(R.string.chat_group_add_hint)
                    } else {
                        var format =
                            context!!.resources.getString(R.string.chat_have_joined_group)
                        var nick = message.getAttribute("nickname", "");
                        hintContent = nick
                        mContent = String.format(format, nick)
                    }
                }
                //撤回消息提示语
                "35" -> {
                    // Your own recalled message gets a fixed sentence with nothing coloured. For
                    // other senders, the nickname is put into the format and coloured.
                    if (IMMessageUtil.isSendMessage(message)) {//自己的消息
                        mContent = this.context.resources.getString(R.string.chat_msg_recall_by_self)
                    } else {
                        val recallFormat = this.context.resources.getString(R.string.chat_msg_recall_by_user)
                        val attribute = message.getAttribute("nickname", "")
                        hintContent = attribute
                        mContent = String.format(recallFormat, attribute)
                    }
                }
                //收到新气泡
                "39" -> {
                    // Type 39 takes the name from the chat, not from a message attribute, and
                    // passes it as a format argument to getString.
                    hintContent = chatInfo.chatNick;
                    mContent =
                        this.context.getString(R.string.chat_give_bubble_success, hintContent)
                }
                //红包领取提示
                "27", "2015" -> {
                    // No text is set here. mContent is still "" until the isReadPacket block fills
                    // it.
                    isReadPacket = true
                }
                //禁言、解禁，踢出
                "2018" -> {
                    var body = message.imMessageBody
                    // The cast throws ClassCastException if a 2018 message has a body that is not
                    // a text body. The body text "1" means mute, "0" means unmute, and any other
                    // value, null included, gives the removal sentence.
                    val muteStatus = (body as IMMessageTextBody).content //仅仅对禁言和解禁起作用
                    val attribute = message.getAttribute("operated_userNickName", "")
                    hintContent = attribute
                    if (TextUtils.equals("1", muteStatus)) {
                        mContent = context!!.resources.getString(R.string.chat_members_mute_by_group_owner, attribute)
                    } else if (TextUtils.equals("0", muteStatus)) {
                        mContent = context!!.resources.getString(R.string.chat_members_unmute_by_group_owner, attribute)
                    } else {
                        mContent = context!!.resources.getString(R.string.chat_members_remove_by_group_owner, attribute)
                    }
                }
                //全员禁言、解禁
                "2019" -> {
                    var body = message.imMessageBody
                    val muteStatus = (body as IMMessageTextBody).content //仅仅对禁言和解禁起作用
                    // A status other than "1" or "0" leaves mContent as "", so the hint text is
                    // cleared.
                    if (TextUtils.equals("1", muteStatus)) {
                        mContent =
                            context!!.resources.getString(R.string.chat_group_owner_mute_all_members)
                    } else if (TextUtils.equals("0", muteStatus)) {
                        mContent =
                            context!!.resources.getString(R.string.chat_group_owner_unmute_all_members)
                    }
                }

                //其他消息
                else -> {
                    // Unknown types show the raw body text when it is a text body, and nothing
                    // otherwise.
                    var body = message.imMessageBody
                    if (body is IMMessageTextBody) {
                        mContent = body.content
                    }
                }
            }
        }

        // All three views are reset to VISIBLE because a recycled holder may still be GONE from an
        // earlier type 2015 row.
        mBinding.root.visibility = View.VISIBLE
        mBinding.tvChatSysmessageHint.visibility = View.VISIBLE
        mBinding.timeSent.dataTime.visibility = View.VISIBLE

        if(isReadPacket){
            // When you sent it, type 2015 gets a fixed sentence and type 27 names the other user
            // from otherNickName. When someone else sent it, the sender's nickname attribute is
            // used instead.
            if (IMMessageUtil.isSendMessage(message)) {//自己的消息
                if(TextUtils.equals(messageType, "2015")){
                    mContent = this.context.resources.getString(R.string.chat_you_received_self_red_packet)
                }else{
                    this.context.resources.getString(R.string.chat_received_other_red_packet).also {
                        val attribute = message.getAttribute("otherNickName", "")
                        hintContent = attribute
                        mContent = String.format(it, attribute)
                    }
                }

            } else {
                this.context.resources.getString(R.string.chat_received_your_red_packet).also {
                    val attribute = message.getAttribute("nickname", "")
                    hintContent = attribute
                    mContent = String.format(it, attribute)
                }
            }

            // A type 2015 row is shown only when the current user's id equals redPacketGaGaHiId;
            // otherwise the whole row, its hint and its time are set to GONE. Other rows keep the
            // VISIBLE state set above.
            if(messageType=="2015"){
                // The !! throws when there is no current user info.
                var selfHxId = BaseManager.currentGagaInfo!!.gagaId
                var attribute = message.getAttribute("redPacketGaGaHiId", "")
                val shouldDisplayTime = selfHxId == attribute

                if (shouldDisplayTime) {
                    mBinding.root.visibility = View.VISIBLE
                    mBinding.tvChatSysmessageHint.visibility = View.VISIBLE
                    mBinding.timeSent.dataTime.visibility = View.VISIBLE
                } else {
                    mBinding.root.visibility = View.GONE
                    mBinding.tvChatSysmessageHint.visibility = View.GONE
                    mBinding.timeSent.dataTime.visibility = View.GONE
                }
            }
        }

        // TextUtils.isEmpty is true for both null and "", so either value clears the hint.
        if (!TextUtils.isEmpty(mContent)) {
            // Colours hintContent inside mContent with contentColor; an empty mContent clears the
            // view's text.
            mBinding.tvChatSysmessageHint.text = GaGaTextUtils.convertHintMsgToSpanned(mContent,hintContent,contentColor)
        } else {
            mBinding.tvChatSysmessageHint.text = ""
        }

    }

}
