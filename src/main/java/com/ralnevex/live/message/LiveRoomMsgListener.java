/*
 * Callbacks for group text and custom messages in a live room, plus a pusher-change signal; custom
 * messages pass the sender as a plain string.
 */
package com.ralnevex.live.message;

import com.ralnevex.live.liveroom.message.LiveBaseUserInfo;

import org.jetbrains.annotations.Nullable;

public interface LiveRoomMsgListener {
    void onGroupTextMessage(@Nullable String groupId, @Nullable LiveBaseUserInfo userInfo, @Nullable String content);

    void onGroupCustomMessage(@Nullable String groupId, @Nullable String userInfo, @Nullable String content);

    void onPusherChanged();
}
