/*
 * Base body for file-carrying messages, keeping a local path string, a local Uri and a remote
 * address side by side. Each setter returns this typed as IMMessageFileBody, so a chain must call
 * any subclass setter first, as the voice length is set before the shared fields.
 */
package com.dalvotor.lib.chat.data.body;

import android.net.Uri;

import com.dalvotor.lib.chat.data.base.IMMessageBody;

/**
 * 文件消息体：本地路径、本地Uri和远程地址
 */
public class IMMessageFileBody extends IMMessageBody {
    private String localUrl;
    private Uri localUri;
    private String remoteUrl;

    public String getLocalUrl() {
        return localUrl;
    }

    public IMMessageFileBody setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
        return this;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public IMMessageFileBody setLocalUri(Uri localUri) {
        this.localUri = localUri;
        return this;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public IMMessageFileBody setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
        return this;
    }
}
