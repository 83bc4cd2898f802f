// Stand-in for the Hyphenate (Easemob) chat SDK file-transfer callback.
package com.hyphenate.cloud;

public interface EMCloudOperationCallback {
    void onSuccess(String result);

    void onError(String msg);

    void onProgress(int progress);
}
