/*
 * Translates between the Hyphenate SDK message model and this library's IMMessage model in both
 * directions, plus the enum and callback adapters those translations need. convertToIMMessageItem
 * and convertToEMMessage copy the same fields in mirror order: ids, addresses, chat type, body,
 * status, time, the four flags and the extra map. Status enums cross by matching constant names,
 * while chat and message types go through explicit switches with a fallback case. Body conversion
 * picks a concrete body class by instanceof, testing specific subtypes before general ones.
 */
package com.dalvotor.lib.chat.help;

import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.base.IMMessageBody;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.chat.data.body.IMMessageFileBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * 环信消息与IMMessage之间的转换
 */
public class IMHelp {

    /**
     * A random UUID is 36 characters with four hyphens; removing them leaves a 32-character hex
     * id.
     */
    public static String createMsgId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * A null input gives an empty list rather than null; order is kept, and a null element becomes
     * a null entry.
     */
    public static List<IMMessage> convertToIMMessageLists(List<EMMessage> list) {
        List<IMMessage> messages = new ArrayList<>();
        if (list != null) {
            for (EMMessage emMessage : list) {
                messages.add(convertToIMMessageItem(emMessage));
            }
        }
        return messages;
    }

    public static IMMessage convertToIMMessageItem(EMMessage emMessage) {
        if (emMessage == null) {
            return null;
        }
        // Both types go through the switch converters, so neither may be null, since switching on
        // a null enum throws.
        IMMessage message = new IMMessage(emMessage.getMsgId(), convertChatType(emMessage.getChatType()),
                convertMessageType(emMessage.getType()), emMessage.getFrom(), emMessage.getTo());
        message.setImMessageBody(convertBody(emMessage.getBody()));
        // Status crosses by name, so each SDK status constant needs a same-named
        // IMMessageStatusType constant or valueOf throws IllegalArgumentException.
        message.setImMessageStatusType(IMMessageStatusType.valueOf(emMessage.status().name()));
        message.setDate(emMessage.getMsgTime());
        message.setAcked(emMessage.isAcked());
        message.setDelivered(emMessage.isDelivered());
        message.setListened(emMessage.isListened());
        message.setUnread(emMessage.isUnread());
        // The extras are copied into a new insertion-ordered map, so later changes to the returned
        // message's map leave the SDK message's map object untouched.
        message.setExtraMsg(new LinkedHashMap<>(emMessage.ext()));
        return message;
    }

    public static EMMessage convertToEMMessage(IMMessage message) {
        // The SDK needs a direction: with no logged-in user, or when the message's sender is the
        // current user, a send message is created, otherwise a receive message. Example: current
        // user alice and sender bob give a receive message.
        String currentUser = EMClient.getInstance().getCurrentUser();
        boolean send = currentUser == null || currentUser.equals(message.getFrom());
        EMMessage.Type type = convertMessageType(message.getImMessageType());
        EMMessage emMessage = send ? EMMessage.createSendMessage(type) : EMMessage.createReceiveMessage(type);
        emMessage.setMsgId(message.getMsgId());
        emMessage.setFrom(message.getFrom());
        emMessage.setTo(message.getTo());
        emMessage.setChatType(convertChatType(message.getImChatType()));
        // A null result, for any body other than text, command, voice or image, leaves the SDK
        // message without a body.
        EMMessageBody body = convertBody(message.getImMessageBody());
        if (body != null) {
            emMessage.addBody(body);
        }
        // A null status is skipped rather than mapped, leaving whatever status createSendMessage
        // or createReceiveMessage set.
        if (message.getImMessageStatusType() != null) {
            emMessage.setStatus(EMMessage.Status.valueOf(message.getImMessageStatusType().name()));
        }
        emMessage.setMsgTime(message.getDate());
        emMessage.setAcked(message.isAcked());
        emMessage.setDelivered(message.isDelivered());
        emMessage.setListened(message.isListened());
        emMessage.setUnread(message.isUnread());
        // Extras are added into the new message's own ext map rather than replacing it.
        emMessage.ext().putAll(message.getExtraMsg());
        return emMessage;
    }

    /**
     * Adapts an optional listener; a null imCallBack makes every event a no-op.
     */
    public static EMCallBack convertToEMCallBack(final IMCallBack imCallBack) {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                if (imCallBack != null) {
                    imCallBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (imCallBack != null) {
                    imCallBack.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                // The SDK's status text is dropped because IMCallBack.onProgress takes only the
                // progress value.
                if (imCallBack != null) {
                    imCallBack.onProgress(progress);
                }
            }
        };
    }

    /**
     * Anything other than group or chat room, including one-to-one chat, maps to P2P.
     */
    public static IMChatType convertChatType(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return IMChatType.GROUP;
            case ChatRoom:
                return IMChatType.ROOM;
            default:
                return IMChatType.P2P;
        }
    }

    /**
     * Same mapping for conversation types, used when listing conversations.
     */
    public static IMChatType convertChatType(EMConversation.EMConversationType type) {
        switch (type) {
            case GroupChat:
                return IMChatType.GROUP;
            case ChatRoom:
                return IMChatType.ROOM;
            default:
                return IMChatType.P2P;
        }
    }

    /**
     * Reverse of convertChatType: any value other than GROUP or ROOM maps to a one-to-one Chat.
     */
    public static EMMessage.ChatType convertChatType(IMChatType chatType) {
        switch (chatType) {
            case GROUP:
                return EMMessage.ChatType.GroupChat;
            case ROOM:
                return EMMessage.ChatType.ChatRoom;
            default:
                return EMMessage.ChatType.Chat;
        }
    }

    /**
     * Same mapping to the conversation enum, used when opening or fetching a conversation by type.
     */
    public static EMConversation.EMConversationType convertConversationType(IMChatType chatType) {
        switch (chatType) {
            case GROUP:
                return EMConversation.EMConversationType.GroupChat;
            case ROOM:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    /**
     * Each SDK type has a counterpart; any other value becomes UNKNOWN.
     */
    public static IMMessageType convertMessageType(EMMessage.Type type) {
        switch (type) {
            case TXT:
                return IMMessageType.TEXT;
            case IMAGE:
                return IMMessageType.IMAGE;
            case VIDEO:
                return IMMessageType.VIDEO;
            case LOCATION:
                return IMMessageType.LOCATION;
            case VOICE:
                return IMMessageType.VOICE;
            case FILE:
                return IMMessageType.FILE;
            case CMD:
                return IMMessageType.CMD;
            case CUSTOM:
                return IMMessageType.CUSTOM;
            default:
                return IMMessageType.UNKNOWN;
        }
    }

    public static EMMessage.Type convertMessageType(IMMessageType type) {
        switch (type) {
            case TEXT:
                return EMMessage.Type.TXT;
            case IMAGE:
                return EMMessage.Type.IMAGE;
            case VIDEO:
                return EMMessage.Type.VIDEO;
            case LOCATION:
                return EMMessage.Type.LOCATION;
            case VOICE:
                return EMMessage.Type.VOICE;
            case FILE:
                return EMMessage.Type.FILE;
            case CMD:
                return EMMessage.Type.CMD;
            // CUSTOM, UNKNOWN and any other type land here, so UNKNOWN becomes CUSTOM on the way
            // to the SDK and comes back as CUSTOM.
            default:
                return EMMessage.Type.CUSTOM;
        }
    }

    /**
     * Text and command bodies map directly; the file kinds share the code that copies paths below.
     */
    private static IMMessageBody convertBody(EMMessageBody body) {
        if (body instanceof EMTextMessageBody) {
            return new IMMessageTextBody().setContent(((EMTextMessageBody) body).getMessage());
        }
        if (body instanceof EMCmdMessageBody) {
            return new IMMessageCmdBody().setAction(((EMCmdMessageBody) body).action());
        }
        IMMessageFileBody fileBody = null;
        // Voice and image are tested before the general file case; the cast below treats all three
        // as EMFileMessageBody, and testing the general case first would turn every voice or image
        // into a plain file body.
        if (body instanceof EMVoiceMessageBody) {
            fileBody = new IMMessageVoiceBody().setLength(((EMVoiceMessageBody) body).getLength());
        } else if (body instanceof EMImageMessageBody) {
            fileBody = new IMMessageImageBody();
        } else if (body instanceof EMFileMessageBody) {
            fileBody = new IMMessageFileBody();
        }
        // Any other SDK body, or null, leaves fileBody null and the method returns null.
        if (fileBody != null) {
            EMFileMessageBody emFileBody = (EMFileMessageBody) body;
            fileBody.setLocalUri(emFileBody.getLocalUri()).setLocalUrl(emFileBody.getLocalUrl()).setRemoteUrl(emFileBody.getRemoteUrl());
        }
        return fileBody;
    }

    /**
     * Reverse direction: text and command map directly; among file kinds only voice and image
     * build an SDK body, so any other body yields null.
     */
    private static EMMessageBody convertBody(IMMessageBody body) {
        if (body instanceof IMMessageTextBody) {
            return new EMTextMessageBody(((IMMessageTextBody) body).getContent());
        }
        if (body instanceof IMMessageCmdBody) {
            return new EMCmdMessageBody(((IMMessageCmdBody) body).getAction());
        }
        EMFileMessageBody fileBody = null;
        // Both SDK bodies take the local Uri at construction, and voice also takes its length.
        if (body instanceof IMMessageVoiceBody) {
            fileBody = new EMVoiceMessageBody(((IMMessageVoiceBody) body).getLocalUri(), ((IMMessageVoiceBody) body).getLength());
        } else if (body instanceof IMMessageImageBody) {
            fileBody = new EMImageMessageBody(((IMMessageImageBody) body).getLocalUri());
        }
        // The local path and remote address are copied after construction through the shared
        // file-body setters.
        if (fileBody != null) {
            fileBody.setLocalUrl(((IMMessageFileBody) body).getLocalUrl());
            fileBody.setRemoteUrl(((IMMessageFileBody) body).getRemoteUrl());
        }
        return fileBody;
    }
}
