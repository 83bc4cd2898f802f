package com.dalvotor.lib.res.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.dalvotor.lib.res.behavior.PageBehavior;

/**
 * Two pages stacked like a goods detail screen: the first child is the top page, the second the
 * bottom page. Scrolling the top page past its end shows the bottom page; scrolling the bottom
 * page back above its start returns to the top page. The listener hears each switch.
 */
public class PageContainer extends CoordinatorLayout {
    private PageBehavior.OnPageChanged onPageChanged;
    private boolean atBottom;

    public PageContainer(Context context) {
        super(context);
    }

    public PageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChanged(PageBehavior.OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() < 2) return;
        View top = getChildAt(0);
        View bottom = getChildAt(1);
        bottom.setVisibility(GONE);
        if (top instanceof NestedScrollView) {
            ((NestedScrollView) top).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                    (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        if (!v.canScrollVertically(1) && scrollY > oldScrollY) showPage(true);
                    });
        }
        if (bottom instanceof NestedScrollView) {
            ((NestedScrollView) bottom).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                    (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        if (scrollY == 0 && oldScrollY > 0) showPage(false);
                    });
        }
    }

    private void showPage(boolean bottomPage) {
        if (atBottom == bottomPage) return;
        atBottom = bottomPage;
        getChildAt(0).setVisibility(bottomPage ? GONE : VISIBLE);
        getChildAt(1).setVisibility(bottomPage ? VISIBLE : GONE);
        if (onPageChanged != null) {
            if (bottomPage) onPageChanged.toBottom();
            else onPageChanged.toTop();
        }
    }
}
