/*
 * Ignores the page's reply to the cancelRecord call; it only holds the
 * StartRecordPermissionCallback that created it.
 */
package com.solravio.ralnevex.base.h5.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public class NoOpCallBack implements CallBackFunction {
    public final StartRecordPermissionCallback owner;

    public NoOpCallBack(final StartRecordPermissionCallback startRecordPermissionCallback) {
        this.owner = startRecordPermissionCallback;
    }

    @Override
    public void onCallBack(String data) {

    }
}
