// Stand-in for the MagicIndicator tab-strip library (net.lucode.hackware, not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs from a CommonNavigatorAdapter: in adjust mode they share the width equally,
 * otherwise they scroll. The selected tab hears onSelected, the others onDeselected.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private boolean adjustMode;
    private boolean followTouch = true;
    private float scrollPivotX = 0.5f;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        adapter.setObserver(this::rebuild);
        rebuild();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        rebuild();
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    /**
     * Only stored here; the library uses the pivot to scroll the selected tab into view, which
     * this stub never does.
     */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < titles.size() ? titles.get(index) : null;
    }

    private void rebuild() {
        removeAllViews();
        titles.clear();
        if (adapter == null) return;
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView t = adapter.getTitleView(getContext(), i);
            titles.add(t);
            if (t instanceof View) {
                row.addView((View) t, adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (adjustMode) {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(row);
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The indicator is added but never hears page moves, unlike in the library, which feeds it
        // tab positions and scroll offsets.
        IPagerIndicator indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) addView((View) indicator, 0);
        int s = selected;
        selected = -1;
        if (s >= 0 && s < titles.size()) onPageSelected(s);
        else for (int i = 0; i < titles.size(); i++) titles.get(i).onDeselected(i, titles.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!followTouch || position < 0 || position >= titles.size()) return;
        titles.get(position).onLeave(position, titles.size(), positionOffset, true);
        if (position + 1 < titles.size()) titles.get(position + 1).onEnter(position + 1, titles.size(), positionOffset, true);
    }

    @Override
    public void onPageSelected(int position) {
        if (position == selected) return;
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) titles.get(i).onSelected(i, titles.size());
            else titles.get(i).onDeselected(i, titles.size());
        }
    }

    /**
     * Empty here; the library passes the scroll state on to its titles and indicator.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
