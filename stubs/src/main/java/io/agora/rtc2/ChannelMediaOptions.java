// Stand-in for Agora RTC SDK (io.agora.rtc:full-sdk: native library, needs a camera and a network
// to Agora; not served by a reachable registry). Options of a channel join; unset fields stay null.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
    public Integer audienceLatencyLevel;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishMicrophoneTrack;
    public Boolean publishCameraTrack;
}
