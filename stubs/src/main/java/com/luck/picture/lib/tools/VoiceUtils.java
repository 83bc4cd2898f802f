// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.tools;

import android.media.SoundPool;

/** Holds the pool of the picker's click sound while a picker with sound is open. */
public final class VoiceUtils {
    private static final VoiceUtils INSTANCE = new VoiceUtils();
    private SoundPool soundPool;

    public static VoiceUtils getInstance() {
        return INSTANCE;
    }

    public void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
