/*
 * Bridges a generic chat service interface to the concrete instant-messaging layer. Nearly every
 * method forwards to a singleton, such as the IM manager, a helper or LiveEventBus, and the class
 * keeps no state of its own. The largest method turns a conversation's last message into a
 * one-line preview. It checks block status first, then the messagetype attribute, then the body
 * type. Login registers connection and message observers before signing in, while logout clears
 * cached contact notes and account info only after the SDK reports success. Each send method wraps
 * the peer's ids, avatar and nickname in a ChatInfo and passes a text or command payload to
 * IMHelp.
 */
package com.solravio.ralnevex.chat.real.service

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack
import com.solravio.ralnevex.base.inter.SendSpecialGiftListener
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack
import com.solravio.ralnevex.base.service.chat.service.ChatService
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.db.NewsMessageDao
import com.solravio.ralnevex.base.sys.pojo.ShopGift
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.ui.SystemDialog
import com.solravio.ralnevex.base.utils.ContactHelp
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.ChatActivity
import com.solravio.ralnevex.chat.real.base.MessageListenerController
import com.solravio.ralnevex.chat.real.base.observer.IMConnectionObserver
import com.solravio.ralnevex.chat.real.base.observer.IMLiveEventBusHelper
import com.solravio.ralnevex.chat.real.base.observer.IMMessageObserver
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.hx.hxcontroller.HXSDKHelper
import com.solravio.ralnevex.chat.real.manager.IMManager
import com.solravio.ralnevex.chat.real.manager.chatEffect.ChatEffect
import com.solravio.ralnevex.chat.real.manager.chatEffect.ChatEffectManager
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils
import com.solravio.ralnevex.chat.real.ui.manager.MessageFromServerControl
import com.solravio.ralnevex.chat.real.utils.GaGaTextUtils
import com.solravio.ralnevex.chat.real.utils.SystemDialogManager
import com.solravio.ralnevex.chat.real.utils.filter.UrlWhiteList
import com.solravio.ralnevex.chat.real.widget.bottomselect.gift.BottomGiftHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.listener.IMCallBack
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType

/**
 * The ARouter path lets other modules look this implementation up at runtime through the
 * ChatService interface rather than referencing the class, so callers must use this exact string.
 */
@Route(path = "/message/ChatServiceImpl")
class ChatServiceImpl : ChatService {
    override fun registerMessageListener(back: IMessageListenerCallBack?) {
        // Passes the callback, even a null one, straight to the shared controller singleton, so
        // the registration lives in that controller rather than in this service object.
        MessageListenerController.getInstance().registerMessageListener(back)
    }

    override fun init(context: Context?){

    }

    override fun sendSpecialGift(
        context: Context,
        shopGift: ShopGift,
        withCoupon: Boolean,
        listener: SendSpecialGiftListener
    ) {
        // Only forwards to BottomGiftHelper; the coupon flag and listener are handed over
        // unchanged, and any result reaches the caller through the listener rather than a return
        // value.
        BottomGiftHelper.sendSpecialGift(context, shopGift, withCoupon, listener)
    }

    override fun showSystemDialog(
        activity: Activity,
        content: String,
        image: Any,
        dialogType: Int,
        cancelListener: SystemDialog.OnBackListener,
        clickListener: SystemDialog.OnClickListener,
        action: String,
        timeout: Int
    ) {
        // Hands every dialog setting to the SystemDialogManager singleton's delayed-show path, so
        // when the dialog actually appears is decided by that manager, not by this call.
        SystemDialogManager.get().delayShowSystemDialog(content, image, dialogType, cancelListener, clickListener, action, timeout)
    }

    override fun notifyRefreshMessage(conversationId: String, msgId: String) {
        val refreshMessageEvent =
            RefreshMessageEvent(conversationId)
        // Both fields are set before posting because observers receive this same event object and
        // read msgId and refresh from it when it is delivered.
        refreshMessageEvent.msgId = msgId
        refreshMessageEvent.refresh = true
        // LiveEventBus channels are keyed by the event class, so only observers registered for
        // RefreshMessageEvent receive this post.
        LiveEventBus.get(RefreshMessageEvent::class.java)
            .post(refreshMessageEvent)
    }

    override fun clearChatActivityIfExist() {

    }

    override fun isInChatting(): Boolean {
        // True only while the activity tracked as current by GaGaActivityManager is a
        // ChatActivity; when no activity is tracked the answer is false.
        return if (GaGaActivityManager.currentActivity != null) {
            GaGaActivityManager.currentActivity is ChatActivity
        } else {
            false
        }
    }

    override fun isTopOfStackFromRecommend(): Boolean {
        GaGaActivityManager.currentActivity
        return false
    }

    /**
     * Builds the conversation-list preview for lastMessage. The checks run in a fixed order: a
     * blocked message wins over everything, then messagetype "35", then the SDK body type (image,
     * video, voice, text), and for text bodies a long chain of messagetype codes. Most branches
     * assign displayContent and fall through to the single return, while a few return early. A
     * body type other than those four leaves the initial empty string.
     */
    @SuppressLint("StringFormatInvalid")
    override fun getDisplayContent(context: Context, lastMessage: IMMessage): String {
        var displayContent = ""
        // Read once up front; a message without the attribute yields "", which matches none of the
        // literal codes below and so reaches the generic fallback when the body is text.
        var messageType = lastMessage.getAttribute("messagetype", "")
        // Checked before any type, so a blocked message always shows the block tip, whatever its
        // content.
        if (ChatUtils.getInstance().messageIsBlock(lastMessage)) {
            displayContent =
                context.getResources().getString(R.string.chat_group_block_tips)
        } else {
            // Handled before the body type, so the text depends only on the sender. If from equals
            // the logged-in IM id, the self string is used. Otherwise the nickname attribute fills
            // the format; for example, nickname "Ann" gives the other-user string with Ann
            // inserted.
            if (messageType == "35") {
                if (TextUtils.equals(
                        lastMessage.from,
                        com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                    )
                ) {
                    displayContent =
                        context.getResources().getString(R.string.chat_msg_recall_by_self)
                } else {
                    displayContent = String.format(
                        context.getResources().getString(R.string.chat_msg_recall_by_user),
                        lastMessage.getAttribute("nickname", "")
                    )
                }
            } else {
                if (lastMessage.getImMessageType() == IMMessageType.IMAGE) {
                    // Group messages from someone else get a "nickname:" prefix so the list shows
                    // who posted, while one-to-one chats and your own group messages show only the
                    // bracketed label. For example, nickname "Ann" in a group gives "Ann:[" +
                    // picture text + "]".
                    displayContent = if ((lastMessage.getImChatType() == IMChatType.GROUP) &&
                        !TextUtils.equals(
                            lastMessage.getFrom(),
                            com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                        )
                    ) {
                        lastMessage.getAttribute("nickname", "") + ":[" +
                                context.getResources().getString(R.string.chat_picture) + "]"
                    } else {
                        "[" + context.getResources().getString(R.string.chat_picture) + "]"
                    }
                } else if (lastMessage.getImMessageType() == IMMessageType.VIDEO) {
                    // Same prefix rule as images, applied to the video label.
                    displayContent = if ((lastMessage.getImChatType() == IMChatType.GROUP) &&
                        !TextUtils.equals(
                            lastMessage.getFrom(),
                            com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                        )
                    ) {
                        lastMessage.getAttribute("nickname", "") + ":[" +
                                context.getResources().getString(R.string.video) + "]"
                    } else {
                        "[" + context.getResources().getString(R.string.video) + "]"
                    }
                } else if (lastMessage.getImMessageType() == IMMessageType.VOICE) {
                    // Same prefix rule again, for the voice label.
                    displayContent = if ((lastMessage.getImChatType() == IMChatType.GROUP) &&
                        !TextUtils.equals(
                            lastMessage.getFrom(),
                            com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                        )
                    ) {
                        lastMessage.getAttribute("nickname", "") + ":[" +
                                context.getResources().getString(R.string.chat_voice) + "]"
                    } else {
                        "[" + context.getString(R.string.chat_voice) + "]"
                    }
                } else if (lastMessage.getImMessageType() == IMMessageType.TEXT) {
                    // From here the text-body codes are compared with literal strings, and the
                    // first match wins. Codes tested earlier in this chain therefore take
                    // precedence over the ChatUtils link predicates further down.
                    if ("8" == messageType || "37" == messageType) {
                        displayContent =
                            "[" + context.getString(R.string.chat_emoji_name) + "]"
                    } else if ("2010" == messageType) {
                        // Compares the message's gagaid attribute with the current account's id.
                        // This assumes account info is loaded, because the !! operator throws
                        // NullPointerException when getCurrentGagaInfo returns null.
                        displayContent = if (TextUtils.equals(
                                lastMessage.getAttribute("gagaid", ""),
                                BaseManager.getCurrentGagaInfo()!!.gagaId
                            )
                        ) {
                            context.getResources().getString(R.string.chat_group_add_hint)
                        } else {
                            String.format(
                                context.getResources()
                                    .getString(R.string.chat_have_joined_group),
                                lastMessage.getAttribute("nickname", "")
                            )
                        }
                    } else if ("2011" == messageType) {
                        // The groupname attribute fills the format; if it is missing, "" is
                        // inserted.
                        displayContent = String.format(
                            context.getResources()
                                .getString(R.string.chat_change_group_name),
                            lastMessage.getAttribute("groupname", "")
                        )
                    } else if ("2016" == messageType) {
                        // A missing isShield attribute defaults to false and so selects the
                        // unshield string.
                        val isMessageShield = lastMessage.getBooleanAttribute("isShield", false)
                        displayContent = context.getResources().getString(
                            if (isMessageShield)
                                R.string.chat_group_message_shield
                            else
                                R.string.chat_group_message_unshield
                        )
                    } else if ("2017" == messageType) {
                        displayContent = context.getResources()
                            .getString(R.string.chat_change_group_notice)
                    } else if ("2018" == messageType) {
                        // The cast to a text body holds because this whole block runs only for
                        // TEXT messages. Its content acts as a flag: "2" and "1" each choose their
                        // own string, and every other value, including "", selects the third.
                        val flag =
                            (lastMessage.imMessageBody as IMMessageTextBody).content
                        val operated_userNickName = lastMessage.getAttribute("operated_userNickName", "")
                        if (flag == "2") {
                            displayContent =
                                context.getString(R.string.chat_members_remove_by_group_owner, operated_userNickName)
                        } else if (flag == "1") {
                            displayContent =
                                context.getString(R.string.chat_members_mute_by_group_owner, operated_userNickName)
                        } else {
                            displayContent =
                                context.getString(R.string.chat_members_unmute_by_group_owner, operated_userNickName)
                        }
                    } else if ("2019" == messageType) {
                        val flag =
                            (lastMessage.imMessageBody as IMMessageTextBody).content
                        // Only the exact content "1" picks the first string; anything else gives
                        // the second.
                        if ("1" == flag) {
                            displayContent = context.getString(R.string.chat_group_owner_mute_all_members)
                        } else {
                            displayContent = context.getString(R.string.chat_group_owner_unmute_all_members)
                        }
                    } else if ("2012" == messageType) {
                        displayContent = context.getResources()
                            .getString(R.string.chat_change_group_des)
                    } else if ("2013" == messageType) {
                        displayContent = context.getResources()
                            .getString(R.string.chat_change_group_avatar)
                    } else if ("25" == messageType) {
                        // Codes 25, 26, 27 and 2015 all produce the same bracketed label.
                        displayContent =
                            "[" + context.getResources().getString(R.string.chat_gaga_red_packet) + "]"
                    } else if ("26" == messageType) {
                        displayContent =
                            "[" + context.getResources().getString(R.string.chat_gaga_red_packet) + "]"
                    } else if ("27" == messageType) {
                        displayContent =
                            "[" + context.getResources().getString(R.string.chat_gaga_red_packet) + "]"
                    } else if ("2015" == messageType) {
                        displayContent =
                            "[" + context.getResources().getString(R.string.chat_gaga_red_packet) + "]"
                    } else if ("30" == messageType) {
                        // If the resource lookup throws, the stack trace is printed and
                        // displayContent stays "", so the preview is blank instead of the method
                        // failing. The same pattern guards the branches that follow.
                        try {
                            displayContent =
                                "[" + context.getResources().getString(R.string.chat_gift_gaga) + "]"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else if ("31" == messageType) {
                        try {
                            // Both sides format the groupname and total attributes into a string,
                            // and which string is used depends only on whether the current IM id
                            // sent the message. A missing attribute becomes "" in the formatted
                            // text.
                            displayContent = if (TextUtils.equals(
                                    lastMessage.getFrom(),
                                    com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                                )
                            ) {
                                val reward =
                                    lastMessage.getAttribute("total", "")
                                String.format(
                                    context.getResources()
                                        .getString(R.string.chat_reward_content_h),
                                    lastMessage.getAttribute("groupname", ""),
                                    reward
                                )
                            } else {
                                val reward =
                                    lastMessage.getAttribute("total", "")
                                String.format(
                                    context.getResources()
                                        .getString(R.string.chat_reward_content_other_h),
                                    lastMessage.getAttribute("groupname", ""),
                                    reward)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if ("38"
                        == messageType
                    ) {
                        try {
                            // The sender alone decides between the two strings; only the self-sent
                            // text includes the groupname attribute.
                            displayContent = if (TextUtils.equals(
                                    lastMessage.getFrom(),
                                    com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                                )
                            ) {
                                context.getString(
                                    R.string.chat_give_emoticon_success,
                                    lastMessage.getAttribute("groupname", "")
                                )
                            } else {
                                context.getResources()
                                    .getString(R.string.chat_give_you_expression_mine)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if ("39"
                        == messageType
                    ) {
                        try {
                            // Same sender split as the previous branch, using the bubble strings.
                            displayContent = if (TextUtils.equals(
                                    lastMessage.getFrom(),
                                    com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                                )
                            ) {
                                context.getString(
                                    R.string.chat_give_bubble_success,
                                    lastMessage.getAttribute("groupname", "")
                                )
                            } else {
                                context.getResources()
                                    .getString(R.string.chat_bubble_give_receive)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    } else if ("40"
                        == messageType
                    ) {
                        try {
                            // Util.burnSwitch() is checked first: when it returns false, the
                            // message is previewed as a plain picture label regardless of sender.
                            // Only when it returns true does the sender choose between the other
                            // two strings.
                            displayContent =
                                if (!Util.burnSwitch()) {
                                    "[" + context.getResources().getString(R.string.chat_picture) + "]"
                                } else if (TextUtils.equals(
                                        lastMessage.getFrom(),
                                        com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                                    )
                                ) {
                                    context.getString(R.string.chat_give_burn_success)
                                } else {
                                    context.getResources()
                                        .getString(R.string.chat_send_burn_pic_content)
                                }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if ("41" == messageType
                    ) {
                        try {
                            // The sender alone decides which of the two strings appears.
                            displayContent = if (TextUtils.equals(
                                    lastMessage.getFrom(),
                                    com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                                )
                            ) {
                                context.getString(R.string.chat_chatting_tip)
                            } else {
                                context.getResources()
                                    .getString(R.string.chat_chatting_message_receive)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if ("50" == messageType
                    ) {
                        try {
                            displayContent =
                                "[" + context.getString(R.string.chat_gaga_card) + "]"
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (ChatUtils.getInstance().isSingleNormalLink(messageType)) {
                        try {
                            displayContent = if (TextUtils.equals(
                                    lastMessage.getFrom(),
                                    com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                                )
                            ) {
                                "[" + context.getString(R.string.chat_link) + "]"
                            } else {
                                "[" + context.getResources().getString(R.string.chat_link) + "]"
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (ChatUtils.getInstance().isSingleTagMusicLink(messageType)) {
                        try {
                            displayContent = if (TextUtils.equals(
                                    lastMessage.getFrom(),
                                    com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                                )
                            ) {
                                "[" + context.getString(R.string.chat_link) + "]"
                            } else {
                                "[" + context.getResources().getString(R.string.chat_link) + "]"
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (ChatUtils.getInstance().isSingleTagNewsLink(messageType)) {
                        try {
                            displayContent = if (TextUtils.equals(
                                    lastMessage.getFrom(),
                                    com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                                )
                            ) {
                                "[" + context.getString(R.string.chat_link) + "]"
                            } else {
                                "[" + context.getResources().getString(R.string.chat_link) + "]"
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (TextUtils.equals(messageType, "2121")) {
                        // Returns immediately with the shared text helper's result and no nickname
                        // prefix, even in groups, unlike "2000" below.
                        return GaGaTextUtils.getDisplayContent(context, lastMessage)
                    } else if (TextUtils.equals(messageType, "2000")) {
                        // Same helper text as "2121", but with the group sender prefix; for
                        // example, "Ann:" + helper text.
                        displayContent = if ((lastMessage.getImChatType() == IMChatType.GROUP) && !TextUtils.equals(
                                lastMessage.getFrom(),
                                com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                            )
                        ) {
                            lastMessage.getAttribute("nickname", "")+ ":" + GaGaTextUtils.getDisplayContent(
                                context,
                                lastMessage
                            )
                        } else {
                            GaGaTextUtils.getDisplayContent(context, lastMessage)
                        }
                    } else if (TextUtils.equals(messageType, "2002")) {
                        // Behaves like an image body: a bracketed picture label, with the nickname
                        // prefix only for group messages from others.
                        displayContent = if ((lastMessage.getImChatType() == IMChatType.GROUP) && !TextUtils.equals(
                                lastMessage.getFrom(),
                                com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                            )
                        ) {
                            lastMessage.getAttribute("nickname","") + ":[" +
                                    context.getResources().getString(R.string.chat_picture) + "]"
                        } else {
                            "[" + context.getResources().getString(R.string.chat_picture) + "]"
                        }
                    } else if (TextUtils.equals(messageType, "2001")) {
                        // Behaves like a voice body, with the same prefix rule.
                        displayContent = if ((lastMessage.getImChatType() == IMChatType.GROUP) && !TextUtils.equals(
                                lastMessage.getFrom(),
                                com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                            )
                        ) {
                            lastMessage.getAttribute("nickname","") + ":[" +
                                    context.getResources().getString(R.string.chat_voice) + "]"
                        } else {
                            "[" + context.getResources().getString(R.string.chat_voice) + "]"
                        }
                    } else if (TextUtils.equals(messageType, "2004")) {
                        // Early return; the label does not depend on chat type or sender.
                        return "[" + context.getString(R.string.chat_emoji_name) + "]"
                    } else if (TextUtils.equals(messageType, "2003")) {
                        // Here the prefix is appended to displayContent, which is still "" at this
                        // point, and the label is added at the return. That gives "Ann:[...]" for
                        // a group message from others, or just "[...]" otherwise.
                        if ((lastMessage.getImChatType() == IMChatType.GROUP) && !TextUtils.equals(
                                lastMessage.getFrom(),
                                com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                            )
                        ) {
                            displayContent +=
                                lastMessage.getAttribute("nickname","") + ":"
                        }
                        return displayContent + "[" + context.getResources().getString(R.string.chat_gaga_red_packet) + "]"
                    } else if (TextUtils.equals(messageType, "42")) {
                        // Codes "42" and "43" each map to a fixed string regardless of sender or
                        // chat type.
                        displayContent = context.getResources().getString(R.string.chat_chatting_message_tip)
                    } else if (TextUtils.equals(messageType, "43")) {
                        displayContent = context.getResources().getString(R.string.chat_chatting_end)
                    } else {
                        // Fallback for any other text code, including an empty messagetype: the
                        // helper renders the body, and group messages from others get the nickname
                        // prefix.
                        displayContent = if ((lastMessage.getImChatType() == IMChatType.GROUP) && !TextUtils.equals(
                                lastMessage.getFrom(),
                                com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId()
                            )
                        ) {
                            lastMessage.getAttribute("nickname","") + ":" +
                                    GaGaTextUtils.getDisplayContent(context, lastMessage)
                        } else {
                            GaGaTextUtils.getDisplayContent(context, lastMessage)
                        }
                    }
                }
            }
        }
        // Reached by every branch that assigns instead of returning; for body types other than
        // image, video, voice and text, this is still the initial "".
        return displayContent
    }

    override fun getWhiteList(use: String): Set<String> {
        // The lookup by use key is done entirely by the UrlWhiteList singleton.
        return UrlWhiteList.getInstance().getWhiteList(use)
    }

    override fun getChatUnreadCount(): Int {
        // isImLogin returns a nullable Boolean, and null is treated as logged out. When logged in,
        // the total is the IM unread count held by IMLiveEventBusHelper plus the unread news count
        // from a new NewsMessageDao; for example, 3 chat and 2 news gives 5. When logged out the
        // result is 0, and news is not counted.
        return if (IMManager.isImLogin() ?: false) {
            IMLiveEventBusHelper.unreadMsgCountTotal + NewsMessageDao().unreadNewsCount
        } else 0
    }

    override fun getFriendRecentList() {
        // Nothing is returned; the request for the current IM id, with 1 and null as given, is
        // handled entirely by MessageFromServerControl.
        MessageFromServerControl.getInstance().friendRecentList(IMManager.imId, 1, null)
    }

    override fun setMsgVibrateSound(vibrate: Boolean, sound: Boolean) {
        val hxsdkHelper = HXSDKHelper.getInstance()
        // When either the helper or its model is null, the call does nothing.
        if (hxsdkHelper != null) {
            if (hxsdkHelper.model != null) {
                // The two setters run in order inside one try, so if the sound setter throws, the
                // vibrate setting already written stays and the exception is only printed.
                try {
                    hxsdkHelper.model.setSettingMsgVibrate(vibrate)
                    hxsdkHelper.model.setSettingMsgSound(sound)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun setChatEffects(data: String) {
        // The raw JSON is stored before parsing, so the persisted copy is exactly the input
        // string. The parsed list then replaces the effects held by ChatEffectManager.
        SharedPreferencesManager.getInstance().setChatEffect(data)
        val list = GsonUtils.jsonToList(data, ChatEffect::class.java)
        ChatEffectManager.getInstance().setChatEffects(list)
    }

    override fun imLogin(account: String?, password: String?, back: ChatCallBack?) {
        // Unregistering first keeps repeated logins from stacking a second set of observers. New
        // connection and message observers are created on each call, with null as the third
        // listener.
        com.dalvotor.lib.chat.manager.IMManager.getInstance().unRegisterImListener()
        com.dalvotor.lib.chat.manager.IMManager.getInstance().registerImListener(IMConnectionObserver(),
            IMMessageObserver(),
            null)
        // The account and password go to the SDK unchanged, even when null.
        com.dalvotor.lib.chat.manager.IMManager.getInstance().login(account, password, object : IMCallBack {
            override fun onSuccess() {
                // back is optional; with null, both success and failure go unreported.
                back?.onSuccess()
            }

            // Progress updates are dropped, so callers only see success or error.
            override fun onProgress(progress: Int) {

            }

            override fun onError(code: Int, message: String?) {
                back?.onError(code, message)
                // The caller is notified first, and then the observers just registered are
                // removed, so a failed attempt leaves no listeners behind.
                com.dalvotor.lib.chat.manager.IMManager.getInstance().unRegisterImListener()
            }
        })
    }

    override fun imLogout(forceLogout: Boolean, back: ChatCallBack?) {
        // forceLogout is handed to the SDK as is.
        com.dalvotor.lib.chat.manager.IMManager.getInstance().logOut(forceLogout, object : IMCallBack {
            override fun onSuccess() {
                // The local caches are cleared only after the SDK confirms logout and before the
                // caller hears of it. On error, the cached contact notes and account info are
                // kept.
                ContactHelp.clearNoteMap()
                BaseManager.clearCurrentgagainfo()
                back?.onSuccess()
            }

            override fun onProgress(progress: Int) {
            }

            override fun onError(code: Int, message: String?) {
                back?.onError(code, message)
            }
        })
    }

    override fun sendMessage(context: Context, content: String, messageType: String, fHxId: String, fgagaid: String, fAvatar: String, fNickName: String, map: Map<String?, Any?>?, saveLocal: Boolean, saveServer: Boolean, delaySend: Boolean) {
        // ChatInfo wraps the target's ids, avatar and nickname; every send method here passes
        // false as the second argument in the same way.
        val chatInfo = ChatInfo(context, false, fHxId, fgagaid, fAvatar, fNickName)
        var attach=LinkedHashMap<String, Any>()
        if (map!=null) {
            // Copying into a new LinkedHashMap leaves the caller's map untouched and keeps its key
            // order.
            attach.putAll(map as Map<String, Any>)
        }
        // Set after putAll, so a messagetype key in map is always replaced by the messageType
        // argument.
        attach["messagetype"]=messageType
        // The three flags are chained onto a single SendHelpBean and reach IMHelp through it.
        IMHelp.sendText(content, attach, chatInfo, SendHelpBean().setSaveLocal(saveLocal).setSaveServer(saveServer).setDelaySend(delaySend))
    }

    /**
     * 发送自定义cmd消息，只发送，不保存。
     */
    override fun sendCmdMessage(context: Context, action: String, data: Map<String?, Any?>?, fHxId: String, fgagaid: String, fAvatar: String, fNickName: String) {
        // Sends data as a command message with action code "1200" and both save flags false; a
        // null data map is passed on as null.
        val chatInfo = ChatInfo(context, false, fHxId, fgagaid, fAvatar, fNickName)
        IMHelp.sendCmdMessage("1200", data as Map<String, Any?>?, chatInfo, SendHelpBean().setSaveLocal(false).setSaveServer(false))
    }

    override fun sendVideoCallCmdMessage(context: Context, actionType: Int, roomId: Int, fHxId: String, fgagaid: String, fAvatar: String, fNickName: String) {
        val chatInfo = ChatInfo(context, false, fHxId, fgagaid, fAvatar, fNickName)
        // The payload holds only actionType and roomId as Int values and uses the same "1200"
        // action and unsaved flags as sendCmdMessage.
        var attach=LinkedHashMap<String, Any>()
        attach["actionType"]=actionType
        attach["roomId"]=roomId
        IMHelp.sendCmdMessage("1200",attach, chatInfo, SendHelpBean().setSaveLocal(false).setSaveServer(false))
    }

    override fun sendLiveShareMessage(context: Context, hxId: String, gagaId: String, avatar: String, nickName: String, anchorId: String, cover: String, anchorNickName: String, chatRoomId: String) {
        val chatInfo = ChatInfo(context, false, hxId, gagaId, avatar, nickName)
        var attach=LinkedHashMap<String, Any>()
        // The fixed messagetype "200", together with the room, anchor and cover attributes,
        // travels with a localized text body. A default SendHelpBean is used here, unlike the
        // command sends, which turn both save flags off.
        attach["messagetype"]="200"
        attach["chatRoomId"]=chatRoomId
        attach["anchorId"]=anchorId
        attach["cover"]=cover
        attach["anchorNickName"]=anchorNickName
        IMHelp.sendText(context.resources.getString(R.string.chat_live_msg_content), attach, chatInfo, SendHelpBean())
    }
}
