// Stand-in for the Hyphenate (Easemob) call kit: hands the RTC token back to the kit.
package com.hyphenate.easecallkit.base;

public interface EaseCallKitTokenCallback {
    void onSetToken(String token, int uId);

    void onGetTokenError(int error, String errorMsg);
}
