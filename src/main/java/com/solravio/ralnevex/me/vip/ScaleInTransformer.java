package com.solravio.ralnevex.me.vip;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks pages as they leave the centre: scale 1 at position 0, minScale one full page away.
 */
public class ScaleInTransformer extends BasePageTransformer {

    /**
     * the scale of the page
     */
    private float minScale = 0.85f;
    /**
     * Same value as the field's default.
     */
    public static final float DEFAULT_MIN_SCALE = 0.85f;

    public ScaleInTransformer() {
        this(NonPageTransformer.INSTANCE);
    }

    /**
     * @param minScale scale of pages that are off-screen
     */
    public ScaleInTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }


    public ScaleInTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    /**
     * @param minScale        scale of pages that are off-screen
     * @param pageTransformer transformer applied before this one
     */
    public ScaleInTransformer(float minScale, ViewPager.PageTransformer pageTransformer) {
        this.minScale = minScale;
        mPageTransformer = pageTransformer;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void pageTransform(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Integer division, so odd sizes round down. The pivots are reset on every call.
        view.setPivotY(pageHeight / 2);
        view.setPivotX(pageWidth / 2);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            // Matches the pivot at position -1, so there is no jump at the boundary.
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]

            if (position < 0) { // [-1, 0)
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = (position + 1) * (1f - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // The pivot slides from the centre at 0 to the right edge at -1, so the left page
                // shrinks toward the centre page.
                view.setPivotX(pageWidth * (0.5f * -position + 0.5f));
            } else { // [0, 1]
                float scaleFactor = (1 - position) * (1f - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // The pivot slides from the centre at 0 to the left edge at 1.
                view.setPivotX(pageWidth * (0.5f * (1 - (position))));
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
