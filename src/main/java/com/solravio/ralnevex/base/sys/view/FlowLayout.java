/*
 * Places visible children left to right in rows and starts a new row when the next child's width
 * plus its horizontal margins would pass the width left after padding. onMeasure must run before
 * onLayout. It measures every visible child, stores each child's row in childRows, keyed by child
 * index, and stores in rowHeights the tallest child height, top margin included, of each row
 * closed by a wrap. onLayout reads those maps and moves the top edge down by the previous row's
 * height each time the row index changes. In any mode other than EXACTLY, the group's size is the
 * widest row and the sum of row heights, plus padding.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.solravio.ralnevex.base.R;

import java.util.HashMap;

public class FlowLayout extends ViewGroup {
    /**
     * Keyed by the child's index in the group; GONE children get no entry, so onLayout looks up
     * only visible indices.
     */
    public HashMap<Integer, Integer> childRows;//每个view所在的行数
    /**
     * Only rows closed by a wrap are stored, so the last row never has an entry; onLayout only
     * reads the rows above the current one.
     */
    public HashMap<Integer, Integer> rowHeights;//记录每行的view的最大高度
    public int lineCount;

    /**
     * Both overrides produce MarginLayoutParams, which the casts in onMeasure and onLayout depend
     * on.
     */
    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int childCount = getChildCount();
        //记录当前是在第几行
        int currentRow = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            int child_w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

            // The value is unboxed from the map filled by the last onMeasure, so the child list
            // must not change between measure and layout.
            int childRow = childRows.get(i);

            // onMeasure advances the row by at most one per child, so one increment here keeps
            // currentRow in step with the stored rows.
            if (currentRow != childRow) {
                paddingLeft = getPaddingLeft();
                // The stored row height already includes the child's top margin, because onMeasure
                // adds it to childHeight.
                paddingTop += rowHeights.get(childRow - 1);
                currentRow++;
            }

            // Example: padding 16 and left margin 4 give child_l 20; a width of 100 with right
            // margin 4 then moves the next child's start to 16 + 108 = 124.
            int child_l = paddingLeft + lp.leftMargin;
            int child_r = child_l + child.getMeasuredWidth();
            int child_t = paddingTop + lp.topMargin;
            int child_b = child_t + child.getMeasuredHeight();

            child.layout(child_l, child_t, child_r, child_b);

            paddingLeft = paddingLeft + child_w;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets a provisional size that setMeasuredDimension at the end replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //ViewGroup的实际宽高
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //viewgroup测量后的宽高
        int measuredWidth = 0;
        int measuredHeight = 0;

        int childCount = getChildCount();

        int current_child_row = 0;

        //当前比较行的总宽度
        int current_row_total_width = 0;

        //当前比较行的maxHeight-->high
        int current_row_max_height = 0;

        // The maps are rebuilt on every pass so that they match the current children and width.
        childRows = new HashMap<>();
        rowHeights = new HashMap<>();

        for (int i = 0; i < childCount; i++) {

            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                //消失的View不measure
                continue;
            }

            // measureChild does not subtract the child's margins from the spec; the margins are
            // only added to the row width below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // Each pass replaces the child's top margin with this dimension, whatever the layout
            // XML set.
            lp.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.hobbit_work_flow_margin);

            //child真实的占宽度，height
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin;

            // Example: width 300 with padding 10 on each side leaves 280; children 120, 120 and 60
            // wide give 120, then 240, then 240 + 60 = 300 > 280, so the third child wraps to row
            // 1. A first child wider than 280 also wraps, which leaves row 0 empty with height 0.
            if (current_row_total_width + childWidth > width - getPaddingLeft() - getPaddingRight()) {
                rowHeights.put(current_child_row, current_row_max_height);

                //换行
                measuredHeight += current_row_max_height;
                measuredWidth = Math.max(measuredWidth, current_row_total_width);

                //开启新一行
                current_child_row++;
                current_row_total_width = 0;
                current_row_max_height = 0;
            }

            //累加当前行
            current_row_total_width += childWidth;
            //同较行，找最大的height
            current_row_max_height = Math.max(current_row_max_height, childHeight);

            childRows.put(i, current_child_row);
        }

        // The last row is not in rowHeights, so its height is added here.
        measuredHeight += current_row_max_height;
        measuredWidth = Math.max(measuredWidth, current_row_total_width);

        // AT_MOST is handled like UNSPECIFIED here: the content width is used and is not clamped
        // to the spec size.
        if (modeWidth != MeasureSpec.EXACTLY) {
            //wrap_content
            width = measuredWidth + getPaddingLeft() + getPaddingRight();
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            //wrap_content
            height = measuredHeight + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(width, height);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
