// Stand-in for Agora RTC SDK (io.agora.rtc:full-sdk: native library, needs a camera and a network
// to Agora; not served by a reachable registry). A beauty filter (a built-in look by path, with strength).
package io.agora.rtc2.video;

public class FilterEffectOptions {
    public String path;
    public float strength = 0.5f;
}
