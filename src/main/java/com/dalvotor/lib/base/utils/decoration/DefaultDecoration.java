/*
 * Gives RecyclerView items gaps and, when a color is set, paints them. getItemOffsets sets each
 * item's gap per side from its adapter position, the orientation and the two visibility flags;
 * onDraw calls getItemOffsets again for each visible child and fills those four bands, so drawn
 * lines always match the spacing. A color of 0 skips drawing but keeps the gaps.
 */
package com.dalvotor.lib.base.utils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 列表/网格分割线。divider 为分割线宽度（px），color 为颜色（默认透明，只留间距）。
 * startVisible：第一行（列）之前也有分割线；includeVisible：最后一行（列）之后及网格两侧也有分割线。
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {

    public int color;
    public boolean startVisible = false;
    public boolean includeVisible = false;
    public DividerOrientation orientation = DividerOrientation.HORIZONTAL;

    private int size = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultDecoration(Context context) {
    }

    /**
     * @param width 分割线宽度，单位 px
     */
    public void setDivider(int width) {
        this.size = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    public boolean isStartVisible() {
        return startVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public boolean isIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    /**
     * Grid managers give their span count; any other manager counts as one span, so GRID then
     * treats every item as column 0.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position keeps a zero gap on every side.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (orientation == DividerOrientation.GRID) {
            int spanCount = spanCount(parent);
            int column = position % spanCount;
            int row = position / spanCount;
            // Row of the last item: 10 items in 3 spans give (10 - 1) / 3 = 3; each item counts as
            // one span here.
            int lastRow = (count - 1) / spanCount;
            if (includeVisible) {
                // 两侧也有分割线：每列分摊 (spanCount + 1) 份间距
                outRect.left = size - column * size / spanCount;
                outRect.right = (column + 1) * size / spanCount;
            } else {
                // Size 30 over 3 spans gives 0/20, 10/10 and 20/0: every item gives up 20 and
                // every inner gap is 20 + 10 = 30.
                outRect.left = column * size / spanCount;
                outRect.right = size - (column + 1) * size / spanCount;
            }
            // Each row after the first takes its gap on top, so the first row only gets one with
            // startVisible.
            outRect.top = row == 0 ? (startVisible ? size : 0) : size;
            outRect.bottom = row == lastRow && includeVisible ? size : 0;
        } else if (orientation == DividerOrientation.VERTICAL) {
            // 横向排列的条目，分割线是竖线
            outRect.left = position == 0 ? (startVisible ? size : 0) : size;
            // The trailing gap goes only on the last adapter item and only with includeVisible.
            outRect.right = position == count - 1 && includeVisible ? size : 0;
        } else {
            outRect.top = position == 0 ? (startVisible ? size : 0) : size;
            outRect.bottom = position == count - 1 && includeVisible ? size : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (color == 0 || size <= 0) {
            return;
        }
        paint.setColor(color);
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // getItemOffsets writes only some sides, so the rect is cleared to keep the previous
            // child's values out.
            offsets.setEmpty();
            getItemOffsets(offsets, child, parent, state);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // Top and bottom bands reach across the side gaps and so fill the corners; side bands
            // cover only the child's own height.
            canvas.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, paint);
            canvas.drawRect(left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            canvas.drawRect(left - offsets.left, top, left, bottom, paint);
            canvas.drawRect(right, top, right + offsets.right, bottom, paint);
        }
    }
}
