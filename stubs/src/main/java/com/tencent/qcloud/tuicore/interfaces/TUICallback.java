// Stand-in for Tencent TUICore (com.tencent.liteavsdk / tuicore, not served by the registries reached
// here): the result of a TUI call.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
