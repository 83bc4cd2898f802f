// Stand-in for the Qiniu Android SDK's upload result (com.qiniu.android.http.ResponseInfo): the
// vendor's storage server cannot be reached here; see storage/UploadManager.
package com.qiniu.android.http;

/**
 * The outcome of one upload: HTTP-like status (200 stored), the key and an error text.
 */
public final class ResponseInfo {
    public final int statusCode;
    public final String key;
    public final String error;

    public ResponseInfo(int statusCode, String key, String error) {
        this.statusCode = statusCode;
        this.key = key;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", key:" + key + ", error:" + error + "}";
    }
}
