// Stand-in for Agora RTC SDK (io.agora.rtc:full-sdk: native library, needs a camera and a network
// to Agora; not served by a reachable registry). The virtual background (1 = a solid colour).
package io.agora.rtc2.video;

public class VirtualBackgroundSource {
    public int backgroundSourceType = 1;
    public int color = 0xffffff;
}
