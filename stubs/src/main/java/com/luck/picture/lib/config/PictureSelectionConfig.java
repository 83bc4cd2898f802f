// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.config;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/** The library-wide picker state; the app keeps only the result listener of a camera capture here. */
public final class PictureSelectionConfig {
    public static OnResultCallbackListener<LocalMedia> listener;

    /** Releases the shared picker state when a picker closes. */
    public static void destroy() {
        listener = null;
    }
}
