/*
 * Single access point for messages, conversations and block lists, forwarding each call to the
 * Hyphenate SDK only while IMManager reports IM_HX as the current model. Otherwise reads return
 * null, empty lists, false or zero, and actions do nothing without calling any callback. Every
 * message crossing the boundary is converted by IMHelp, so returned IMMessage objects are new
 * objects and changes to them reach the local store only through sendMessage, insertMessage or
 * updateMessage. sendMessage is the one path that keeps the caller's message object and updates
 * its status as the send proceeds.
 */
package com.dalvotor.lib.chat.manager;

import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageFileBody;
import com.dalvotor.lib.chat.help.IMHelp;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.dalvotor.lib.chat.type.IMType;
import com.dalvotor.lib.chat.type.IMUpdateType;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息与会话的统一入口，按IMManager当前信道转发
 */
public class IMChatManager {
    /**
     * Public and non-final, filled lazily by getInstance on first use.
     */
    public static IMChatManager instance;

    /**
     * Double-checked creation: the second check inside the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static IMChatManager getInstance() {
        if (instance == null) {
            synchronized (IMChatManager.class) {
                if (instance == null) {
                    instance = new IMChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Re-read on each call, so switching the model in IMManager takes effect on the next
     * operation.
     */
    private boolean isHx() {
        return IMManager.getInstance().getCurrentModel() == IMType.IM_HX;
    }

    /**
     * Null both when another model is active and whenever the SDK returns no conversation for that
     * id; callers treat null as nothing to do.
     */
    private EMConversation conversation(String conversationId) {
        return isHx() ? EMClient.getInstance().chatManager().getConversation(conversationId) : null;
    }

    /**
     * 创建一条待发送消息
     */
    public IMMessage createIMMessage(IMChatType chatType, IMMessageType messageType, String from, String to) {
        // A fresh 32-character id from IMHelp; CREATE is set explicitly even though it is also the
        // field default.
        return new IMMessage(IMHelp.createMsgId(), chatType, messageType, from, to)
                .setImMessageStatusType(IMMessageStatusType.CREATE);
    }

    /**
     * 发送消息：先回调onCreate，发送结果写回消息状态后再回调
     */
    public void sendMessage(final IMMessage message, final IMSendMessageCallBack callBack) {
        // Outside IM_HX the call returns at once, so callBack never hears anything, not even
        // onCreate.
        if (!isHx()) {
            return;
        }
        // Converted while the status is still the caller's value, so the SDK copy carries that
        // status rather than INPROGRESS.
        EMMessage emMessage = IMHelp.convertToEMMessage(message);
        message.setImMessageStatusType(IMMessageStatusType.INPROGRESS);
        // The listener is attached before the SDK send call so no outcome can be reported before
        // it exists; it updates the caller's original message object, not a converted copy.
        emMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                // After success the message time is taken from the SDK copy, replacing the local
                // creation time.
                message.setDate(emMessage.getMsgTime());
                if (callBack != null) {
                    callBack.onSuccess(message.getMsgId(), message);
                }
            }

            @Override
            public void onError(int code, String error) {
                message.setImMessageStatusType(IMMessageStatusType.FAIL);
                if (callBack != null) {
                    callBack.onError(code, message.getMsgId(), message);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callBack != null) {
                    callBack.onProgress(progress, message.getMsgId(), message);
                }
            }
        });
        // onCreate runs after conversion and listener setup but before the SDK send call.
        if (callBack != null) {
            callBack.onCreate(message);
        }
        EMClient.getInstance().chatManager().sendMessage(emMessage);
    }

    /**
     * markAsRead is passed to the SDK lookup; a missing message gives null through
     * convertToIMMessageItem.
     */
    public IMMessage getMessage(String conversationId, String msgId, boolean markAsRead) {
        EMConversation conversation = conversation(conversationId);
        return conversation == null ? null : IMHelp.convertToIMMessageItem(conversation.getMessage(msgId, markAsRead));
    }

    /**
     * 在所有会话中按id查找消息
     */
    public IMMessage getMessage(String msgId) {
        // Null when not IM_HX or when the SDK finds no message with that id.
        return isHx() ? IMHelp.convertToIMMessageItem(EMClient.getInstance().chatManager().getMessage(msgId)) : null;
    }

    /**
     * 修改消息的一项状态或扩展属性，并写回本地会话
     */
    public void updateMessage(String conversationId, IMMessage message, String key, Object value) {
        // The local message changes first, in every model, then the whole message is converted and
        // written over the stored copy only when a conversation exists. key must not be null,
        // since switching on a null String throws.
        switch (key) {
            case IMUpdateType.STATUS:
                // value must be an IMUpdateType.MessageStatus; its name selects the
                // IMMessageStatusType constant, so the two enums need matching names.
                message.setImMessageStatusType(IMMessageStatusType.valueOf(((IMUpdateType.MessageStatus) value).name()));
                break;
            case IMUpdateType.IS_LISTENED:
                // Boolean.parseBoolean accepts only the text true in any case: Boolean.TRUE or
                // "TRUE" gives true, but 1 gives false, unlike getBooleanAttribute.
                message.setListened(Boolean.parseBoolean(String.valueOf(value)));
                break;
            case IMUpdateType.IS_ACKED:
                message.setAcked(Boolean.parseBoolean(String.valueOf(value)));
                break;
            case IMUpdateType.IS_DELIVERED:
                message.setDelivered(Boolean.parseBoolean(String.valueOf(value)));
                break;
            case IMUpdateType.REMOTEURL:
                // Ignored for text, command or empty bodies; the remote address is stored as text.
                if (message.getImMessageBody() instanceof IMMessageFileBody) {
                    ((IMMessageFileBody) message.getImMessageBody()).setRemoteUrl(String.valueOf(value));
                }
                break;
            default:
                // Any other key is treated as an extra attribute, replacing an existing value with
                // that key.
                message.setAttribute(key, value);
                break;
        }
        EMConversation conversation = conversation(conversationId);
        if (conversation != null) {
            conversation.updateMessage(IMHelp.convertToEMMessage(message));
        }
    }

    /**
     * Does nothing when no conversation is found.
     */
    public void deleteMessage(String conversationId, String msgId) {
        EMConversation conversation = conversation(conversationId);
        if (conversation != null) {
            conversation.removeMessage(msgId);
        }
    }

    /**
     * 不发送，只存入本地会话
     */
    public void insertMessage(String conversationId, IMMessage message) {
        if (!isHx()) {
            return;
        }
        // Unlike the other lookups this one passes true so the SDK creates the conversation when
        // missing, with its type derived from the message's chat type.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                IMHelp.convertConversationType(message.getImChatType()), true);
        if (conversation != null) {
            conversation.insertMessage(IMHelp.convertToEMMessage(message));
        }
    }

    public boolean deleteConversation(String conversationId, boolean deleteMessages) {
        // Short-circuits to false outside IM_HX without touching the SDK.
        return isHx() && EMClient.getInstance().chatManager().deleteConversation(conversationId, deleteMessages);
    }

    public void markAllMessagesAsRead(String conversationId) {
        EMConversation conversation = conversation(conversationId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    public void markMessageAsRead(String conversationId, String msgId) {
        EMConversation conversation = conversation(conversationId);
        if (conversation != null) {
            conversation.markMessageAsRead(msgId);
        }
    }

    /**
     * 发送已读回执
     */
    public void ackMessageRead(String conversationId, String msgId) {
        if (!isHx()) {
            return;
        }
        // A failed receipt is only printed; the caller gets no result and no exception.
        try {
            EMClient.getInstance().chatManager().ackMessageRead(conversationId, msgId);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    public IMMessage getLastMessage(String conversationId) {
        EMConversation conversation = conversation(conversationId);
        return conversation == null ? null : IMHelp.convertToIMMessageItem(conversation.getLastMessage());
    }

    /**
     * 本地会话中已加载的全部消息
     */
    public List<IMMessage> pullMessagesFromCache(String conversationId) {
        EMConversation conversation = conversation(conversationId);
        // Returns a new empty list, never null, when there is no conversation.
        return conversation == null ? new ArrayList<>() : IMHelp.convertToIMMessageLists(conversation.getAllMessages());
    }

    /**
     * 从本地库取startMsgId之前的pageSize条消息，startMsgId为空时取最新的
     */
    public List<IMMessage> pullMessagesFromDb(String conversationId, String startMsgId, int pageSize) {
        EMConversation conversation = conversation(conversationId);
        // startMsgId and pageSize go to the SDK as given, and the returned order is the SDK's.
        return conversation == null ? new ArrayList<>() : IMHelp.convertToIMMessageLists(conversation.loadMoreMsgFromDB(startMsgId, pageSize));
    }

    /**
     * 从服务器漫游取历史消息，失败时返回空列表
     */
    public List<IMMessage> pullMessagesFromServer(String conversationId, IMChatType chatType, String startMsgId, int pageSize) {
        if (!isHx()) {
            return new ArrayList<>();
        }
        try {
            // The SDK takes pageSize before startMsgId, the reverse of this method's parameters;
            // the fetched page's data is converted as a list.
            return IMHelp.convertToIMMessageLists(EMClient.getInstance().chatManager()
                    .fetchHistoryMessages(conversationId, IMHelp.convertConversationType(chatType), pageSize, startMsgId).getData());
        } catch (HyphenateException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public int getAllMsgCount(String conversationId) {
        EMConversation conversation = conversation(conversationId);
        // Zero stands for both no conversation and an empty one.
        return conversation == null ? 0 : conversation.getAllMsgCount();
    }

    public int getUnreadMessageCount(String conversationId) {
        EMConversation conversation = conversation(conversationId);
        return conversation == null ? 0 : conversation.getUnreadMsgCount();
    }

    public Map<String, IMConversation> getAllConversations() {
        Map<String, IMConversation> conversations = new LinkedHashMap<>();
        if (isHx()) {
            // Keyed by conversation id in the iteration order of the SDK's map; only id and type
            // are kept.
            for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
                conversations.put(conversation.conversationId(),
                        new IMConversation(conversation.conversationId(), IMHelp.convertChatType(conversation.getType())));
            }
        }
        return conversations;
    }

    /**
     * 拉黑
     */
    public void addBlock(String userId, boolean both, IMCallBack imCallBack) {
        if (isHx()) {
            // both is passed to the SDK unchanged; outside IM_HX imCallBack is never called.
            EMClient.getInstance().contactManager().aysncAddUserToBlackList(userId, both, IMHelp.convertToEMCallBack(imCallBack));
        }
    }

    /**
     * 取消拉黑
     */
    public void removeBlock(String userId, IMCallBack imCallBack) {
        // Same wrapping as addBlock; outside IM_HX nothing happens and no callback fires.
        if (isHx()) {
            EMClient.getInstance().contactManager().asyncRemoveUserFromBlackList(userId, IMHelp.convertToEMCallBack(imCallBack));
        }
    }
}
