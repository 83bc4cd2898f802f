// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.listener.OnRecyclerViewPreloadMoreListener;

/** A grid that asks for the next page once the user scrolls within reachBottomRow rows of its end. */
public class RecyclerPreloadView extends RecyclerView {
    private static final int BOTTOM_DEFAULT = 1;
    private boolean isInTheBottom;
    private boolean isEnabledLoadMore;
    private int reachBottomRow = BOTTOM_DEFAULT;
    private OnRecyclerViewPreloadMoreListener listener;

    public RecyclerPreloadView(Context context) {
        super(context);
    }

    public RecyclerPreloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerPreloadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setReachBottomRow(int reachBottomRow) {
        this.reachBottomRow = Math.max(reachBottomRow, BOTTOM_DEFAULT);
    }

    public void setEnabledLoadMore(boolean enabledLoadMore) {
        isEnabledLoadMore = enabledLoadMore;
    }

    public void setOnRecyclerViewPreloadListener(OnRecyclerViewPreloadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (listener == null || !isEnabledLoadMore || !(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        int spanCount = manager.getSpanCount();
        int rowsLeft = (adapter.getItemCount() - 1 - manager.findLastVisibleItemPosition()) / spanCount;
        if (rowsLeft <= reachBottomRow) {
            if (!isInTheBottom) {
                isInTheBottom = true;
                listener.onRecyclerViewPreloadMore();
            }
        } else {
            isInTheBottom = false;
        }
    }
}
