// Stand-in for Agora RTC SDK (io.agora.rtc:full-sdk: native library, needs a camera and a network
// to Agora; not served by a reachable registry). The encoder settings (SDK defaults).
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public int width = 960;
    public int height = 540;
    public int frameRate = 15;
    public int bitrate = 0;
}
