// Stand-in for Tencent TUICore (not served by the registries reached here): the answer of a TUI
// service call, with its result in a Bundle.
package com.tencent.qcloud.tuicore.interfaces;

import android.os.Bundle;

public abstract class TUIServiceCallback {
    public abstract void onServiceCallback(int errorCode, String errorMessage, Bundle bundle);
}
