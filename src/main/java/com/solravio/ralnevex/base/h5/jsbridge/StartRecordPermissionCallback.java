/*
 * Once audio permission is granted, starts recording with the page's JSON options, arms a 30000
 * timer on the bridge's activity and answers the page "1". When the timer fires, recording stops
 * either way; the page hears cancelRecord only if endRecord hasn't already cleared
 * recordStartCallback.
 */
package com.solravio.ralnevex.base.h5.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxTimerUtil;

public class StartRecordPermissionCallback extends PermissionListenerCallBack {
    public final JsBridgeHander bridge;
    public final String data;
    public final CallBackFunction callback;

    public StartRecordPermissionCallback(final JsBridgeHander bridge, final String data, final CallBackFunction callback) {
        this.bridge = bridge;
        this.data = data;
        this.callback = callback;
    }

    public final void onRecordTimeout(long result) {
        bridge.stopRecord();
        // Null means endRecord ran first.
        if (bridge.recordStartCallback != null) {
            bridge.recordStartCallback = null;
            JsBridgeHander.getWebView(bridge).callHandler("cancelRecord", "", new NoOpCallBack(this));
        }
    }

    @Override
    public void success() {
        bridge.startRecord(data);
        RxTimerUtil.obtain(JsBridgeHander.getActivity(bridge)).timer(30000L, result -> onRecordTimeout(result));
        callback.onCallBack(JsBridgeKey.returnTrue);
    }
}
