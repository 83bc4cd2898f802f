/*
 * Classifies conversations and messages for the chat screens and saves group messages on the
 * server. Conversation checks compare the id with fixed account ids from IMConstant or ask
 * ChatTopManager about pinning. Message checks read a type string, either a CMD action or the
 * messagetype attribute, and compare it with the link type constants. saveMessageByGroup reuses
 * isLink to choose the server's message type before handing everything to BaseApi.IMMessageSave.
 * One shared instance comes from getInstance, and it keeps no state besides that instance.
 */
package com.solravio.ralnevex.chat.real.ui.help.chat;

import android.text.TextUtils;

import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.chat.RecentContactsResponse;
import com.solravio.ralnevex.chat.real.common.constant.IMConstant;
import com.solravio.ralnevex.chat.real.manager.chatTop.ChatTopManager;
import com.solravio.ralnevex.chat.real.utils.GaGaTextUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.chat.data.body.IMMessageFileBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.type.IMMessageType;

import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells conversations and message types apart: the notice, service and travel accounts, pinned
 * conversations, link message types, blocked and group messages.
 */
public class ChatUtils {

    /**
     * Created lazily on the first getInstance call and then reused for the life of the process.
     */
    private static ChatUtils instance;

    /**
     * The null test is repeated inside the lock so that two threads racing on the first call still
     * create a single instance.
     */
    public static ChatUtils getInstance() {
        if (instance == null) {
            synchronized (ChatUtils.class) {
                if (instance == null) {
                    instance = new ChatUtils();
                }
            }
        }
        return instance;
    }

    /** 系统通知会话 */
    public boolean isNotice(String conversationId) {
        // A null or empty id gives false before the comparison runs.
        return !TextUtils.isEmpty(conversationId) && TextUtils.equals(conversationId, IMConstant.HXID_NOTICE_IMUSER);
    }

    /** 客服会话 */
    public boolean isService(String conversationId) {
        return !TextUtils.isEmpty(conversationId) && TextUtils.equals(conversationId, IMConstant.HXID_SERVICE_IMUSER);
    }

    /** 旅游助手会话 */
    public boolean isTravelService(String conversationId) {
        // Unlike isNotice and isService, there is no explicit empty check here; only the
        // TextUtils.equals comparison decides.
        return TextUtils.equals(conversationId, IMConstant.HXID_SERVICE_TRAVEL_IMUSER);
    }

    /**
     * Pinned state is kept by ChatTopManager, so the answer changes whenever that manager's data
     * changes.
     */
    public boolean isTop(String conversationId) {
        return ChatTopManager.getInstance().isTopConversation(conversationId);
    }

    /** 置顶的时间，未记录时间的置顶为 0 */
    public long getTopExtTime(String conversationId) {
        return ChatTopManager.getInstance().getTopConversationData(conversationId);
    }

    /** 消息体是否被屏蔽 */
    public boolean messageIsBlock(IMMessage message) {
        // A null message, or one without the block attribute, counts as not blocked.
        return message != null && message.getBooleanAttribute(IMConstant.MESSAGE_GROUP_ATTR_ISBLOCK, false);
    }

    /** 服务器会话记录是否来自群聊：群消息的扩展里带有群id */
    public boolean isGroupType(RecentContactsResponse chatBean) {
        // A record with no ext text cannot carry a group id, so it is treated as a one-to-one
        // conversation.
        if (chatBean == null || TextUtils.isEmpty(chatBean.getExt())) {
            return false;
        }
        try {
            // Ext text that is not valid JSON throws, and the catch turns that into false rather
            // than failing the caller.
            return !TextUtils.isEmpty(new JSONObject(chatBean.getExt()).optString(IMConstant.GROUP_ID, ""));
        } catch (Exception e) {
            return false;
        }
    }

    /** CMD 消息的类型是它的 action，其他消息是 messagetype 扩展 */
    public String getMessageType(IMMessage message) {
        // A CMD message whose body is not an IMMessageCmdBody falls through to the attribute
        // lookup below.
        if (message.getImMessageType() == IMMessageType.CMD && message.getImMessageBody() instanceof IMMessageCmdBody) {
            return ((IMMessageCmdBody) message.getImMessageBody()).getAction();
        }
        return message.getAttribute("messagetype", "");
    }

    /** 白名单单链接（普通、音乐、新闻；单聊 9x，群聊 202x） */
    public boolean isLink(String messageType) {
        // Each helper accepts both the one-to-one and the group constant. For example, a type
        // equal to MESSAGE_GROUP_SINGLEURL_MUSIC fails the normal check, passes the music check,
        // and so makes isLink true.
        return isSingleNormalLink(messageType) || isSingleTagMusicLink(messageType) || isSingleTagNewsLink(messageType);
    }

    public boolean isSingleNormalLink(String messageType) {
        return TextUtils.equals(messageType, IMConstant.MESSAGE_NORMAL_SINGLEURL_NORMAL)
                || TextUtils.equals(messageType, IMConstant.MESSAGE_GROUP_SINGLEURL_NORMAL);
    }

    public boolean isSingleTagMusicLink(String messageType) {
        return TextUtils.equals(messageType, IMConstant.MESSAGE_NORMAL_SINGLEURL_MUSIC)
                || TextUtils.equals(messageType, IMConstant.MESSAGE_GROUP_SINGLEURL_MUSIC);
    }

    public boolean isSingleTagNewsLink(String messageType) {
        return TextUtils.equals(messageType, IMConstant.MESSAGE_NORMAL_SINGLEURL_NEWS)
                || TextUtils.equals(messageType, IMConstant.MESSAGE_GROUP_SINGLEURL_NEWS);
    }

    /**
     * 文本中只有一个链接：白名单链接类型，或者正文里正好匹配到一个链接（多链接类型 190/2120 不算）
     */
    public boolean isSingleLink(String content, String messageType) {
        if (isLink(messageType)) {
            return true;
        }
        // Multi-link types are rejected before the text is scanned, so they never count as a
        // single link even if the body holds only one match.
        if (TextUtils.isEmpty(content) || TextUtils.equals(messageType, "190")
                || TextUtils.equals(messageType, IMConstant.MESSAGE_GROUP_MULTIPLEURL_NORMAL)) {
            return false;
        }
        // The pattern is compiled on every call. Matches are counted to the end: text with two
        // links gives count 2, and the method returns false.
        Matcher matcher = Pattern.compile(GaGaTextUtils.getLinkReg(), Pattern.CASE_INSENSITIVE).matcher(content);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count == 1;
    }

    /**
     * 群消息存到服务器：目标是群id，收发双方是发送者和群的环信id
     */
    public void saveMessageByGroup(IMMessage message) {
        String messageType;
        String content = "";
        String filePath = "";
        // Image and voice messages map directly. Every other kind is sent as text, or as a URL
        // when its messagetype attribute is a whitelisted single link.
        switch (message.getImMessageType()) {
            case IMAGE:
                messageType = Common.SERVICE_MESSAGE_TYPE_IMG;
                break;
            case VOICE:
                messageType = Common.SERVICE_MESSAGE_TYPE_AUDIO;
                break;
            default:
                messageType = isLink(message.getAttribute("messagetype", "")) ? Common.SERVICE_MESSAGE_TYPE_URL : Common.SERVICE_MESSAGE_TYPE_TXT;
                break;
        }
        // Only one of content and filePath is filled. A body that is neither text nor file leaves
        // both empty.
        if (message.getImMessageBody() instanceof IMMessageTextBody) {
            content = ((IMMessageTextBody) message.getImMessageBody()).getContent();
        } else if (message.getImMessageBody() instanceof IMMessageFileBody) {
            filePath = ((IMMessageFileBody) message.getImMessageBody()).getRemoteUrl();
        }
        // The group id from the message attribute is the target. The sender and receiver come from
        // the message, its date is sent as a decimal string, and its extras go through JSONObject
        // and are sent as JSON text.
        BaseApi.getInstance().IMMessageSave(message.getAttribute(IMConstant.GROUP_ID, ""), "0", "", "", "", "",
                message.getFrom(), message.getTo(), messageType, content, filePath, String.valueOf(message.getDate()),
                message.getMsgId(), new JSONObject(message.getExtraMsg()).toString(), "", "", null);
    }
}
