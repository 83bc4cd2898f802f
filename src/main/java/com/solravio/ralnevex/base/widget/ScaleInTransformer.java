/*
 * Shrinks ViewPager2 pages as they move away from the centre, down to minScale for pages one width
 * or more away, placing the pivot on the edge that faces the current page.
 */
package com.solravio.ralnevex.base.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {
    public static final float HALF = 0.5f;
    public float minScale = 0.9f;

    public ScaleInTransformer() {}

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() >> 1);
        view.setPivotX(pageWidth >> 1);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]

            if (position < 0) {
                // Example with minScale 0.9 and position -0.5: the scale is 0.95 and the pivot X
                // sits at 0.75 of the width; at -1 the pivot reaches the right edge.
                float scaleFactor = minScale + (1 + position) * (1 - minScale);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                view.setPivotX(pageWidth * (HALF + HALF * -position));
            } else { // [0,1]
                float scaleFactor = minScale + (1 - position) * (1 - minScale);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // Mirrors the left side: the pivot moves from the centre to the left edge as
                // position goes to 1.
                view.setPivotX(pageWidth * (HALF * (1 - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
