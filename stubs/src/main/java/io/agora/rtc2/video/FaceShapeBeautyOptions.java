// Stand-in for Agora RTC SDK (io.agora.rtc:full-sdk: native library, needs a camera and a network
// to Agora; not served by a reachable registry). Face shaping options.
package io.agora.rtc2.video;

public class FaceShapeBeautyOptions {
    public int shapeStyle;
    public int styleIntensity = 50;
}
