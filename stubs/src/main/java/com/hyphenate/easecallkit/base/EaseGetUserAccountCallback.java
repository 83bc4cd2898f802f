// Stand-in for the Hyphenate (Easemob) call kit: maps an RTC uid back to a chat user (unused by the app).
package com.hyphenate.easecallkit.base;

public interface EaseGetUserAccountCallback {
}
