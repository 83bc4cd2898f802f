// Stand-in for the Hyphenate (Easemob) SDK path helper: where voice files are kept (app files dir).
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getVoicePath() {
        File dir = new File(EMClient.getInstance().getContext().getFilesDir(), "voice");
        dir.mkdirs();
        return dir;
    }
}
