/*
 * Static helpers the chat UI uses to read chat messages: they pull text out of text bodies, wrap
 * raw messages into IMMessageInfo lists, map the messagetype attribute and body type to a signed
 * view type, resolve a sender's group nickname, and report send, failure and translation state.
 * The class keeps no state of its own. It reads the current user's id from IMManager, group
 * members from ChatApi, and translation results from the map BaseManager returns, keyed by message
 * id. The translation helpers all consult that one map, so they agree on each message's state.
 */
package com.solravio.ralnevex.chat.real.ui.help.message;

import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.pojo.GroupMember;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.ui.bean.TranslateResultBean;
import com.solravio.ralnevex.base.ui.bean.TranslateStateType;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class IMMessageUtil {
    /**
     * Precondition: the body must be a text body, because the unchecked cast throws
     * ClassCastException for any other body type.
     */
    public static IMMessageTextBody getTextMessageBody(IMMessage imMessage) {
        return (IMMessageTextBody) imMessage.getImMessageBody();
    }

    public static String getTextMessageBodyContent(IMMessage imMessage) {
        IMMessageTextBody textBody = getTextMessageBody(imMessage);
        // Falls back to an empty string, never null, when the body is missing or its content is
        // empty, so callers can use the result directly.
        return textBody == null || TextUtils.isEmpty(textBody.getContent()) ? "" : textBody.getContent();
    }


    //==============common============

    public static List<IMMessageInfo> packageIMMessageInfos(List<IMMessage> imMessages, ChatInfo chatInfo) {
        // Always returns a fresh list; a null input gives an empty list rather than null.
        List<IMMessageInfo> messageInfos = new ArrayList<>();
        if (imMessages != null) {
            for (int i = 0; i < imMessages.size(); i++) {
                // Messages whose action attribute equals invite are dropped here, so they never
                // appear in the list; each remaining message is paired with the same chatInfo.
                if (TextUtils.equals(imMessages.get(i).getAttribute("action", ""), "invite")) {
                    continue;
                }
                messageInfos.add(new IMMessageInfo().setMessage(imMessages.get(i)).setChatInfo(chatInfo));
            }
        }
        return messageInfos;
    }

    // View type; received messages get the negated value
    public static int getItemViewType(IMMessage message) {
        // Whether the current user sent the message; this decides the sign applied at the end.
        boolean isSend = isSendMessage(message);
        // Stays 1 for body types other than TEXT, VOICE and IMAGE, since they match no case below.
        int type = 1;
        String msgType = message.getAttribute("messagetype", "");
        // These messagetype codes return 11 at once and skip the sign flip, so they yield 11 for
        // sent and received messages alike; code 39 joins them only when sent.
        if (msgType.equals("1") || msgType.equals("2016") || msgType.equals("2017")
                || msgType.equals("2018") || msgType.equals("2019") || msgType.equals("2121")
                || msgType.equals("2010") || msgType.equals("2011") || msgType.equals("2012")
                || msgType.equals("2013") || msgType.equals("27") || msgType.equals("2015")
                || msgType.equals("32") || msgType.equals("35") || msgType.equals("41")
                || msgType.equals("42") || msgType.equals("43") || msgType.equals("192")
                || isSend && TextUtils.equals(msgType, "39")
        ) {
            return 11;
        } else {
            switch (message.getImMessageType()) {
                case TEXT:
                    switch (msgType) {
                        case "8":
                        case "37":
                        case "2004":
                            type = 7;
                            break;
                        case "25":
                        case "26":
                        case "2003":
                            type = 8;
                            break;
                        case "30":
                            type = 9;
                            break;
                        case "31":
                            type = 10;
                            break;
                        case "34":
                            // Example: code 34 gives 2 when sent; when received, -100 is negated
                            // at the end to 100.
                            type = isSend ? 2 : -100;
                            break;
                        case "38":
                            type = 101;
                            break;
                        case "39":
                            // Only received messages reach this case, because sent ones with code
                            // 39 already returned 11 above; -102 is negated at the end, giving
                            // 102.
                            type = -102;
                            break;
                        case "40":
                            type = 5;
                            break;
                        case "50":
                            type = 12;
                            break;
                        case "90":
                        case "2020":
                            type = 13;
                            break;
                        case "91":
                        case "2021":
                            type = 14;
                            break;
                        case "92":
                        case "2022":
                            type = 15;
                            break;
                        case "200":
                            type = 16;
                            break;
                        case "2001":
                            type = 3;
                            break;
                        case "2002":
                            type = 4;
                            break;
                        default:
                            // Any other text code, including an absent messagetype, falls back to
                            // the plain text type 2, or -2 when received.
                            type = 2;
                            break;
                    }
                    break;
                case VOICE:
                    type = 3;
                    break;
                case IMAGE:
                    type = 4;
                    break;
            }
        }
        // Received messages get the negated type: a received TEXT message with code 30 goes from 9
        // to -9, and a received VOICE message from 3 to -3.
        return !isSend ? -type : type;
    }

    public static boolean isSendMessage(IMMessage message) {
        // Sent means the sender id equals the id IMManager reports for the current user.
        return TextUtils.equals(message.getFrom(), IMManager.INSTANCE.getImId());
    }

    public static String getGroupNickName(IMMessage message) {
        String nickname = "";
        if (message.getImChatType() == IMChatType.GROUP) {
            // Starts from the nickname carried in the message extras, which is kept when no loaded
            // group member matches the sender.
            nickname = (String) message.getExtraMsg().get("nickname");
            List<GroupMember> list = ChatApi.get().chatApiData.getGroupMembers();

            if (list != null && list.size() > 0) {
                for (GroupMember groupMember : list) {
                    // The first member whose IM user equals the sender wins, and its group
                    // nickname replaces the one from the extras.
                    if (TextUtils.equals(groupMember.getImUser(), message.getFrom())) {
                        return groupMember.getGroupNickName();
                    }
                }
            }
        }
        return nickname;
    }

    public static String getGoodId(IMMessage message) {
        String goodId = message.getAttribute("goodsId", "");

        return goodId;
    }

    /**
     * Looks up the message id in the shared translation map and returns the stored state, or NONE
     * when the message has no entry.
     */
    public static TranslateStateType getReTraslateState(IMMessageInfo imMessageInfo) {
         LinkedHashMap<String, TranslateResultBean> map = BaseManager.INSTANCE.getAllTrContent();

        String key = imMessageInfo.getMessage().getMsgId();
        if (map.containsKey(key)) {
            TranslateResultBean resultTemp = map.get(key);
            // A key mapped to a null result throws NullPointerException here instead of reporting
            // a state.
            Objects.requireNonNull(resultTemp);
            return resultTemp.getTranslateStateType();

        }
        return TranslateStateType.NONE;
    }


    /**
     * True only when the entry already holds translated text yet is marked TRANSLATING; compare
     * isTraslating, which requires the text to be empty.
     */
    @Deprecated
    public static boolean isReTraslating(IMMessageInfo imMessageInfo) {
        LinkedHashMap<String, TranslateResultBean> map = BaseManager.INSTANCE.getAllTrContent();
        String key = imMessageInfo.getMessage().getMsgId();
        if (map.containsKey(key)) {
            TranslateResultBean resultTemp = map.get(key);
            if (!TextUtils.isEmpty(resultTemp.getTrcontent())) {
                if (resultTemp.getTranslateStateType() == TranslateStateType.TRANSLATING) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only for an entry marked TRANSLATING whose text is still empty, the opposite text
     * condition to isReTraslating; no entry gives false.
     */
    public static boolean isTraslating(IMMessageInfo imMessageInfo) {
        LinkedHashMap<String, TranslateResultBean> map = BaseManager.INSTANCE.getAllTrContent();
        String key = imMessageInfo.getMessage().getMsgId();
        if (map.containsKey(key)) {
            TranslateResultBean resultTemp = map.get(key);
            if (TextUtils.isEmpty(resultTemp.getTrcontent())) {
                if (resultTemp.getTranslateStateType() == TranslateStateType.TRANSLATING) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getTraslate(IMMessageInfo imMessageInfo) {
        String result = "";
        // Group chats first use the translation carried on the message itself in its
        // translateContent attribute.
        if (imMessageInfo.getChatInfo().isGroup()) {
            result = imMessageInfo.getMessage().getAttribute("translateContent", "");
        }
        // Other chats, and group messages without that attribute, fall back to the shared
        // translation map keyed by message id; no entry leaves the empty string.
        if (TextUtils.isEmpty(result)) {
            LinkedHashMap<String, TranslateResultBean> map = BaseManager.INSTANCE.getAllTrContent();
            String key = imMessageInfo.getMessage().getMsgId();
            if (map.containsKey(key)) {
                switch (map.get(key).getTranslateStateType()) {
                    case SUCCESS:
                    case TRANSLATING:
                    case NONE:
                        // SUCCESS, TRANSLATING and NONE all return whatever text is stored, which
                        // can still be empty while translating.
                        result = map.get(key).getTrcontent();
                        break;
                    case FAIL:
                        // FAIL returns a localized error string instead, so a failed translation
                        // still reads as non-empty to callers such as msgTranslate.
                        result = imMessageInfo.getChatInfo().getContext().getString(R.string.chat_error_request);
                        break;
                }
            }
        }
        return result;
    }


    public static boolean isSending(IMMessageInfo lastMessageInfo) {
        boolean isSending = false;
        // Only INPROGRESS counts as sending; any exception, such as one from a null info or
        // message, is swallowed and reported as false.
        try {
            IMMessageStatusType state = lastMessageInfo.getMessage().getImMessageStatusType();
            if (state == IMMessageStatusType.INPROGRESS) {
                isSending = true;
            }
        } catch (Exception e) {
        }
        return isSending;
    }


    public static boolean onlyFace(IMMessageInfo messageInfo) {
        // Precondition: the body must be a text body, since this cast sits outside the try block.
        IMMessageTextBody textBody = (IMMessageTextBody) messageInfo.getMessage().getImMessageBody();
        if (textBody == null) return false;
        try {
            return SmileUtils.onlyFace(textBody.getContent());
        } catch (Exception exception) {
            return false;
        }
    }

    public static boolean isSuo(IMMessageInfo messageInfo) {
        boolean isSuo = false;
        try {
            // Reads the img_attr_out_permission flag with false as the default; any exception also
            // gives false.
            isSuo = messageInfo.getMessage().getBooleanAttribute("img_attr_out_permission", false);
        } catch (Exception e) {
        }
        return isSuo;
    }

    public static boolean isFail(IMMessageInfo imMessage) {
        boolean isFail = false;
        try {
            IMMessageStatusType state = imMessage.getMessage().getImMessageStatusType();
            boolean isUploading = imMessage.getMessage().getBooleanAttribute("img_attr_uploading", false);
            // A FAIL status counts only when img_attr_uploading is not set, so a failed message
            // still flagged as uploading is not reported as failed; exceptions give false.
            if (state == IMMessageStatusType.FAIL && !isUploading) {
                isFail = true;
            }
        } catch (Exception e) {
        }
        return isFail;
    }
}
