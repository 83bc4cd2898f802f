/*
 * Builds and sends outgoing IM messages as the current user. These cover text system messages for
 * single or group chats, command messages for voice-listened, red-packet state, group nickname,
 * recall and translation updates, and a filter that prepares typed text before sending. Each
 * sender creates the message through IMChatManager, fills its body and attributes, and sends it.
 * Several also update the referenced original message locally and post a RefreshMessageEvent on
 * LiveEventBus for that chat. checkText uses GaGaTextUtils.getLinkReg and UrlWhiteList to separate
 * a link from the shown text and choose messagetype codes, and hands the result to
 * OnContentFilterListener.
 */
package com.solravio.ralnevex.chat.real.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.db.ChatRecordDao;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean;
import com.solravio.ralnevex.chat.real.ui.body.send.SendMessageCallBack;
import com.solravio.ralnevex.chat.real.utils.filter.UrlWhiteList;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IMSendUtils {


    public static void sendNormalSystemMsg(String chatId, String content, String msgType,
                                           Map<String, Object> ext, boolean isSaveToLocal, boolean isAllowSave) {
        // Single-chat variant: P2P type, isSaveToServer false and no callback.
        sendGroupSystemMsgWithCallBack(chatId, content, IMChatType.P2P, msgType, ext, isSaveToLocal, false, isAllowSave, null);
    }

    /**
     * 发送群系统消息
     */
    public static void sendGroupSystemMsg(String chatId, String content, String messageType,
                                          Map<String, Object> ext, boolean isSaveToLocal, boolean isAllowSave) {
        // Group variant: isSaveToServer true and no callback.
        sendGroupSystemMsgWithCallBack(chatId, content, IMChatType.GROUP, messageType, ext, isSaveToLocal, true, isAllowSave, null);
    }

    /**
     * 发送群组或者单聊系统消息
     */
    public static void sendGroupSystemMsgWithCallBack(String chatId,
                                                       String content,
                                                       IMChatType chatType,
                                                       String messageType,
                                                       Map<String, Object> ext,
                                                       boolean isSaveToLocal,
                                                       boolean isSaveToServer,
                                                       boolean isAllowSave,
                                                       IMCallBack callBack) {
        // The sender is the current IM id from the imported library IMManager.
        IMMessage message = IMChatManager.getInstance().createIMMessage(chatType, IMMessageType.TEXT, IMManager.getInstance().getCurrentImId(), chatId);
        IMMessageTextBody body = new IMMessageTextBody();
        body.setContent(content);
        message.setImMessageBody(body);
        message.setAttribute("messagetype", messageType);
        // Sender id, avatar and nickname come from the current gaga info, so that info must be set
        // before any system message is sent.
        message.setAttribute("gagaid", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
        message.setAttribute("avatar", BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl());
        message.setAttribute("nickname", BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());

        // ext entries are applied after the standard attributes, so an ext key such as messagetype
        // or nickname overrides them. ext also supplies the group or peer id, avatar and name that
        // ChatInfo reads below.
        if (ext != null) {
            for (Map.Entry<String, Object> entry : ext.entrySet()) {
                message.setAttribute(entry.getKey(), entry.getValue());
            }
        }

        // When isAllowSave is false the message is not sent. It is inserted into the local
        // conversation, and a RefreshMessageEvent with onCreate set and the message attached is
        // posted. callBack is never invoked on this path.
        if (!isAllowSave) {
            IMChatManager.getInstance().insertMessage(chatId, message);
            RefreshMessageEvent event = new RefreshMessageEvent(chatId);
            event.setOnCreate(true);
            event.setImMessage(message);
            LiveEventBus.get(RefreshMessageEvent.class).post(event);
        } else {
            boolean isGroup = chatType == IMChatType.GROUP;
            // ChatInfo uses groupId, groupavatar and groupname for groups and the other* keys for
            // single chats; any key that ext did not supply becomes an empty string.
            ChatInfo chatInfo = new ChatInfo(BaseManager.INSTANCE.getContext(), isGroup, chatId, message.getAttribute(isGroup ? "groupId" : "otherGagaId", ""),
                    message.getAttribute(isGroup ? "groupavatar" : "otherAvatar", ""), message.getAttribute(isGroup ? "groupname" : "otherNickName", ""));
            // SendHelpBean carries the local and server save flags into SendMessageCallBack; its
            // own onSuccess or onError runs before the optional callBack is notified.
            IMChatManager.getInstance().sendMessage(message, new SendMessageCallBack(new SendHelpBean().setSaveLocal(isSaveToLocal).setSaveServer(isSaveToServer),chatInfo) {
                @Override
                public void onSuccess(String response, IMMessage msg) {
                    super.onSuccess(response, msg);
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                }

                @Override
                public void onError(int error, String message, IMMessage msg) {
                    super.onError(error, message, msg);
                    if (callBack != null) {
                        // The error code is passed on, but the message text is replaced by an
                        // empty string.
                        callBack.onError(error, "");
                    }
                }
            });
        }
    }

    /**
     * 设置群消息的已读状态
     */
    public static void sendGroupVoiceListenedMsg(String chatId, String originMsgId) {
        // Sends a group CMD message whose action and messagetype are both 2504 and which refers to
        // originMsgId. It then marks the original local message isListened and posts a refresh for
        // that id. The send has no callback, so the local update happens whatever the delivery
        // result.
        IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), chatId);
        IMMessageCmdBody imMessageCmdBody = new IMMessageCmdBody();
        imMessageCmdBody.setAction("2504");
        message.setImMessageBody(imMessageCmdBody);
        message.setAttribute("messagetype", "2504");
        message.setAttribute("originMessageId", originMsgId);
        IMChatManager.getInstance().sendMessage(message, null);
        IMMessage originMessage = IMChatManager.getInstance().getMessage(chatId, originMsgId, true);
        IMChatManager.getInstance().updateMessage(chatId, originMessage, "isListened", true);
        RefreshMessageEvent event = new RefreshMessageEvent(chatId);
        event.setRefresh(true);
        event.setMsgId(originMsgId);
        LiveEventBus.get(RefreshMessageEvent.class).post(event);
    }

    // 发送群红包状态消息，并更新原消息的红包状态
    public static void sendGroupRedPacketStateMsg(String chatId, String originMsgId, String redPacketState) {
        // Same pattern with code 2501, also carrying the new redPacketState.
        IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), chatId);
        IMMessageCmdBody imMessageCmdBody = new IMMessageCmdBody();
        imMessageCmdBody.setAction("2501");
        message.setImMessageBody(imMessageCmdBody);
        message.setAttribute("messagetype", "2501");
        message.setAttribute("originMessageId", originMsgId);
        message.setAttribute("redPacketState", redPacketState);
        IMChatManager.getInstance().sendMessage(message, null);
        IMMessage originMessage = IMChatManager.getInstance().getMessage(chatId, originMsgId, true);
        if (originMessage != null) {
            // The original is updated only while it has no stored state, so the first state
            // recorded locally stays and later ones are not written. A missing original is
            // skipped, and no refresh is posted.
            if (TextUtils.isEmpty(originMessage.getAttribute("redPacketState", ""))) {
                //状态为2时，本地记为1
                String redPacketStateValue = TextUtils.equals(redPacketState, "2") ? "1" : redPacketState;
                IMChatManager.getInstance().updateMessage(chatId, originMessage, "redPacketState", redPacketStateValue);
                RefreshMessageEvent event = new RefreshMessageEvent(chatId);
                event.setRefresh(true);
                event.setMsgId(originMsgId);
                LiveEventBus.get(RefreshMessageEvent.class).post(event);
            }
        }
    }


    /**
     * 修改群昵称发送CMD消息
     */
    public static void sendGroupNickNameUpdateMsg(String chatId, String userImId, String groupNickName) {
        // Sends code 2503 with the member's IM id and new group nickname; no local message is
        // updated here.
        IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), chatId);
        IMMessageCmdBody imMessageCmdBody = new IMMessageCmdBody();
        imMessageCmdBody.setAction("2503");
        message.setImMessageBody(imMessageCmdBody);
        message.setAttribute("messagetype", "2503");
        message.setAttribute("originImId", userImId);
        message.setAttribute("newGroupNickName", groupNickName);
        IMChatManager.getInstance().sendMessage(message, null);
    }

    /**
     * 发送撤回消息成功的消息
     */
    public static void sendRecallMessage(String chatId, String msgId, IMSendMessageCallBack callBack) {
        // Sent as a P2P CMD with action "retract" and the recalled id in hxMsgId. The sender id
        // comes from the app-level IMManager, written fully qualified because the library class of
        // the same name is imported.
        IMMessage msg = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.CMD,
                com.solravio.ralnevex.chat.real.manager.IMManager.INSTANCE.getImId(), chatId);
        IMMessageCmdBody body = new IMMessageCmdBody();
        body.setAction("retract");
        msg.setImMessageBody(body);
        msg.setAttribute("hxMsgId", msgId);
        IMChatManager.getInstance().sendMessage(msg, callBack);
    }

    public static void sendTranslateMsg(ChatInfo chatInfo, String chatId, String msgId, String chatContent) {
        // The translation is saved locally under msgId before anything is sent.
        new ChatRecordDao(BaseManager.INSTANCE.getContext()).saveTrContent(msgId, chatContent);
        IMMessage imMessage = IMChatManager.getInstance().createIMMessage(chatInfo.isGroup() ? IMChatType.GROUP : IMChatType.P2P, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), chatId);
        IMMessageCmdBody imMessageCmdBody = new IMMessageCmdBody();
        //群消息和单聊消息的自定义字段不同
        imMessageCmdBody.setAction(chatInfo.isGroup() ? "2500" : "translateResult");
        imMessage.setTo(chatId);
        imMessage.setImMessageBody(imMessageCmdBody);
        // Groups carry originMessageId and translateContent and also update the original local
        // message. Single chats carry messageId, fromGaGaId and targetContent, and the original is
        // not updated here.
        if (chatInfo.isGroup()) {
            imMessage.setAttribute("messagetype", "2500");
            imMessage.setAttribute("originMessageId", msgId);
            imMessage.setAttribute("translateContent", chatContent);
            IMMessage originMessage = IMChatManager.getInstance().getMessage(chatId, msgId, true);
            IMChatManager.getInstance().updateMessage(chatId, originMessage, "translateContent", chatContent);
        } else {
            imMessage.setAttribute("messagetype", "translateResult");
            imMessage.setAttribute("messageId", msgId);
            imMessage.setAttribute("fromGaGaId", chatInfo.getChatGaGaId());
            imMessage.setAttribute("targetContent", chatContent);
        }
        IMChatManager.getInstance().sendMessage(imMessage, null);
        // A refresh for msgId is posted in both cases once the CMD is sent.
        RefreshMessageEvent event = new RefreshMessageEvent(chatId);
        event.setMsgId(msgId);
        event.setRefresh(true);
        LiveEventBus.get(RefreshMessageEvent.class).post(event);
    }

    /**
     * 筛选出来需要发送的信息内容，将带链接的消息单独拿出来
     */
    public static void checkText(Context context, String text, boolean product, OnContentFilterListener filterListener) {
        // Reports url, link type, shown text and messagetype through filterListener. product
        // selects the group scene and group codes, and sensitive words are replaced for that
        // scene. With no link, the whole text is filtered and the type is 2000 for groups or 191.
        // With one link, a whitelisted link moves into url and out of the shown text; any other
        // link stays in place. With several links, url is empty, the type is 2120 or 190, and the
        // whole text is filtered.
        String scene = product ? Util.SENSITIVEWORD_SCENE_GROUP : Util.SENSITIVEWORD_SCENE_SINGLE;
        List<String> linkList = new ArrayList<>();
        String regEx = GaGaTextUtils.getLinkReg();
        // Case-insensitive; every non-overlapping match is collected in order.
        Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(text);
        while (matcher.find()) {
            linkList.add(matcher.group());
        }
        String show = "";
        String url = "";
        String chat_link_type = "";
        String messageType = "191";
        if (linkList.size() == 0) {
            show = Util.replaceSensitiveWord(text, scene);
            chat_link_type = "";
            if (product) {
                messageType = "2000";
            } else {
                messageType = "191";
            }
            url = "";
        } else if (linkList.size() == 1) {
            //属于白名单的链接，状态为 90
            String matchLink = "";
            // Every whitelist entry is tested against the link, and the last entry it contains
            // wins.
            for (String whiteUrl : UrlWhiteList.getInstance().getWhiteList(scene)) {
                if (linkList.get(0).contains(whiteUrl)) {
                    matchLink = whiteUrl;
                }
            }
            // indexOf finds the first occurrence of the matched link; for "go LINK now" the parts
            // are "go " and " now".
            int start = text.indexOf(linkList.get(0));
            String beforeStr = text.substring(0, start);
            String afterStr = text.substring(start + linkList.get(0).length());
            if (!TextUtils.isEmpty(matchLink)) {
                //属于自定义白名单 状态为90
                show = Util.replaceSensitiveWord((beforeStr + afterStr), scene);
                url = linkList.get(0);
                chat_link_type = product ? "2020" : "90";
                // The 109 list is checked before the 110 list, so a link found in both gets 91 or
                // 2021.
                if (UrlWhiteList.getInstance().getWhiteList("109").contains(matchLink)) {
                    //属于109白名单 状态为91
                    chat_link_type = product ? "2021" : "91";
                } else if (UrlWhiteList.getInstance().getWhiteList("110").contains(matchLink)) {
                    //属于110白名单 状态为92
                    chat_link_type = product ? "2022" : "92";
                }
            } else {
                // The non-whitelisted link is put back unfiltered between the filtered parts; url
                // and link type stay empty.
                show = Util.replaceSensitiveWord(beforeStr, scene) + linkList.get(0) + Util.replaceSensitiveWord(afterStr, scene);
            }
            // In a single chat messageType keeps its initial 191 here.
            if (product) {
                messageType = "2000";
            }
        } else {
            //多链接提示
            url = "";
            if (product) {
                messageType = "2120";
            } else {
                messageType = "190";
            }
            show = Util.replaceSensitiveWord(text, scene);
        }
        // Shown text that is only whitespace after filtering becomes empty, for example when the
        // message was a single whitelisted link.
        if (TextUtils.isEmpty(GaGaTextUtils.replaceBlank(show))) {
            show = "";
        }
        if (filterListener != null) {
            filterListener.getContent(url, chat_link_type, show, messageType);
        }
    }


    /**
     * Receives the result of checkText; url and linkType are empty unless exactly one whitelisted
     * link was found.
     */
    public interface OnContentFilterListener {
        void getContent(String url, String linkType, String shownText, String messageType);
    }
}
