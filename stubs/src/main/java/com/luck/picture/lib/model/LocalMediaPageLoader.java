// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.model;

/**
 * The library's shared page loader. The app pages through its own ZoneLocalMediaPageLoader; a closing
 * picker still releases this shared instance.
 */
public final class LocalMediaPageLoader {
    private static LocalMediaPageLoader instance;

    public static void setInstanceNull() {
        instance = null;
    }
}
