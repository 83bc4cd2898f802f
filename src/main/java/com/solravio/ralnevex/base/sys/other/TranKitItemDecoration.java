package com.solravio.ralnevex.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the translation package list: gap between items, the list's side margin, and room
 * below the last item for the pay bar over it.
 */
public class TranKitItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int sideMargin;
    private final int bottomMargin;

    public TranKitItemDecoration(int space, int sideMargin, int bottomMargin) {
        this.space = space;
        this.sideMargin = sideMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = sideMargin;
        outRect.right = sideMargin;
        outRect.top = position == 0 ? 0 : space;
        if (position >= 0 && position == state.getItemCount() - 1) {
            outRect.bottom = bottomMargin;
        }
    }
}
