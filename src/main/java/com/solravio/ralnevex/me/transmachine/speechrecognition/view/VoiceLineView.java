/*
 * Holds the latest 32 levels in a fixed array. onDraw spaces one bar per level evenly across the
 * width, each drawn symmetrically about the vertical middle.
 */
package com.solravio.ralnevex.me.transmachine.speechrecognition.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording level as a row of bars around the middle line: each setVolume (0..100) shifts the
 * newest level in at the right.
 */
public class VoiceLineView extends View {
    private final int[] levels = new int[32];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xFF, 0x6A, 0x3D));
        paint.setStrokeWidth(4);
    }

    public void setVolume(int volume) {
        // Shifts every level one place left, dropping the oldest; the new value is clamped to
        // 0..100.
        System.arraycopy(levels, 1, levels, 0, levels.length - 1);
        levels[levels.length - 1] = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float step = getWidth() / (float) levels.length;
        for (int i = 0; i < levels.length; i++) {
            // The half-height scales with the level, with a minimum of 1px. For example, a height
            // of 200 gives middle 100, so level 50 draws from 50 to 150, and level 0 still draws
            // from 99 to 101.
            float half = Math.max(1, middle * levels[i] / 100f);
            float x = step * i + step / 2;
            canvas.drawLine(x, middle - half, x, middle + half, paint);
        }
    }
}
