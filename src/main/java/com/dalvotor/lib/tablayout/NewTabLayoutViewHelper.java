/*
 * Wires a SlidingTabLayout to a ViewPager whose pages come from the subclass through
 * getItemFragment, one per title. Each constructor stores its arguments and then calls setupTabs.
 * setupTabs installs one of two adapters depending on dragMode and, when spaceEqual is set,
 * decides whether the tabs share the width equally. It then binds the tab layout to the pager and
 * installs a page listener that records selectedPosition and forwards it to onPageChanged.
 */
package com.dalvotor.lib.tablayout;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 对TabLayout中的几个对象进行辅助管理的Helper
 */
public abstract class NewTabLayoutViewHelper {
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;
    public final String[] titles;
    public final FragmentManager fragmentManager;
    /**
     * Only one of these two adapter fields is assigned by setupTabs, chosen by dragMode; the other
     * stays null.
     */
    public FragmentAdapter fragmentAdapter;
    public DragDetailAdapter dragDetailAdapter;
    public int selectedPosition;
    /**
     * Typed as TabLayoutViewHelper.OnPageChanged, so the same listener object works with either
     * helper.
     */
    public TabLayoutViewHelper.OnPageChanged onPageChanged;
    public boolean dragMode;
    /**
     * Defaults to true, so the four- and five-argument constructors still run the tab-width check.
     */
    public boolean spaceEqual = true;

    /**
     * setupTabs reads every field, so it must stay the last statement in each constructor.
     */
    public NewTabLayoutViewHelper(FragmentManager fragmentManager, SlidingTabLayout tabLayout, ViewPager viewPager, String[] titles) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;

        setupTabs();
    }
    public NewTabLayoutViewHelper(FragmentManager fragmentManager, SlidingTabLayout tabLayout, ViewPager viewPager, String[] titles, boolean dragMode) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
        this.dragMode = dragMode;

        setupTabs();
    }

    public NewTabLayoutViewHelper(FragmentManager fragmentManager, SlidingTabLayout tabLayout, ViewPager viewPager, String[] titles, boolean dragMode,boolean spaceEqual) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
        this.dragMode = dragMode;
        this.spaceEqual = spaceEqual;

        setupTabs();
    }

    public final void setupTabs() {
        if (dragMode) {
            dragDetailAdapter = new DragDetailAdapter(fragmentManager);
            viewPager.setAdapter(dragDetailAdapter);
        } else {
            fragmentAdapter = new FragmentAdapter(fragmentManager);
            viewPager.setAdapter(fragmentAdapter);
        }
        // When spaceEqual is false, setTabSpaceEqual is never called and the tab layout keeps its
        // own setting.
        if(spaceEqual){
            StringBuilder builder=new StringBuilder();
            for(String title:titles){
                builder.append(title);
            }
            // More than four titles never share the width equally. Otherwise the concatenated
            // titles are measured at size 16, and 10 dp of padding is added for each of the
            // titles.length + 1 gaps. For example, with 3 titles measuring 600 px and 10 dp equal
            // to 30 px, the total is 600 + 30 × 4 = 720. That fits a 1080 px screen, so spacing is
            // equal, but not a 700 px screen.
            if(titles.length>4){
                tabLayout.setTabSpaceEqual(false);
            }else {
                int totalTextWidth= (int) DisplayUtils.getFontWidth(tabLayout.getContext(),16,builder.toString());
              int paddingWidth =   DisplayUtils.dp2px(10,tabLayout.getContext())*(titles.length+1);
                tabLayout.setTabSpaceEqual(totalTextWidth+paddingWidth<DisplayUtils.getScreenWidth(tabLayout.getContext()));
            }

        }
        // Runs after setAdapter, so the tab layout is bound to a pager that already has its
        // adapter and titles.
        tabLayout.setViewPager(viewPager);
        // This is ViewPager's single-slot listener. A later setOnPageChangeListener call elsewhere
        // replaces it, and selectedPosition then stops updating. Listeners added with
        // addOnPageChangeListener are kept separately.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Starts at 0 and changes only when the pager reports a new selection. Selecting
                // the page that is already current does not fire this callback.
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

    /**
     * Called by whichever adapter is active, for positions from 0 to titles.length - 1.
     */
    public abstract Fragment getItemFragment(int pos);

    /**
     * Returns 0 for null titles, but both adapters read titles.length directly.
     */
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
     * Unlike the non-drag adapter in TabLayoutViewHelper, this one extends FragmentPagerAdapter,
     * which detaches off-screen fragments rather than destroying them.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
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

        /**
         * Returning null means no adapter state is written into the pager's saved state.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Inherits the primary-view tracking, so getPrimaryItem on this adapter returns the current
     * page's view.
     */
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

    public void setOnPageChanged(TabLayoutViewHelper.OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    public interface OnPageChanged {
        void onChanged(int position);
    }
}
