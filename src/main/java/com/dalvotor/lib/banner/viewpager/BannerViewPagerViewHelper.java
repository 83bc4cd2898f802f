/*
 * Drives a ViewPager banner from a list of items. setData copies the items, installs a fresh
 * adapter, moves a looping banner to a page aligned with item 0, rebuilds the dot row and restarts
 * auto-turning. Page positions are mapped to items by taking them modulo the item count, in both
 * the adapter and the dots. A Runnable on the main-thread Handler turns one page every few
 * seconds. Attach and detach of the pager start and stop it, so it only runs while the pager is in
 * a window.
 */
package com.dalvotor.lib.banner.viewpager;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.lib.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a BannerView with one page per item: each page is inflated from the item layout and filled
 * by convertView; a tap on a page calls onItemClick. The root is the BannerView itself or a view
 * holding R.id.viewpager_banner. With loop set, the pages go round and turn by themselves while the
 * banner is on screen; a row of dots under the pager shows the current page.
 */
public abstract class BannerViewPagerViewHelper<T> {

    /**
     * Milliseconds between automatic turns, and also the wait before the first turn after start.
     */
    private static final long TURN_DELAY = 3000L;

    private final BannerView viewPager;
    private final int itemLayoutId;
    private final List<T> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout indicator;
    private boolean indicatorVisible = true;
    private boolean loop;

    /**
     * Reposts itself after each turn, so a single post keeps the banner turning until
     * removeCallbacks or until the list drops below two items.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, TURN_DELAY);
            }
        }
    };

    public BannerViewPagerViewHelper(View root, int itemLayoutId) {
        // If root is not a BannerView it must contain R.id.viewpager_banner; otherwise viewPager
        // is null and the listener setup below throws.
        this.viewPager = root instanceof BannerView ? (BannerView) root : (BannerView) root.findViewById(R.id.viewpager_banner);
        this.itemLayoutId = itemLayoutId;
        // Keeps the dots in step with swipes as well as automatic turns.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        // Stops the Handler on detach so it no longer turns an off-screen pager, and resumes it
        // when the pager comes back.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startTurning();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(turn);
            }
        });
    }

    public abstract void convertView(View view, T item);

    public abstract void onItemClick(View view, T item);

    public void setData(List<T> data, boolean loop) {
        this.loop = loop;
        // The list is copied, so later changes to the caller's list do not reach the pager; null
        // counts as empty.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // A new adapter each time makes the pager drop its old pages and ask for a new count.
        viewPager.setAdapter(new BannerAdapter());
        // a looping banner starts in the middle so it can be swiped both ways
        if (loop && items.size() > 1) {
            // Example: Integer.MAX_VALUE / 2 is 1073741823. With 4 items that leaves a remainder
            // of 3, giving page 1073741820, which is item 0. With 3 items the remainder is 0 and
            // the page is 1073741823, also item 0.
            int middle = Integer.MAX_VALUE / 2;
            viewPager.setCurrentItem(middle - middle % items.size(), false);
        }
        // Runs after the current item is set, so the first highlighted dot matches the page shown.
        buildIndicator();
        startTurning();
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        if (indicator != null) {
            // With zero or one item the dots are hidden whatever was asked, since there is nothing
            // to page through.
            indicator.setVisibility(visible && items.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    private void startTurning() {
        // Removing first means repeated calls never leave two turn callbacks queued, which would
        // double the turning speed.
        handler.removeCallbacks(turn);
        // When the pager is not yet attached nothing is posted; the attach listener calls this
        // again once it is.
        if (loop && items.size() > 1 && viewPager.isAttachedToWindow()) {
            handler.postDelayed(turn, TURN_DELAY);
        }
    }

    private void buildIndicator() {
        // The dot row is created once and reused; only its dots are rebuilt on each setData.
        if (indicator == null) {
            // A pager with no parent gets no dot row, and selectDot then returns early.
            if (!(viewPager.getParent() instanceof ViewGroup)) {
                return;
            }
            indicator = new LinearLayout(viewPager.getContext());
            indicator.setGravity(Gravity.CENTER);
            ViewGroup parent = (ViewGroup) viewPager.getParent();
            // Inside a FrameLayout the row overlays the bottom edge of the pager; any other parent
            // gets plain params, and the row is laid out after the pager as that parent decides.
            ViewGroup.LayoutParams lp = parent instanceof FrameLayout
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Inserting right after the pager keeps the row next to it and, in a FrameLayout,
            // draws it on top.
            parent.addView(indicator, parent.indexOfChild(viewPager) + 1, lp);
        }
        indicator.removeAllViews();
        // 6 dp in pixels; at density 2 each dot is 12 px square with 6 px side margins and 12 px
        // above and below.
        int size = (int) (6 * viewPager.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(viewPager.getContext());
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(size, size);
            dotLp.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, dotLp);
        }
        setIndicatorVisible(indicatorVisible);
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        if (indicator == null || items.isEmpty()) {
            return;
        }
        // Turns the virtual page into an item index; with 3 items, page 1073741824 selects dot 1.
        int current = position % items.size();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Each dot gets a new oval drawable on every change, white for the current item and
            // half-transparent white (alpha 0x80) for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A looping banner with two or more items reports Integer.MAX_VALUE pages, so it runs
            // out of pages only after about a billion swipes either way from the middle start.
            return loop && items.size() > 1 ? Integer.MAX_VALUE : items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The count is zero for an empty list, so the pager never calls this with no items and
            // the modulo cannot divide by zero.
            T item = items.get(position % items.size());
            View page = LayoutInflater.from(container.getContext()).inflate(itemLayoutId, container, false);
            convertView(page, item);
            // The lambda captures this page's item, so a tap reports the item shown even on a
            // recycled position.
            page.setOnClickListener(v -> onItemClick(v, item));
            // The adapter must add the page to the container itself; the pager only tracks the
            // returned key.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
