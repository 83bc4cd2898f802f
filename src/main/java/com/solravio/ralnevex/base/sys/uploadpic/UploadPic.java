package com.solravio.ralnevex.base.sys.uploadpic;

import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

/**
 * Uploads a picture file with an upload token from FileUploadToken to the file store; the
 * handler gets the stored key (or null from a failed upload) on the main thread.
 */
public class UploadPic {

    private static class InstanceHolder {
        private static final UploadPic instance = new UploadPic();
    }

    public static UploadPic getInstance() {
        return InstanceHolder.instance;
    }

    private final UploadManager uploadManager = new UploadManager();

    /** Stores the file under the store's own key (its hash). */
    public void startUpload(String filePath, String token, UpCompletionHandler handler) {
        startUpload(filePath, null, token, handler);
    }

    /** Stores the file under the given key. */
    public void startUpload(String filePath, String key, String token, UpCompletionHandler handler) {
        uploadManager.put(filePath, key, token, handler, null);
    }
}
