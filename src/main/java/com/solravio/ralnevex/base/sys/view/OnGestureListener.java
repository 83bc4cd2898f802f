/*
 * Turns raw touches on a view into tap, double tap, long press and four-direction swipe hooks by
 * feeding them to a GestureDetector. The inner handler receives the detector's callbacks and
 * forwards them to the empty public hook methods. A subclass overrides only the hooks for the
 * gestures it needs. onTouch returns whatever the detector reports as handled.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.solravio.ralnevex.base.sys.util.L;

public class OnGestureListener implements View.OnTouchListener {

    String tag = "OnGestureListener";
    private GestureDetector detector = null;


    public OnGestureListener(Context context, View view) {
        this.view = view;
        // The detector calls the inner handler, which calls back into the hooks of this instance.
        detector = new GestureDetector(context, new GestureEventHandler());
    }

    private View view;

    /**
     * 手势事件处理器.
     *
     */
    private final class GestureEventHandler extends GestureDetector.SimpleOnGestureListener {
        /** 轻扫动作判断所需要的距离极值. */
        private static final int SWIPE_DISTANCE_THRESHOLD = 100;

        /** 轻扫动作判断所需要的速度极值. */
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean onDown(MotionEvent e) {
            /** Click等一系列的动作，都由用户的DOWN动作开始. */
            L.d(getTag(OnGestureListener.this), "onDown");
            // Because this and onDoubleTap both report false, onTouch returns false for every
            // DOWN. Later events of that gesture then arrive only if the view's own touch handling
            // consumes the DOWN.
            return false;
        }
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            L.d(getTag(OnGestureListener.this), "onDoubleTap");
            // The first tap has already fired onClick through onSingleTapUp, so a double tap calls
            // onClick and then onDoubleClick.
            OnGestureListener.this.onDoubleClick();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            L.d(getTag(OnGestureListener.this), "onSingleTapUp");
            // Fires when a short tap lifts, before the detector knows whether a second tap will
            // follow.
            OnGestureListener.this.onClick();
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            L.d(getTag(OnGestureListener.this), "onLongPress");
            OnGestureListener.this.onLongClick(e);
            super.onLongPress(e);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // Only the dominant axis counts, and it must travel more than 100 px at more than 100
            // px/s. Example: diffX 150, diffY 40 and velocityX 300 call onSwipeRight; diffX -150
            // would call onSwipeLeft.
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            OnGestureListener.this.onSwipeRight();
                        } else {
                            OnGestureListener.this.onSwipeLeft();
                        }
                        result = true;
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            // Screen y grows downward, so a positive diffY is a swipe toward the
                            // bottom.
                            OnGestureListener.this.onSwipeBottom();
                        } else {
                            OnGestureListener.this.onSwipeTop();
                        }
                        result = true;
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a missing start event, leaves the fling reported as
                // unhandled.
                e.printStackTrace();
            }
            return result;
        }

    }

    public void onClick() {
    }

    public void onLongClick(MotionEvent e) {
    }

    /**
     * Static helper so the inner handler can read the outer instance's tag for its log calls.
     */
    static String getTag(OnGestureListener listener) {
        return listener.tag;
    }

    public void onDoubleClick() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }


    @Override
    public boolean onTouch(View v, MotionEvent event){
        // Every touch goes to the detector, which drives the handler callbacks above.
        return detector.onTouchEvent(event);
    }

}
