// Stand-in for the Hyphenate (Easemob) chat SDK chat room manager: rooms and their members live in
// the in-memory stand-in server.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class EMChatRoomManager {
    /** listener -> the user logged in here when it was added: the service tells a room's other members of who comes and goes. */
    private final Map<EMChatRoomChangeListener, String> listeners = new ConcurrentHashMap<>();

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        String me = EMClient.getInstance().getCurrentUser();
        if (listener != null && me != null) listeners.put(listener, me);
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    public void joinChatRoom(String roomId, boolean autoCreate, String ext, final EMValueCallBack<EMChatRoom> callback) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            EMStandInServer.post(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        final EMChatRoom room;
        final boolean joined;
        synchronized (EMStandInServer.LOCK) {
            EMChatRoom known = EMStandInServer.ROOMS.get(roomId);
            if (known == null && autoCreate && roomId != null) {
                known = new EMChatRoom(roomId, me);
                EMStandInServer.ROOMS.put(roomId, known);
            }
            room = known;
            joined = room != null && !room.getMemberList().contains(me) && room.getMemberList().add(me);
        }
        if (room == null) {
            EMStandInServer.post(() -> callback.onError(EMError.CHATROOM_INVALID_ID, "No chat room " + roomId));
        } else {
            EMStandInServer.post(() -> callback.onSuccess(room));
            if (joined) tell(roomId, me, l -> l.onMemberJoined(roomId, me), l -> l.onMemberJoined(roomId, me, ext));
        }
    }

    public void leaveChatRoom(String roomId) {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (EMStandInServer.LOCK) {
            EMChatRoom room = EMStandInServer.ROOMS.get(roomId);
            if (room != null && room.getMemberList().remove(me)) tell(roomId, me, l -> l.onMemberExited(roomId, roomId, me));
        }
    }

    /** Posts the events to each listener whose user is in the room, other than the one who came or went. */
    @SafeVarargs
    private final void tell(String roomId, String participant, Consumer<EMChatRoomChangeListener>... events) {
        EMChatRoom room = EMStandInServer.ROOMS.get(roomId);
        for (Map.Entry<EMChatRoomChangeListener, String> entry : listeners.entrySet()) {
            if (entry.getValue().equals(participant) || !room.getMemberList().contains(entry.getValue())) continue;
            for (Consumer<EMChatRoomChangeListener> event : events) EMStandInServer.post(() -> event.accept(entry.getKey()));
        }
    }
}
