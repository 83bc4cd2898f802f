/*
 * Clips the image's drawing to the largest circle centred in the view, with a radius of half the
 * shorter side.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a circle (avatars in the AI voice and creation screens).
 */
public class MidRoundImageVew extends AppCompatImageView {

    private final Path clip = new Path();

    public MidRoundImageVew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving before the clip and restoring after drawing limit the circle to this image's
        // content, so later drawing on the same canvas is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
