/*
 * Extends FragmentStatePagerAdapter to remember the view of the page the pager currently treats as
 * primary. Callers can then reach the on-screen page's view through getPrimaryItem.
 */
package com.dalvotor.lib.tablayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * 记录当前显示页面View的FragmentStatePagerAdapter
 */
public abstract class DragDetailFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null until the pager first sets a primary item, and it can also be null when the primary
     * fragment has no view.
     */
    public View primaryView;

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public View getPrimaryItem() {
        return primaryView;
    }

    /**
     * A View item is stored as is, without calling super. A Fragment first goes through super, so
     * the base adapter still tracks its current fragment, and then its root view is stored. Any
     * other object type leaves primaryView unchanged.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            primaryView = (View) object;
        } else if (object instanceof Fragment) {
            super.setPrimaryItem(container, position, object);
            primaryView = ((Fragment) object).getView();
        }
    }

}
