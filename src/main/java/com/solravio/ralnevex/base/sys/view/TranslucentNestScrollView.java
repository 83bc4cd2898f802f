/*
 * Maps the vertical scroll position to an alpha for a title view's background colour, and applies
 * it once on setTransView and again on each scroll change. The dp bounds are converted to pixels
 * once. lastAlpha suppresses repeated calls to the view and the listener while the alpha stays the
 * same.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that fades a title bar in while the page scrolls: the bar's background goes from
 * transparent at startDp of scroll to fully opaque colour at endDp, and the listener gets the
 * alpha (0..255) on every change.
 */
public class TranslucentNestScrollView extends NestedScrollView {

    public interface TranslucentChangedListener {
        void onTranslucentChanged(int transAlpha);
    }

    private View transView;
    private int transColor;
    private int startPx;
    private int endPx;
    /**
     * Starts at -1, outside 0..255, so the first alpha computed is applied.
     */
    private int lastAlpha = -1;
    private TranslucentChangedListener listener;

    public TranslucentNestScrollView(Context context) {
        super(context);
    }

    public TranslucentNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTranslucentChangedListener(TranslucentChangedListener listener) {
        this.listener = listener;
    }

    public void setTransView(View transView, int transColor, int startDp, int endDp) {
        float density = getResources().getDisplayMetrics().density;
        this.transView = transView;
        this.transColor = transColor;
        this.startPx = Math.round(startDp * density);
        this.endPx = Math.round(endDp * density);
        applyAlpha(getScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        applyAlpha(t);
    }

    private void applyAlpha(int scrollY) {
        if (transView == null) {
            return;
        }
        int alpha;
        if (scrollY <= startPx) {
            alpha = 0;
        } else if (scrollY >= endPx || endPx <= startPx) {
            alpha = 255;
        } else {
            // Integer arithmetic; for example start 0, end 200 px and scrollY 50 give 255 * 50 /
            // 200 = 63.
            alpha = 255 * (scrollY - startPx) / (endPx - startPx);
        }
        if (alpha == lastAlpha) {
            return;
        }
        lastAlpha = alpha;
        transView.setBackgroundColor(Color.argb(alpha, Color.red(transColor), Color.green(transColor), Color.blue(transColor)));
        if (listener != null) {
            listener.onTranslucentChanged(alpha);
        }
    }
}
