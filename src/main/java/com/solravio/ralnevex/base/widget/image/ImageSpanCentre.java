/*
 * An ImageSpan that draws its drawable aligned to the text baseline, the line bottom, or the
 * vertical centre of the text. It reuses a weakly cached drawable. Any alignment other than
 * ALIGN_BASELINE or ALIGN_BOTTOM, including CENTRE, takes the centring branch in draw.
 */
package com.solravio.ralnevex.base.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 图片Span片段居中显示
 */
public class ImageSpanCentre extends ImageSpan {

    /**
     * 表示垂直居中
     */
    public static final int CENTRE = 2;

    public ImageSpanCentre(@NonNull Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public ImageSpanCentre(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    /**
     * Weakly held cache of the span's drawable.
     */
    public WeakReference<Drawable> drawableRef;

    /**
     * Returns the cached drawable. If nothing is cached yet, or the cached one has been collected,
     * it calls getDrawable() and caches the result.
     */
    public final Drawable getCachedDrawable() {

        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {

            d = getDrawable();

            drawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getCachedDrawable();
        // Save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        int transY;

        int mVerticalAlignment = this.mVerticalAlignment;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            //y代表基准线的y坐标，paint.getFontMetricsInt().descent 是基准线到下边界的高度
            transY = bottom - b.getBounds().bottom - paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = bottom - b.getBounds().bottom;
        } else {
            // 居中显示
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres on the midpoint between ascent and descent around baseline y. For example,
            // with y=100, ascent=-30, descent=8 and an image bottom of 20, the result is 178/2 -
            // 10 = 79, so the image spans 79 to 99 and is centred at 89.
            transY = ((y + fm.descent + y + fm.ascent) / 2
                    - b.getBounds().bottom / 2);
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
