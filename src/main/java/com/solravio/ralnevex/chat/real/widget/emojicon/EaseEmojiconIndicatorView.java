/*
 * Row of page dots under the emoji pager. updateIndicator rebuilds the dots for a new page count,
 * and selectTo recolours them as pages change.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * Row of page dots under a pager; the dot of the current page is dark.
 */
public class EaseEmojiconIndicatorView extends LinearLayout {
    /**
     * Starts at -1 (nothing selected); updateIndicator always leaves it at 0.
     */
    public int selected = -1;

    public EaseEmojiconIndicatorView(Context context) {
        this(context, null);
    }

    public EaseEmojiconIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * One dot a page; a single page shows no dots.
     */
    public void updateIndicator(int count) {
        removeAllViews();
        // Each dot is 6dp square with 3dp margins on each side, so neighbouring dots sit 6dp
        // apart.
        int size = DisplayUtils.dp2px(getContext(), 6f);
        // The count > 1 condition stops the loop at once for zero or one page, so the row stays
        // empty.
        for (int i = 0; i < count && count > 1; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // Resetting before selectTo(0) makes the first dot dark after every rebuild. With no dots,
        // only the selected field changes.
        selected = -1;
        selectTo(0);
    }

    public void selectTo(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A new drawable is made for every dot on every call, so no two dots share colour
            // state.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(circle);
        }
        selected = position;
    }
}
