/*
 * Groups string keys for message fields such as status or remoteUrl, plus a nested MessageStatus
 * enum.
 */
package com.dalvotor.lib.chat.type;

public interface IMUpdateType {
    String STATUS = "status";
    String IS_LISTENED = "isListened";
    String IS_ACKED = "isAcked";
    String IS_DELIVERED = "isDelivered";
    String REMOTEURL = "remoteUrl";

    enum MessageStatus {
        SUCCESS,
        FAIL,
        INPROGRESS,
        CREATE
    }
}
