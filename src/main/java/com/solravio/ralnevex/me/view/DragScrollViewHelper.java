/*
 * Drives a header view from a DragScrollView's callbacks, replacing any listener that view had:
 * pulling the content down stretches the header's bottom edge, releasing springs it back, and
 * scroll or drag distance switches between the start and end hooks. Header bounds are read in a
 * posted task rather than in the constructor, and every stretch is measured from them. The hooks
 * are empty, so they do nothing unless a subclass overrides them.
 */
package com.solravio.ralnevex.me.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

/**
 * 根据 DragScrollView 的拖动与滚动调整头部视图
 */
public class DragScrollViewHelper {

    private View headView;
    private DragScrollView contentView;
    private Rect originalRect = new Rect();

    public static final int END_THRESHOLD = 200;

    public DragScrollViewHelper(View headView, DragScrollView contentView) {
        this.headView = headView;
        this.contentView = contentView;
        init();
    }

    public void init() {
        // 记录 headView 原始布局参数
        headView.post(this::saveOriginalRect);

        contentView.setOnDragScrollListener(new DragScrollView.OnDragScrollListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {

                // Ignored mid-drag; onDrag picks the state then.
                if (contentView.isMoved()) return;

                if (isEnd(y)) {
                    onLayoutEnd();
                } else {
                    onLayoutStart();
                }

            }

            @Override
            public void onDrag(int y) {
                // A 40 px content shift makes the header 40 px taller.
                if (y > 0) {
                    headView.layout(originalRect.left,
                            originalRect.top,
                            originalRect.right,
                            originalRect.bottom + y);
                    onLayoutStart();
                } else if (y < 0) {
                    onLayoutEnd();
                } else {
                    onLayoutDefault();
                }
            }

            @Override
            public void onUp(int startTop, int endTop) {
                // 头部底边回弹动画
                if (startTop > 0) {
                    // Runs only for a release below the top, animating the bottom from its current
                    // value back to rest.
                    ValueAnimator animator = ValueAnimator.ofFloat(headView.getBottom(), originalRect.bottom);
                    animator.setDuration(DragScrollView.ANIMATION_DURATION);
                    animator.addUpdateListener(animation -> headView.layout(originalRect.left,
                            originalRect.top,
                            originalRect.right,
                            (int) (float) animation.getAnimatedValue()));
                    animator.start();
                }

                // startTop -250 gives isEnd(250), past the 200 px threshold, so the end hook runs.
                if (isEnd(-startTop)) {
                    onLayoutEnd();
                } else {
                    onLayoutStart();
                }
            }
        });

    }

    /**
     * 到达结束临界点
     */
    public boolean isEnd(int offsetY) {
        return offsetY >= END_THRESHOLD;
    }

    /**
     * 布局默认状态
     */
    public void onLayoutDefault() {

    }

    /**
     * 滑动结束监听
     */
    public void onLayoutEnd() {

    }

    /**
     * 滑动开始监听
     */
    public void onLayoutStart() {

    }

    private void saveOriginalRect() {
        originalRect.set(headView.getLeft(), headView.getTop(), headView.getRight(), headView.getBottom());
    }

}
