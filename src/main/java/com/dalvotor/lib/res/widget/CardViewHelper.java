/*
 * Keeps one lazily created GradientDrawable as the view's background, and an outline provider that
 * rounds the view with the same radius and alpha. The colour, gradient and border setters create
 * the background on first use. The radius and shadow-alpha setters store fields that the provider
 * reads, then invalidate the outline so it is rebuilt. Elevation and shadow colour go straight to
 * the view.
 */
package com.dalvotor.lib.res.widget;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The rounded card look shared by the Card* widgets: a GradientDrawable background with corner
 * radius, solid or gradient fill and a 1dp border, the view clipped to the same rounded outline,
 * and an optional shadow (elevation, colour, alpha).
 */
public class CardViewHelper {
    private final View view;
    private GradientDrawable background;
    private float radius;
    private float shadowAlpha = 1f;

    public CardViewHelper(View view) {
        this.view = view;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Radius and shadowAlpha are read each time the outline is built, which is why
                // their setters call invalidateOutline.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                outline.setAlpha(shadowAlpha);
            }
        });
    }

    /**
     * Creates the background once, with the radius current at that moment, and installs it on the
     * view; later radius changes reach it through setRadius.
     */
    private GradientDrawable background() {
        if (background == null) {
            background = new GradientDrawable();
            background.setCornerRadius(radius);
            view.setBackground(background);
        }
        return background;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        if (background != null) background.setCornerRadius(radius);
        // Clipping is on only for a positive radius, cutting content to the rounded outline.
        view.setClipToOutline(radius > 0);
        view.invalidateOutline();
    }

    public void setBackgroundColor(int color) {
        GradientDrawable drawable = background();
        // Clears the colours of an earlier gradient so the solid colour is used.
        drawable.setColors(null);
        drawable.setColor(color);
    }

    /**
     * orientation 0 runs the gradient left to right, any other value top to bottom.
     */
    public void setBackgroundGradient(int startColor, int endColor, int orientation) {
        GradientDrawable drawable = background();
        drawable.setOrientation(orientation == 0 ? GradientDrawable.Orientation.LEFT_RIGHT
                : GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(new int[]{startColor, endColor});
    }

    public void setBorderColor(int color) {
        // The border is 1dp rounded to px, e.g. density 3 gives 3 px; a transparent colour gives
        // width 0.
        int width = (int) (view.getResources().getDisplayMetrics().density + 0.5f);
        setBorder(color == Color.TRANSPARENT ? 0 : width, color);
    }

    public void setBorder(int width, int color) {
        background().setStroke(width, color);
    }

    public void setShadowElevation(int elevation) {
        view.setElevation(elevation);
    }

    public void setShadowColor(int color) {
        // Shadow colours need API 28; on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineAmbientShadowColor(color);
            view.setOutlineSpotShadowColor(color);
        }
    }

    public void setShadowAlpha(float alpha) {
        shadowAlpha = alpha;
        view.invalidateOutline();
    }
}
