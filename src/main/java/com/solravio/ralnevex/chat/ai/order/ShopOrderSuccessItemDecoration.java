/*
 * Sets spacing for items in the order success grid and leaves the header without offsets. Items
 * get their side insets by whether their position is even or odd.
 */
package com.solravio.ralnevex.chat.ai.order;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ShopOrderSuccessItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpacing;
    public int horizontalSpacing;
    public int spanCount = 2;

    public ShopOrderSuccessItemDecoration(int verticalSpacing, int horizontalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 is the header, which gets no offsets
        if (position != 0) {
            // Even positions get verticalSpacing/2 on the left and horizontalSpacing on the right,
            // and odd positions get the mirror. With 6 and 15, two neighbours are 3+3 apart. Every
            // non-header item gets verticalSpacing on top.
            if (position % spanCount == 0) {
                outRect.left = verticalSpacing / 2;
                outRect.right = horizontalSpacing;
            } else {
                outRect.left = horizontalSpacing;
                outRect.right = verticalSpacing / 2;
            }
            outRect.top = verticalSpacing;
        }
    }
}
