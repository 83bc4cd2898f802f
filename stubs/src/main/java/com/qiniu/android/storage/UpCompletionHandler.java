// Stand-in for the Qiniu Android SDK's upload callback (com.qiniu.android.storage.UpCompletionHandler).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** key: where the bytes are stored; response: {"key", "hash", "path"} when stored, else null. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
