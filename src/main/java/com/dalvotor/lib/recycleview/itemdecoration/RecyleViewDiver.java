/*
 * ItemDecoration that reserves a gap after each item equal to the divider's thickness and draws
 * the divider into it. The drawable is read once from the theme of the given context. Its
 * intrinsic height sets the gap in a vertical list, and its intrinsic width in a horizontal one.
 * getItemOffsets and onDraw take the same size from dividerSize, so the divider exactly fills the
 * space the offsets leave.
 */
package com.dalvotor.lib.recycleview.itemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表分割线：使用主题的 listDivider，纵向列表画在条目下方，横向列表画在条目右侧
 */
public class RecyleViewDiver extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable mDivider;
    private final int mOrientation;

    public RecyleViewDiver(Context context, int orientation) {
        // Any other value is refused, since the sizing and drawing code have only these two
        // branches.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        mOrientation = orientation;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * A theme without listDivider gives no drawable, hence a size of 0: no gap and nothing drawn.
     */
    private int dividerSize() {
        if (mDivider == null) {
            return 0;
        }
        return mOrientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Drawable reports -1 when it has no intrinsic size, so the offset is clamped to 0.
        int size = Math.max(dividerSize(), 0);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the gap, the last one included.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int size = dividerSize();
        // A size of 0 or less, such as -1, leaves nothing to draw.
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin and spans the list's width
                // inside its padding. For example, a child ending at 80 px with no margin gets a 2
                // px divider from 80 to 82.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
