package com.dalvotor.lib.banner.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of an image banner (R.id.viewpager_banner in the ad, surprise and recommendation
 * layouts): BannerViewPagerViewHelper fills its pages from a list of items.
 */
public class BannerView extends ViewPager {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
