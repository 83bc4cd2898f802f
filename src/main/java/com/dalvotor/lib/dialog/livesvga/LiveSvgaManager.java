package com.dalvotor.lib.dialog.livesvga;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.dialog.svga.GiftType;
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager;

/**
 * Plays a live room's gift animations at their own size (not stretched to the screen) over the
 * activity's content, one after another, through the shared SvgaRefactorManager queue.
 */
public class LiveSvgaManager {
    private static final LiveSvgaManager INSTANCE = new LiveSvgaManager();

    private LiveSvgaManager() {
    }

    public static LiveSvgaManager get() {
        SvgaRefactorManager.get();
        return INSTANCE;
    }

    /**
     * Binds the queue to the activity's content view; push urls on the result.
     */
    public SvgaRefactorManager with(AppCompatActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return SvgaRefactorManager.get().with(activity, content, GiftType.SMALL_IMG);
    }
}
