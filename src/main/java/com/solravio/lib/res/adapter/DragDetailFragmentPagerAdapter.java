/*
 * Pager adapter that records the view of the page last made primary, whether the pager passes a
 * plain View or a Fragment, and exposes it through getPrimaryItem.
 */
package com.solravio.lib.res.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class DragDetailFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public View primaryView;

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public View getPrimaryItem() {
        return primaryView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            primaryView = (View) object;
        } else if (object instanceof Fragment) {
            // Only the Fragment branch reaches the superclass, which casts to Fragment. getView
            // returns null until the fragment has a view, and objects of any other type leave
            // primaryView unchanged.
            super.setPrimaryItem(container, position, object);
            primaryView = ((Fragment) object).getView();
        }
    }
}
