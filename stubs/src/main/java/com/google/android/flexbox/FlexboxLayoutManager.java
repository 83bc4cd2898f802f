// Stands in for Google's flexbox-layout FlexboxLayoutManager (served only from Google's repository, not the
// reachable registries): lays the items out left to right in lines, starting a new line when the next item
// does not fit (FlexWrap.WRAP), and scrolls the lines vertically. With AlignItems.STRETCH each item takes
// the height of its line; otherwise items sit at the top of it.
package com.google.android.flexbox;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexWrap = FlexWrap.WRAP;
    private int alignItems = AlignItems.STRETCH;
    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // These are plain RecyclerView params, while the library returns its own LayoutParams
        // carrying per-item flex settings.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int lineTop = getPaddingTop();
        int lineHeight = 0;
        int lineStart = 0;
        // Every item is bound and laid out, visible or not, while the library lays out only the
        // items that fill the visible area and recycles the rest.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // WRAP_REVERSE wraps like WRAP here, while in the library it stacks the lines in
            // reverse, from the bottom up.
            if (flexWrap != FlexWrap.NOWRAP && x > left && x + w > right) {
                finishLine(lineStart, getChildCount() - 1, lineTop, lineHeight);
                x = left;
                lineTop += lineHeight;
                lineHeight = 0;
                lineStart = getChildCount() - 1;
            }
            layoutDecorated(child, x, lineTop - scrollOffset, x + w, lineTop - scrollOffset + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        finishLine(lineStart, getChildCount(), lineTop, lineHeight);
        contentHeight = lineTop + lineHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
    }

    /** Stretches the items of a finished line (child indexes from, until) to its height. */
    private void finishLine(int from, int until, int lineTop, int lineHeight) {
        if (alignItems != AlignItems.STRETCH) {
            return;
        }
        for (int i = from; i < until; i++) {
            View child = getChildAt(i);
            if (getDecoratedMeasuredHeight(child) < lineHeight) {
                int w = child.getMeasuredWidth();
                int h = lineHeight - (getDecoratedMeasuredHeight(child) - child.getMeasuredHeight());
                child.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                int l = getDecoratedLeft(child);
                layoutDecorated(child, l, lineTop - scrollOffset, l + getDecoratedMeasuredWidth(child), lineTop - scrollOffset + lineHeight);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        int consumed = Math.max(-scrollOffset, Math.min(dy, max - scrollOffset));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
