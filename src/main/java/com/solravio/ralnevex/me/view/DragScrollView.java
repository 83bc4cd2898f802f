/*
 * Gives a ScrollView an elastic edge: once a touch drags past its top or bottom, the first child
 * is shifted by 40% of the finger's travel and springs back on release. dispatchTouchEvent records
 * the reachable edges on ACTION_DOWN, lays the child out relative to originalRect on ACTION_MOVE
 * and restores it on ACTION_UP or ACTION_CANCEL, while every event still reaches the normal
 * ScrollView handling. The child is only found in onFinishInflate, so the effect needs XML
 * inflation.
 */
package com.solravio.ralnevex.me.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class DragScrollView extends ScrollView {

    public static final String TAG = "DragScrollView";

    /**
     * A 100 px finger move shifts the content 40 px.
     */
    public static final float DRAG_RATIO = 0.4f; // 拖动比率
    /**
     * Milliseconds; DragScrollViewHelper reuses it for its header animation.
     */
    public static final int ANIMATION_DURATION = 200; // 复原所需时间

    private View contentView; // scrollview 内容布局
    /**
     * Base for every drag offset and for the restore; refreshed on each layout.
     */
    private Rect originalRect= new Rect(); // 记录 contentView 原始布局

    private float downY;
    private float lastY;
    private float offsetY;
    /**
     * Recomputed on each ACTION_DOWN and whenever a move is refused; these flags decide which drag
     * directions stretch the content.
     */
    private boolean canPullDown = false;
    private boolean canPullUp = false;
    private boolean moved = false;


    private OnDragScrollListener listener;

    public DragScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragScrollView(Context context) {
        super(context);
    }

    /**
     * 是否可以下拉
     */
    private boolean isAtTop() {
        // Also true when the content is shorter than the visible bottom edge, e.g. 600 px content
        // in an 800 px view at any scroll.
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    /**
     * 是否滑动到底部
     */
    private boolean isAtBottom() {
        // Content 1000 px, view 800 px and scroll 200 give 1000 <= 1000, so true.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    // 滑动事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录 down 拖动事件记录
                canPullDown = isAtTop();
                canPullUp = isAtBottom();
                lastY = ev.getY();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 滑动手势中
                int offsetY = (int) (ev.getY() - lastY);
                // A move that no reachable edge allows re-anchors at the finger and re-checks the
                // edges, so a drag can begin once scrolling reaches an edge.
                if ((!canPullDown && canPullUp && offsetY > 0)
                        || (canPullDown && !canPullUp && offsetY < 0)
                        || (!canPullDown && !canPullUp)) {
                    // 重置初始点
                    lastY = ev.getY();
                    canPullDown = isAtTop();
                    canPullUp = isAtBottom();

                } else if ((canPullDown && offsetY > 0)
                        || (canPullUp && offsetY < 0)
                        || (canPullUp && canPullDown)) {
                    // 手指不离开屏幕移动距离 按比例相对移动
                    offsetY = (int) (offsetY * DRAG_RATIO);
                    // Finger moving from 300 to 400 px gives 100 * 0.4 = 40, laying the child 40
                    // px below rest.
                    contentView.layout(originalRect.left,
                            originalRect.top + offsetY,
                            originalRect.right,
                            originalRect.bottom + offsetY);

                    if (listener != null) {
                        listener.onDrag(offsetY);
                    }
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手后回弹
                if (moved) {
                    // 当前位置与原始位置
                    int startTop = contentView.getTop();
                    // Both tops are read before the layout is restored, and they reach onUp only
                    // after the animation ends.
                    int endTop = originalRect.top;

                    Animation animation = new TranslateAnimation(
                            0,
                            0,
                            startTop,
                            endTop);

                    animation.setDuration(ANIMATION_DURATION);
                    contentView.startAnimation(animation);
                    // 滑动动画结束监听
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (listener != null) {
                                listener.onUp(startTop, endTop);
                            }
                        }
                    });
                    // 将 contentView 布局恢复到原始位置
                    contentView.layout(originalRect.left,
                            originalRect.top,
                            originalRect.right,
                            originalRect.bottom);

                    // ACTION_DOWN recomputes these flags anyway, so values from setCanPullDown or
                    // setCanPullUp last only until the next touch begins.
                    canPullDown = false;
                    canPullUp = false;
                    moved = false;
                }
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);

    }

    /**
     * 是否正在滑动过程中
     */
    public boolean isMoved() {
        return moved;
    }

    @Override
    protected void onFinishInflate() { // 加载完成后获取 contentView
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only runs after XML inflation; if the view is created in code, contentView stays
            // null and touches pass straight through.
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { // 拿到 contentView 原始位置
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) return;
        originalRect.set(contentView.getLeft(),
                contentView.getTop(),
                contentView.getRight(),
                contentView.getBottom());
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        if (listener != null) {
            listener.onScrollChanged(x, y, oldX, oldY);
        }
    }

    /**
     * 滑动回调接口
     */
    public interface OnDragScrollListener {
        /**
         * onDrag gets the scaled offset, which is positive when pulled down; onUp gets the dragged
         * and resting tops.
         */
        void onScrollChanged(int x, int y, int oldX, int oldY);
        void onDrag(int y);
        void onUp(int startTop, int endTop);
    }

    public void setOnDragScrollListener(OnDragScrollListener onDragScrollListener) {
        this.listener = onDragScrollListener;
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }
}
