// Stand-in for the Easemob server's REST message API (POST /{org}/{app}/messages), through which an app's
// own backend sends a message in the name of one of its IM users (an AI character answering a user, a
// system account ...). The message goes through the in-memory stand-in server (EMStandInServer) like any
// other: the sender keeps his copy, each addressee gets it now if logged in here, else when he logs in.
package com.hyphenate.chat;

import java.util.Map;

public final class EMServerMessages {
    private EMServerMessages() {
    }

    /** Sends a one-to-one text message from one IM user to another; returns its id. */
    public static String sendText(String from, String to, String text, Map<String, Object> ext) {
        EMMessage message = EMMessage.createTextSendMessage(text, to);
        message.setFrom(from);
        message.setDirection(EMMessage.Direct.SEND);
        message.setMsgTime(System.currentTimeMillis());
        message.setStatus(EMMessage.Status.SUCCESS);
        if (ext != null) message.ext().putAll(ext);
        EMStandInServer.conversation(from, to, EMConversation.EMConversationType.Chat).insertMessage(message);
        for (String user : EMStandInServer.recipients(message)) {
            EMStandInServer.deliver(user, message.copyForReceiver());
        }
        return message.getMsgId();
    }

    /** Sends a text message from an IM user into a chat room: the members in the room now get it (a room
     *  keeps nothing for members who are away); returns its id. */
    public static String sendRoomText(String from, String roomId, String text, Map<String, Object> ext) {
        EMMessage message = EMMessage.createTextSendMessage(text, roomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setFrom(from);
        message.setDirection(EMMessage.Direct.SEND);
        message.setMsgTime(System.currentTimeMillis());
        message.setStatus(EMMessage.Status.SUCCESS);
        if (ext != null) message.ext().putAll(ext);
        EMStandInServer.conversation(from, roomId, EMConversation.EMConversationType.ChatRoom).insertMessage(message);
        for (String user : EMStandInServer.recipients(message)) {
            EMStandInServer.deliver(user, message.copyForReceiver());
        }
        return message.getMsgId();
    }

    /** Sends a one-to-one image message (the image already stored at remoteUrl) from one IM user to another; returns its id. */
    public static String sendImage(String from, String to, String remoteUrl, Map<String, Object> ext) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody((android.net.Uri) null);
        body.setRemoteUrl(remoteUrl);
        message.addBody(body);
        message.setTo(to);
        message.setFrom(from);
        message.setMsgTime(System.currentTimeMillis());
        message.setStatus(EMMessage.Status.SUCCESS);
        if (ext != null) message.ext().putAll(ext);
        EMStandInServer.conversation(from, to, EMConversation.EMConversationType.Chat).insertMessage(message);
        for (String user : EMStandInServer.recipients(message)) {
            EMStandInServer.deliver(user, message.copyForReceiver());
        }
        return message.getMsgId();
    }
}
