// Stand-in for the Hyphenate (Easemob) chat SDK chat manager: sends messages through the in-memory
// stand-in server (EMStandInServer) to their addressees, keeps the logged-in user's conversations
// and tells the registered listeners what arrives.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(final EMMessage message) {
        final String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            fail(message, EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(me);
        }
        message.setDirection(EMMessage.Direct.SEND);
        message.setMsgTime(System.currentTimeMillis());
        message.setStatus(EMMessage.Status.INPROGRESS);
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        if (!cmd) {
            EMStandInServer.conversation(me, message.getTo(), EMConversation.typeOf(message.getChatType())).insertMessage(message);
        }
        String refusal = refusal(me, message);
        if (refusal != null) {
            int code = message.getChatType() == EMMessage.ChatType.Chat ? EMError.USER_PERMISSION_DENIED
                    : message.getChatType() == EMMessage.ChatType.GroupChat ? EMError.GROUP_NOT_JOINED : EMError.CHATROOM_INVALID_ID;
            fail(message, code, refusal);
            return;
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        final boolean deliveryAck = EMClient.getInstance().getOptions().getRequireDeliveryAck();
        for (String user : EMStandInServer.recipients(message)) {
            // The delivered flag is set here as soon as the message is sent, whereas the SDK sets
            // it only when the recipient's delivery receipt comes back.
            if (deliveryAck && message.getChatType() == EMMessage.ChatType.Chat) {
                message.setDelivered(true);
            }
            EMStandInServer.deliver(user, message.copyForReceiver());
        }
        final EMCallBack callback = message.messageStatusCallback;
        if (callback != null) {
            EMStandInServer.post(callback::onSuccess);
        }
    }

    /** Why the server refuses the message, or null when it accepts it. */
    private String refusal(String me, EMMessage message) {
        synchronized (EMStandInServer.LOCK) {
            switch (message.getChatType()) {
                case GroupChat:
                    EMGroup group = EMStandInServer.GROUPS.get(message.getTo());
                    return group != null && group.getMembers().contains(me) ? null : "Not a member of group " + message.getTo();
                case ChatRoom:
                    EMChatRoom room = EMStandInServer.ROOMS.get(message.getTo());
                    return room != null && room.getMemberList().contains(me) ? null : "Not in chat room " + message.getTo();
                default:
                    return EMStandInServer.blacklist(message.getTo()).contains(me) ? "Blocked by " + message.getTo() : null;
            }
        }
    }

    private void fail(EMMessage message, final int code, final String error) {
        message.setStatus(EMMessage.Status.FAIL);
        final EMCallBack callback = message.messageStatusCallback;
        if (callback != null) {
            EMStandInServer.post(() -> callback.onError(code, error));
        }
    }

    /** A message that reached the logged-in user: stored (commands are not) and handed to the listeners. */
    void receive(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        if (!cmd) {
            String conversationId = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            EMStandInServer.conversation(me, conversationId, EMConversation.typeOf(message.getChatType())).insertMessage(message);
        }
        final List<EMMessage> list = Collections.singletonList(message);
        EMStandInServer.post(() -> {
            for (EMMessageListener listener : listeners) {
                if (cmd) {
                    listener.onCmdMessageReceived(list);
                } else {
                    listener.onMessageReceived(list);
                }
            }
        });
    }

    public EMConversation getConversation(String id) {
        String me = EMClient.getInstance().getCurrentUser();
        return me == null ? null : EMStandInServer.store(me).get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) return null;
        return createIfNotExists ? EMStandInServer.conversation(me, id, type) : getConversation(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) return new LinkedHashMap<>();
        synchronized (EMStandInServer.LOCK) {
            return new LinkedHashMap<>(EMStandInServer.store(me));
        }
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) return false;
        synchronized (EMStandInServer.LOCK) {
            EMConversation conversation = EMStandInServer.store(me).remove(id);
            if (conversation != null && deleteMessages) conversation.clear();
            return conversation != null;
        }
    }

    /** Stores a message locally without sending it. */
    public void saveMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) return;
        String conversationId = message.direct() == EMMessage.Direct.RECEIVE && message.getChatType() == EMMessage.ChatType.Chat
                ? message.getFrom() : message.getTo();
        EMStandInServer.conversation(me, conversationId, EMConversation.typeOf(message.getChatType())).insertMessage(message);
    }

    /** The logged-in user's stored message with this id, in any conversation, or null. */
    public EMMessage getMessage(String msgId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) return message;
        }
        return null;
    }

    public boolean updateMessage(EMMessage message) {
        for (EMConversation conversation : getAllConversations().values()) {
            if (conversation.updateMessage(message)) return true;
        }
        return false;
    }

    /** Tells the sender that his message was read: his stored copy turns acked. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        EMConversation conversation = getConversation(to);
        EMMessage message = conversation == null ? null : conversation.getMessage(msgId, false);
        if (message == null) throw new HyphenateException(EMError.MESSAGE_INVALID, "No message " + msgId);
        // Only the stored copies change in this stub. The SDK sends a read receipt, but here the
        // sender's listeners never get onMessageRead.
        message.setAcked(true);
        EMMessage original = EMStandInServer.senderCopy(message.getFrom(), me, msgId);
        if (original != null) original.setAcked(true);
    }

    /** The server's history of a conversation: pageSize messages older than startMsgId, oldest first. */
    public EMCursorResult<EMMessage> fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type,
                                                          int pageSize, String startMsgId) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        // This stub reads the logged-in user's local conversation rather than asking the server,
        // so an unknown conversation gives an empty page. The cursor is the id of the oldest
        // message returned, or empty when there is none.
        EMConversation conversation = getConversation(conversationId);
        List<EMMessage> page = conversation == null ? new ArrayList<EMMessage>() : conversation.loadMoreMsgFromDB(startMsgId, pageSize);
        return new EMCursorResult<>(page, page.isEmpty() ? "" : page.get(0).getMsgId());
    }
}
