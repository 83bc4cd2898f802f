/*
 * LinearLayout that passes every touch event reaching its intercept step to an optional listener,
 * without changing whether the event is intercepted.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout线性布局，拦截触屏消息事件时通知监听器
 */
public class InterruptLayout extends LinearLayout {
    public OnInterruptListener interruptListener;

    public InterruptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * InterruptLayout拦截触屏消息事件通知其它层，比如说弹出来的浮动层
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        OnInterruptListener listener = interruptListener;
        if (listener != null) {
            listener.OnInterrupt(ev);
        }
        // Returns the default decision, so the listener only observes and children still get their
        // events.
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnInterruptListener(OnInterruptListener listener) {
        interruptListener = listener;
    }
}
