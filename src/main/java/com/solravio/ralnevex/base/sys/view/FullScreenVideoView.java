/*
 * VideoView that keeps a fixed width-to-height ratio. It enlarges whichever side is too short, so
 * the view covers the offered size and may extend beyond it.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    /**
     * Target width divided by height.
     */
    public double aspectRatio = 0.4618226600985222;

    public FullScreenVideoView(Context context) {
        this(context, null, 0);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(getWidth(), widthMeasureSpec);
        int height = View.getDefaultSize(getHeight(), heightMeasureSpec);
        // Example: 1080 x 1920 gives 0.5625 > 0.4618, so the height grows to 1080 / 0.4618...,
        // about 2338, and the width is kept.
        if ((double) width / (1.0 * height) > aspectRatio) {
            height = (int) (width / aspectRatio);
        } else {
            width = (int) (height * aspectRatio);
        }
        setMeasuredDimension(width, height);
    }
}
