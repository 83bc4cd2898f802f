package com.dalvotor.lib.dialog.svga;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays full-screen gift animations over an activity's content, one after another, through the
 * shared SvgaRefactorManager queue.
 */
public class SvgaManager {
    private static final SvgaManager INSTANCE = new SvgaManager();

    private SvgaManager() {
    }

    public static SvgaManager get() {
        SvgaRefactorManager.get();
        return INSTANCE;
    }

    public void init(Context context, boolean debug) {
        SvgaRefactorManager.get().init(context, debug);
    }

    /**
     * Binds the queue to the activity's content view; push urls on the result.
     */
    public SvgaRefactorManager with(AppCompatActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return SvgaRefactorManager.get().with(activity, content, GiftType.BIG_IMG);
    }
}
