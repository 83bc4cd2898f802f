package com.solravio.ralnevex.me.vip;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The transformer a BasePageTransformer wraps when it is given none: it puts each page back to its
 * untransformed state (full size, opaque, in place).
 */
public class NonPageTransformer implements ViewPager.PageTransformer {
    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setAlpha(1f);
        page.setTranslationX(0f);
        page.setRotationY(0f);
    }
}
