// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.engine;

import android.content.Context;

/** Turns a picture's address into a local file path (e.g. a download cache) before it is cropped. */
public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}
