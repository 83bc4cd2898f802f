/*
 * Builds a Drawable from a ShadowConfig.Builder and sets it as a view's background. The drawable
 * paints the same rounded rectangle twice: first with a paint that carries a shadow layer, then
 * with a plain fill paint on top, so only the blurred shadow shows past the card edge. The card
 * rectangle is recomputed on every bounds change.
 */
package com.dalvotor.lib.res.utils.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives a view a card background with a soft shadow around it, drawn inside the view's bounds:
 * the card is inset by the shadow radius so the blur has room.
 */
public class ShadowHelper {

    public static void setShadowBgForView(View view, ShadowConfig.Builder config) {
        // setShadowLayer is drawn only by the software pipeline.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The drawable keeps this builder: colours and the shadow layer are read once in its
        // constructor, while inset, offsets and corner radius are read again on each bounds change
        // or draw.
        view.setBackground(new ShadowDrawable(config));
    }

    static class ShadowDrawable extends Drawable {
        private final ShadowConfig.Builder config;
        private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF card = new RectF();

        ShadowDrawable(ShadowConfig.Builder config) {
            this.config = config;
            shadowPaint.setColor(config.color);
            shadowPaint.setShadowLayer(config.shadowRadius, config.offsetX, config.offsetY, config.shadowColor);
            fillPaint.setColor(config.color);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Each side is inset by the blur radius, and the card is shifted against the shadow
            // offset. Example: bounds 0,0,200,100 with shadowRadius 10 and offsetY 4 give a card
            // of 10,6,190,86.
            float inset = config.shadowRadius;
            card.set(bounds.left + inset - config.offsetX, bounds.top + inset - config.offsetY,
                    bounds.right - inset - config.offsetX, bounds.bottom - inset - config.offsetY);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRoundRect(card, config.radius, config.radius, shadowPaint);
            canvas.drawRoundRect(card, config.radius, config.radius, fillPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            shadowPaint.setAlpha(alpha);
            fillPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fillPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
