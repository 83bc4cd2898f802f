/*
 * Adds vertical gaps of itemSize pixels between RecyclerView rows and fills the canvas behind the
 * items with one color. Type picks where the gaps go. BOTTOM and BOTH behave the same, giving the
 * first adapter item a gap above and below and every other item a gap below, while TOP puts a gap
 * above every item.
 */
package com.solravio.ralnevex.base.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HItemDecoration extends RecyclerView.ItemDecoration {

    public enum Type {
        TOP,  // 上方
        BOTTOM, // 下方
        BOTH; // 上下方
    }

    public int itemSize;
    public Type type = Type.BOTTOM; // 默认底部
    public int color;
    public HItemDecoration(int mItemSize) {
        itemSize = mItemSize;
    }
    public HItemDecoration(int mItemSize, Type type) {
        itemSize = mItemSize;
        this.type = type;
    }
    public HItemDecoration(int mItemSize, Type type,int color) {
        itemSize = mItemSize;
        this.type = type;
        this.color = color;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (type == Type.TOP) {
            // 上方间隙
            outRect.set(0, itemSize, 0, 0);
        } else if (type == Type.BOTH) {
            // 上下间隙
            if (childAdapterPosition == 0) {
                // 第一项
                outRect.set(0, itemSize, 0, itemSize);
            } else {
                // 不是第一项
                outRect.set(0, 0, 0, itemSize);
            }
        } else {
            // 下方间隙
            if (parent.getChildAdapterPosition(view) == 0) {
                // 第一个item，加顶部分割线
                outRect.set(0, itemSize, 0, itemSize);
            } else {
                // 不是第一项
                outRect.set(0, 0, 0, itemSize);
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Fills the whole canvas before the items draw, so the color shows only through the gaps;
        // color defaults to 0, which is fully transparent.
        c.drawColor(color);

    }
}
