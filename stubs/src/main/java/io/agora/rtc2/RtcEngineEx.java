// Stand-in for Agora RTC SDK (io.agora.rtc:full-sdk: native library, needs a camera and a network
// to Agora; not served by a reachable registry). The part of the engine that addresses a channel
// connection (remote video per connection, leaving one connection).
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

public abstract class RtcEngineEx extends RtcEngine {
    protected final Map<String, VideoCanvas> remoteCanvases = new HashMap<>();

    protected RtcEngineEx(RtcEngineConfig config) {
        super(config);
    }

    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        if (connection == null) {
            return -ERR_INVALID_ARGUMENT;
        }
        remoteCanvases.put(connection.channelId + "/" + connection.localUid, canvas);
        return ERR_OK;
    }

    public int leaveChannelEx(RtcConnection connection) {
        if (connection == null) {
            return -ERR_INVALID_ARGUMENT;
        }
        remoteCanvases.remove(connection.channelId + "/" + connection.localUid);
        if (connection.channelId != null && connection.channelId.equals(channelId)) {
            return leaveChannel();
        }
        return ERR_OK;
    }
}
