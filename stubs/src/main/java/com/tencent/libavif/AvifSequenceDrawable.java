// Stands in for Tencent's libavif AvifSequenceDrawable (animated AVIF through a native decoder, which
// cannot run on the JVM). Building one reports that the decoder is missing, so Glide moves on to its
// other decoders.
package com.tencent.libavif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.IOException;

public class AvifSequenceDrawable extends Drawable {

    public AvifSequenceDrawable(byte[] data) throws IOException {
        throw new IOException("native libavif decoder is not available (" + data.length + " bytes)");
    }

    public void stop() {
    }

    public void destroy() {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
