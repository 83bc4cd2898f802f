// Stand-in for Agora RTC SDK (io.agora.rtc:full-sdk: native library, needs a camera and a network
// to Agora; not served by a reachable registry). How the portrait is cut out for the virtual background.
package io.agora.rtc2.video;

public class SegmentationProperty {
    public int modelType = 1;
    public float greenCapacity = 0.5f;
}
