/*
 * A Material TabLayout that widens the selected tab by a dp amount. A selection listener gives
 * each newly selected tab a minimum width of its natural width plus the extra and returns each
 * unselected tab to its natural width, and setSelectedTabAddWidth applies the new amount to every
 * tab at once.
 */
package com.dalvotor.lib.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalvotor.lib.res.utils.DisplayUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * A material TabLayout whose selected tab can be widened by a number of dp
 * (setSelectedTabAddWidth; 0 removes the widening).
 */
public class XTabLayout extends TabLayout {
    private int selectedTabAddWidth;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                applyAddWidth(tab.view, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                applyAddWidth(tab.view, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * Stored in dp for later selections; every current tab is updated now so the change shows
     * without reselecting.
     */
    public void setSelectedTabAddWidth(int addWidthDp) {
        selectedTabAddWidth = addWidthDp;
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) applyAddWidth(tab.view, tab.isSelected());
        }
    }

    private void applyAddWidth(View tabView, boolean selected) {
        int extra = selected ? DisplayUtils.dp2px(getContext(), selectedTabAddWidth) : 0;
        // Clearing the minimum first lets the unspecified measure give the tab's natural width,
        // not the one set last time; e.g. a 120 px tab with 16 px extra gets a 136 px minimum.
        tabView.setMinimumWidth(0);
        tabView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        tabView.setMinimumWidth(tabView.getMeasuredWidth() + extra);
    }
}
