// Stand-in for the Hyphenate (Easemob) chat SDK chat room manager: rooms and their members live in
// the in-memory stand-in server.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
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
        synchronized (EMStandInServer.LOCK) {
            EMChatRoom known = EMStandInServer.ROOMS.get(roomId);
            if (known == null && autoCreate && roomId != null) {
                known = new EMChatRoom(roomId, me);
                EMStandInServer.ROOMS.put(roomId, known);
            }
            room = known;
            if (room != null && !room.getMemberList().contains(me)) room.getMemberList().add(me);
        }
        if (room == null) {
            EMStandInServer.post(() -> callback.onError(EMError.CHATROOM_INVALID_ID, "No chat room " + roomId));
        } else {
            EMStandInServer.post(() -> callback.onSuccess(room));
        }
    }

    public void leaveChatRoom(String roomId) {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (EMStandInServer.LOCK) {
            EMChatRoom room = EMStandInServer.ROOMS.get(roomId);
            if (room != null) room.getMemberList().remove(me);
        }
    }
}
