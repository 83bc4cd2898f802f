/*
 * A RecyclerView decoration that draws a drawable after each child: beneath it for a vertical
 * layout, or to its right otherwise. getItemOffsets reserves space equal to the drawable's
 * intrinsic height on that side, and onDraw paints into that space by choosing drawHorizontal or
 * drawVertical. If a caller assigns dividerPaint, a filled rectangle is drawn over the drawable in
 * the same bounds. The line after the last child is drawn as well, because every attached child is
 * visited.
 */
package com.solravio.ralnevex.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.R;

public class CircleDiver extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int orientation;
    /**
     * Overwritten by both constructors with the drawable's intrinsic height, and used as the
     * thickness in either orientation.
     */
    public int dividerHeight = 1;
    public Paint dividerPaint;

    public CircleDiver(Context mContext, int orientation) {
        // Thickness comes from the drawable's intrinsic height, so the drawable resource needs a
        // declared height.
        divider = mContext.getResources().getDrawable(R.drawable.divider_circle);
        dividerHeight = divider.getIntrinsicHeight();
        this.orientation = orientation;
    }

    public CircleDiver(Context mContext, int orientation, int resId) {
        divider = mContext.getResources().getDrawable(resId);
        dividerHeight = divider.getIntrinsicHeight();
        this.orientation = orientation;
    }

    /**
     * Draws a strip across the padded width, starting at each child's bottom plus its bottom
     * margin. With a child bottom of 120, a margin of 8 and a height of 2, the strip covers y from
     * 128 to 130.
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {

        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin;
            int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }

    }

    /**
     * Draws a strip down the padded height, starting at each child's right edge plus its right
     * margin and as wide as dividerHeight.
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved below each item in a vertical list and to its right in a horizontal one.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Reads the drawable directly, so divider must be non-null here even though the draw
            // methods skip a null one.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicHeight(), 0);
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 纵向列表在条目之间画横向分割线
        if (orientation == LinearLayoutManager.VERTICAL) {
            // onDraw paints before the children, so the lines sit beneath the item views.
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
}
