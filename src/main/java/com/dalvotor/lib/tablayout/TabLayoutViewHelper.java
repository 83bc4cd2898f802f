/*
 * Binds an XTabLayout to a ViewPager whose pages come from the subclass through getItemFragment,
 * one per title. Each constructor stores its arguments and then calls setupTabs. setupTabs
 * installs either a state-saving fragment adapter or, in dragMode, a DragDetailAdapter that tracks
 * the primary page view. It then links the tab layout through setupWithViewPager and registers a
 * listener that updates selectedPosition and notifies onPageChanged.
 */
package com.dalvotor.lib.tablayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 对TabLayout中的几个对象进行辅助管理的Helper
 */
public abstract class TabLayoutViewHelper {
    public final XTabLayout tabLayout;
    public final ViewPager viewPager;
    public final String[] titles;
    /**
     * Not final, but reassigning it after construction does not affect adapters already created
     * from the old value.
     */
    public FragmentManager fragmentManager;
    public FragmentAdapter fragmentAdapter;
    public DragDetailAdapter dragDetailAdapter;
    public int selectedPosition;
    public OnPageChanged onPageChanged;
    public boolean dragMode;

    /**
     * Leaves dragMode false, so the state-saving FragmentAdapter is used.
     */
    public TabLayoutViewHelper(FragmentManager fragmentManager, XTabLayout tabLayout, ViewPager viewPager, String[] titles) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;

        setupTabs();
    }

    public TabLayoutViewHelper(FragmentManager fragmentManager, XTabLayout tabLayout, ViewPager viewPager, String[] titles, boolean dragMode) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
        this.dragMode = dragMode;

        setupTabs();
    }

    /**
     * Calling this again creates a fresh adapter and replaces the page listener. If dragMode has
     * changed in between, the previous adapter field keeps its old value, so both can be non-null.
     */
    public final void setupTabs() {
        if (dragMode) {
            dragDetailAdapter = new DragDetailAdapter(fragmentManager);
            viewPager.setAdapter(dragDetailAdapter);
        } else {
            fragmentAdapter = new FragmentAdapter(fragmentManager);
            viewPager.setAdapter(fragmentAdapter);
        }
        tabLayout.setupWithViewPager(viewPager);
        // Single-slot listener: a later setOnPageChangeListener call elsewhere replaces it and
        // stops selectedPosition from updating.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                if (onPageChanged != null) {
                    onPageChanged.onChanged(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public abstract Fragment getItemFragment(int pos);

    public int getCount() {
        return titles != null ? titles.length : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setCurrentItem(int selectedPosition) {
        viewPager.setCurrentItem(selectedPosition);
    }

    /**
     * FragmentStatePagerAdapter destroys off-screen fragments and saves their state, so
     * getItemFragment may be called again for a position it has already served.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getItemFragment(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public class DragDetailAdapter extends DragDetailFragmentPagerAdapter {
        public DragDetailAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getItemFragment(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public void setOnPageChanged(OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    /**
     * Also used as the listener type by NewTabLayoutViewHelper.
     */
    public interface OnPageChanged {
        void onChanged(int position);
    }
}
