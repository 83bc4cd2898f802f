// Stand-in for the Easemob IM server that the Hyphenate SDK talks to: it keeps, in memory, each
// user's conversations, the messages waiting for users who are not logged in, groups, chat rooms and
// block lists, and routes every sent message to its addressees; what a user misses while away is also
// pushed (FCM) to the device token he is bound to.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EMStandInServer {
    static final Object LOCK = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** user -> (conversation id -> conversation), the local store of each user's SDK. */
    private static final Map<String, Map<String, EMConversation>> STORES = new HashMap<>();
    /** user -> messages that arrived while the user was not logged in here. */
    private static final Map<String, List<EMMessage>> MAILBOXES = new HashMap<>();
    static final Map<String, EMGroup> GROUPS = new LinkedHashMap<>();
    static final Map<String, EMChatRoom> ROOMS = new LinkedHashMap<>();
    /** user -> the FCM token of the device he is bound to: what he misses while away is pushed there. */
    static final Map<String, String> PUSH_TOKENS = new HashMap<>();
    /** user -> users he has blocked. */
    static final Map<String, Set<String>> BLACKLISTS = new HashMap<>();

    private EMStandInServer() {
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static Map<String, EMConversation> store(String user) {
        synchronized (LOCK) {
            Map<String, EMConversation> store = STORES.get(user);
            if (store == null) {
                store = new LinkedHashMap<>();
                STORES.put(user, store);
            }
            return store;
        }
    }

    static EMConversation conversation(String user, String conversationId, EMConversation.EMConversationType type) {
        synchronized (LOCK) {
            Map<String, EMConversation> store = store(user);
            EMConversation conversation = store.get(conversationId);
            if (conversation == null) {
                conversation = new EMConversation(conversationId, type);
                store.put(conversationId, conversation);
            }
            return conversation;
        }
    }

    static Set<String> blacklist(String user) {
        synchronized (LOCK) {
            Set<String> set = BLACKLISTS.get(user);
            if (set == null) {
                set = new HashSet<>();
                BLACKLISTS.put(user, set);
            }
            return set;
        }
    }

    /** The users a message is delivered to, besides its sender. */
    static List<String> recipients(EMMessage message) {
        List<String> users = new ArrayList<>();
        synchronized (LOCK) {
            switch (message.getChatType()) {
                case GroupChat:
                    EMGroup group = GROUPS.get(message.getTo());
                    if (group != null) users.addAll(group.getMembers());
                    break;
                case ChatRoom:
                    EMChatRoom room = ROOMS.get(message.getTo());
                    if (room != null) users.addAll(room.getMemberList());
                    break;
                default:
                    users.add(message.getTo());
            }
        }
        users.remove(message.getFrom());
        return users;
    }

    /** Hands a received copy to the user, now if he is logged in here, else when he logs in. */
    static void deliver(String user, EMMessage copy) {
        EMClient client = EMClient.getInstance();
        if (user.equals(client.getCurrentUser())) {
            client.chatManager().receive(copy);
        } else if (copy.getChatType() != EMMessage.ChatType.ChatRoom) {
            synchronized (LOCK) {
                List<EMMessage> box = MAILBOXES.get(user);
                if (box == null) {
                    box = new ArrayList<>();
                    MAILBOXES.put(user, box);
                }
                box.add(copy);
            }
            String token = PUSH_TOKENS.get(user);
            if (token != null) {
                Map<String, String> push = new HashMap<>();
                push.put("f", copy.getFrom());
                push.put("m", copy.getMsgId());
                push.put("alert", copy.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) copy.getBody()).getMessage() : "");
                String ext = copy.getStringAttribute("em_push_ext", null);
                if (ext != null) push.put("e", ext);
                com.google.firebase.messaging.FirebaseMessaging.send(EMClient.getInstance().getContext(), token, push);
            }
        }
    }

    /** Messages kept for the user while he was away; the box is emptied. */
    static List<EMMessage> takeMailbox(String user) {
        synchronized (LOCK) {
            List<EMMessage> box = MAILBOXES.remove(user);
            return box == null ? new ArrayList<EMMessage>() : box;
        }
    }

    /** The sender's own stored copy of a message, or null. */
    static EMMessage senderCopy(String sender, String conversationId, String msgId) {
        synchronized (LOCK) {
            Map<String, EMConversation> store = STORES.get(sender);
            EMConversation conversation = store == null ? null : store.get(conversationId);
            return conversation == null ? null : conversation.getMessage(msgId, false);
        }
    }
}
