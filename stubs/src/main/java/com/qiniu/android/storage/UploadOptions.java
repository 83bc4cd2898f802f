// Stand-in for the Qiniu Android SDK's per-upload options (com.qiniu.android.storage.UploadOptions);
// the callers pass none.
package com.qiniu.android.storage;

public final class UploadOptions {
}
