/*
 * Lets the horizontal scrolling of a LinearLayoutManager be turned off and back on at run time.
 * The layout itself is left unchanged.
 */
package com.solravio.ralnevex.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose horizontal scrolling can be switched off.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean mCanHorizontalScroll = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setmCanHorizontalScroll(boolean canHorizontalScroll) {
        this.mCanHorizontalScroll = canHorizontalScroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both must hold, so a vertical manager still reports false when the flag is true.
        return mCanHorizontalScroll && super.canScrollHorizontally();
    }
}
