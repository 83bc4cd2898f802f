// Stand-in for Agora RTC SDK (io.agora.rtc:full-sdk: native library, needs a camera and a network
// to Agora; not served by a reachable registry). Options that came with a role change.
package io.agora.rtc2;

public class ClientRoleOptions {
    public int audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_ULTRA_LOW_LATENCY;
}
