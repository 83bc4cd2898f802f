// Stand-in for the Hyphenate (Easemob) call kit: why a call ended.
package com.hyphenate.easecallkit.base;

public enum EaseCallEndReason {
    EaseCallEndReasonHangup, EaseCallEndReasonCancel, EaseCallEndReasonRemoteCancel,
    EaseCallEndReasonRefuse, EaseCallEndReasonNoResponse, EaseCallEndReasonRemoteNoResponse
}
