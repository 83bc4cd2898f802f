/*
 * Lays out children left to right in rows and starts a new row when the next child, with its
 * margins, would pass the width left after padding. onMeasure does the packing and stores each
 * visible child's row and each finished row's height in two maps. onLayout then replays that
 * result, so it needs a measure pass to have run first. Width and height follow the content unless
 * the parent gives an exact size.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * 流式布局
 */

public class MyFlowLayout extends ViewGroup {

    /**
     * The keys are child indices and row numbers, and both maps are rebuilt on every measure.
     * rowHeights never holds the last row, which onLayout does not read.
     */
    public HashMap<Integer, Integer> rowOfChild, rowHeights;
    public int rowCount;

    public MyFlowLayout(Context context) {
        this(context, null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning MarginLayoutParams here lets both passes cast each child's params to read its
     * margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int curLeft = getPaddingLeft(), curTop = getPaddingTop(), childCount = getChildCount();
        int currRow = 0;
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            if (childView.getVisibility() != View.GONE) {
                MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();
                int childLeft = childParams.leftMargin + curLeft;
                int childTop = childParams.topMargin + curTop;
                int childRight = childLeft + childView.getMeasuredWidth();
                int childBottom = childTop + childView.getMeasuredHeight();
                //子View含外边距的宽高
                int childW = childParams.leftMargin + childParams.rightMargin + childView.getMeasuredWidth();
                int childH = childParams.topMargin + childParams.bottomMargin + childView.getMeasuredHeight();

                // Rows grow by one at each wrap, so a child whose row differs from currRow is on
                // the next row. The top then moves down by the previous row's height. With rows 40
                // and 50 px tall, the third row starts 90 px below the top padding.
                int theRow = rowOfChild.get(index);
                if (currRow != theRow) {
                    currRow++;
                    curLeft = getPaddingLeft();
                    curTop += rowHeights.get(theRow - 1);
                    childLeft = curLeft + childParams.leftMargin;
                    childTop = curTop + childParams.topMargin;
                    childRight = childLeft + childView.getMeasuredWidth();
                    childBottom = childTop + childView.getMeasuredHeight();
                }
                // Advancing by the margin-inclusive width makes the next child's left margin start
                // after this child's right margin.
                curLeft += childW;
                childView.layout(childLeft, childTop, childRight, childBottom);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int selfWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        final int count = getChildCount();
        rowOfChild = new HashMap<>();
        rowHeights = new HashMap<>();
        int maxRight = 0;
        int curLeft = 0;
        int currRow = 0;
        int lineMaxHeight = 0;
        int maxBottom = 0;
        int feasibleW;
        for (int index = 0; index < count; index++) {
            View childView = getChildAt(index);
            if (childView.getVisibility() != GONE) {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();
                int childW = childView.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin;
                int childH = childView.getMeasuredHeight() + childParams.topMargin + childParams.bottomMargin;
                // With 300 px available and three 120 px children, the first two fill row 0 up to
                // 240. The third would reach 240 + 120 = 360, so it wraps to row 1, and maxRight
                // becomes 240.
                feasibleW = selfWidth - getPaddingLeft() - getPaddingRight();
                if (curLeft + childW > feasibleW) {
                    //换行，记录当前行高度
                    rowHeights.put(currRow, lineMaxHeight);
                    maxBottom += lineMaxHeight;
                    maxRight = Math.max(maxRight, curLeft);
                    currRow++;
                    curLeft = 0;
                    lineMaxHeight = 0;
                }
                curLeft += childW;
                lineMaxHeight = Math.max(lineMaxHeight, childH);
                rowOfChild.put(index, currRow);
            }
        }
        // The final row is added after the loop, because only a wrap records a row inside it.
        maxBottom += lineMaxHeight;
        maxRight = Math.max(maxRight, curLeft);
        // With an AT_MOST or UNSPECIFIED spec, the size is the widest row or the total row height,
        // plus padding. An EXACTLY spec is kept as given.
        if (selfWidthMode != MeasureSpec.EXACTLY) {
            selfWidth = maxRight + getPaddingLeft() + getPaddingRight();
        }
        if (selfHeightMode != MeasureSpec.EXACTLY) {
            selfHeight = maxBottom + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(selfWidth, selfHeight);
    }
}
