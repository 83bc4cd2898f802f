// Stands in for SVGAPlayer's SVGAImageView. The SVGA renderer cannot be had, so nothing is drawn, but
// playback keeps its timing: frames are stepped at the entity's fps, onStep/onRepeat/onFinished are
// called, loops counts plays (0 repeats until stopped).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;
    private SVGADynamicEntity dynamicItem;
    private SVGACallback callback;
    private int loops;
    private int frame;
    private int played;
    private boolean animating;
    private final Runnable stepRunnable = this::step;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    /**
     * Only stores the entity and its texts, unlike SVGAPlayer, whose view also builds a drawable
     * from them and shows it, so here the view's image stays as it was.
     */
    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        stepToFrame(0, true);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        removeCallbacks(stepRunnable);
        this.frame = frame;
        played = 0;
        animating = andPlay && videoItem != null;
        if (animating) postDelayed(stepRunnable, 1000L / videoItem.fps);
    }

    private void step() {
        if (!animating || videoItem == null) return;
        frame++;
        if (callback != null) callback.onStep(frame, (frame + 1) / (double) videoItem.frames);
        if (frame >= videoItem.frames - 1) {
            played++;
            if (loops > 0 && played >= loops) {
                animating = false;
                if (callback != null) callback.onFinished();
                return;
            }
            frame = 0;
            if (callback != null) callback.onRepeat();
        }
        postDelayed(stepRunnable, 1000L / videoItem.fps);
    }

    public void clear() {
        removeCallbacks(stepRunnable);
        animating = false;
        videoItem = null;
        dynamicItem = null;
    }
}
