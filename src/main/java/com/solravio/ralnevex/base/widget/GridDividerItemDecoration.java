/*
 * Adds spacing around the cells of a RecyclerView laid out by a GridLayoutManager or
 * StaggeredGridLayoutManager, and paints divider bars in those gaps. getItemOffsets starts from
 * the screen's shorter side. getChildSize takes what is left after spanCount item widths, resizing
 * the item through getItemSize when its width is not fixed, and that remainder is split into equal
 * outer margins and equal inner gaps per column. The spanCount field is shared state:
 * getItemOffsets refreshes it from the layout manager before getChildSize and getItemSize read it.
 * onDraw then paints a bar below and to the right of each attached child.
 */
package com.solravio.ralnevex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration  extends RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels of the drawn bars and of the gap between rows; also the outer column
     * margin when needSpace is true.
     */
    public int dividerWidth = 0;
    public boolean needSpace = false;
    /**
     * Overwritten on every getItemOffsets call; -1 when the layout manager is neither grid type.
     */
    public int spanCount = 0;
    public Context context;
    /**
     * Top offset given to first-row items only; 0 or less turns it off.
     */
    public int firstRowTopMargin = 0;

    /**
     * When true, every row including the last gets a bottom gap of dividerWidth.
     */
    public boolean lastRowNeedSpace;
    public Paint paint;


    /**
     * The shorter constructors chain to the full one with white bars, firstRowTopMargin 0 and
     * lastRowNeedSpace false unless given.
     */
    public GridDividerItemDecoration(Context context, int dividerWidth, boolean needSpace) {
        this(context, dividerWidth, 0, needSpace, false);

    }

    public GridDividerItemDecoration(Context context, int dividerWidth, int firstRowTopMargin, boolean needSpace) {
        this(context, dividerWidth, firstRowTopMargin, needSpace, false);

    }

    public GridDividerItemDecoration(Context context, int dividerWidth, int firstRowTopMargin, boolean needSpace, boolean lastRowNeedSpace) {
        this(context, dividerWidth, firstRowTopMargin, needSpace, lastRowNeedSpace, Color.WHITE);

    }

    public GridDividerItemDecoration(Context context, int dividerWidth, int firstRowTopMargin, boolean needSpace, boolean lastRowNeedSpace, @ColorInt int dividerColor) {
        this.dividerWidth = dividerWidth;
        this.needSpace = needSpace;
        this.context = context;
        this.lastRowNeedSpace = lastRowNeedSpace;
        this.firstRowTopMargin = firstRowTopMargin;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Layout position rather than adapter position, so the column index matches where the item
        // is currently laid out.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Must run before getChildSize, which reads this field.
        spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();

        // Shorter screen side minus spanCount item widths; getChildSize may resize the view here.
        int itemSize = getChildSize(view); // 剩余空间尺寸

        int spaceSize = needSpace ? dividerWidth : 0; //间距尺寸

        int design_size = itemSize / spanCount; //设计尺寸
        // Example: short side 1080, 3 columns 300 wide, dividerWidth 20, needSpace true: itemSize
        // 180, design 60, average (180-40)/2 = 70. Columns then get left/right 20/40, 30/30 and
        // 40/20, so the outer edges are 20 and each inner gap is 40+30 = 70. With one column,
        // average is 0.
        int average_size = spanCount > 1 ? (itemSize - 2 * spaceSize) / (spanCount - 1) : 0; // 平均尺寸
        int spaceLeft = (position % spanCount) * (average_size - design_size) + spaceSize;
        // Left plus right of every cell equals design_size, so each row uses exactly itemSize.
        int spaceRight = design_size - spaceLeft;
        int spaceTop = (firstRowTopMargin > 0 && isFirstRow(parent, position, spanCount, childCount)) ? firstRowTopMargin : 0;
        // The last row gets no bottom gap unless lastRowNeedSpace is set.
        int spaceBottom = lastRowNeedSpace ? dividerWidth : (isLastRow(parent, position, spanCount, childCount) ? 0 : dividerWidth);


        outRect.set(spaceLeft, spaceTop, spaceRight, spaceBottom);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Runs before the children draw, so the bars sit beneath the items and show only in the
        // gaps.
        drawDividers(c, parent);
    }



    public final void drawDividers(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //画横线，就是往下偏移一个分割线的高度
            final int left = child.getLeft();
            final int right = child.getRight();
            // The horizontal bar starts below the child's bottom margin and spans the child's
            // width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerWidth;

            if (paint != null)
                canvas.drawRect(left, top, right, bottom, paint);

            //画竖线，就是往右偏移一个分割线的高度
            final int verticalTop = child.getTop();
            // The vertical bar extends dividerWidth past the child's bottom so it meets the
            // horizontal bar at the corner.
            final int verticalBottom = child.getBottom() + dividerWidth;
            final int verticalLeft = child.getRight() + params.rightMargin;
            final int verticalRight = verticalLeft + dividerWidth;


            if (paint != null)
                canvas.drawRect(verticalLeft, verticalTop, verticalRight, verticalBottom, paint);

        }
    }




    /**
     * 获取适当的item size
     */
    public final int getItemSize() {

        int screenSmallSize = 0;

        try {
            // Shorter screen side, less both outer margins when needSpace is true, divided by
            // spanCount, then 40 px smaller. Example: 1080, dividerWidth 20, 3 columns gives
            // (1080-40)/3 - 40 = 306. On an exception, the value computed so far is returned.
            screenSmallSize = (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ? context.getResources().getDisplayMetrics().heightPixels : context.getResources().getDisplayMetrics().widthPixels)
                    - (needSpace ? dividerWidth * 2 : 0);

            screenSmallSize = screenSmallSize / spanCount;
            screenSmallSize -= 40;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return screenSmallSize;
    }


    /**
     * 获取屏幕短边减去所有item宽度后剩余的尺寸
     */
    public final int getChildSize(View view) {

        int viewWidth =  view.getLayoutParams().width;


        int viewHeight = view.getLayoutParams().height;


        int screenSize = context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ? context.getResources().getDisplayMetrics().heightPixels
                : context.getResources().getDisplayMetrics().widthPixels;

        // The view keeps its size only when width and height are explicit (non-negative, so not
        // MATCH_PARENT or WRAP_CONTENT) and, with needSpace, the remainder exceeds the inner gaps.
        // Otherwise both are overwritten with getItemSize, making the item square.
        if (viewHeight >= 0 && viewWidth >= 0
                && (!needSpace || (screenSize - spanCount * viewWidth) > ((spanCount - 1) * dividerWidth))) {
            return (screenSize - spanCount * viewWidth);
        } else {
            view.getLayoutParams().width = getItemSize(); //设置Item宽度

            view.getLayoutParams().height = getItemSize(); //设置item高度

            return (screenSize - spanCount * view.getLayoutParams().width);

        }
    }

    /**
     * 列数
     */
    public final int getSpanCount(RecyclerView parent) {
        // Stays -1 if the layout manager is neither a GridLayoutManager nor a
        // StaggeredGridLayoutManager.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Column test by pos % spanCount; a staggered grid qualifies only in vertical orientation, and
     * any other layout returns false.
     */
    public final boolean isFirstColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (pos % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos % spanCount == 0)// 如果是第一列则不画左边线
                {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Only grid layouts have a first row here; staggered layouts always report false.
        if (layoutManager instanceof GridLayoutManager) {
            int rowCount = pos / spanCount + 1;
            if (rowCount == 1)// 如果是第一行则不画上面
            {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

        }
        return false;
    }

    public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
            {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
                {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Row count rounds up. For example, 7 items in 3 columns give 3 rows, so position 6 is
            // in the last row (6/3+1 = 3).
            int remainder = childCount % spanCount;
            int rowCount = childCount / spanCount;
            if (remainder != 0) {
                rowCount++;
            }
            // 如果是最后一行，则不需要绘制底部
            return rowCount == pos / spanCount + 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

        }
        return false;
    }

}
