package com.solravio.ralnevex.chat.ai.mall;

import androidx.viewpager.widget.ViewPager;

/**
 * Simple implementation of the {@link ViewPager.OnPageChangeListener} interface with stub
 * implementations of each method. Extend this if you do not intend to override
 * every method of {@link ViewPager.OnPageChangeListener}.
 */
public class SimplePageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Empty so subclasses override only what they need. ViewPager calls this repeatedly while a
     * page moves.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
