/*
 * Turns raw touch events on a view into numbered gesture codes sent to one OnBeautyTouchLisener.
 * onTouch records the press, tracks whether the finger is inside the view's screen bounds, and
 * schedules three Runnables on a shared Handler. LongPressTask sends LONG_CLICK 300 ms after a
 * press, LongTouchTask sends LONG_TOUCH_MUCH_TIME longPressTipTime after that, and ClickTask
 * decides on CLICK 200 ms after a short release. The tasks and onTouch share the flags and
 * counters below. On release, the elapsed time picks the tap path or the long path, whose code
 * depends on longPressed and on where the finger was.
 */
package com.solravio.ralnevex.base.sys.view;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

public class BeautyTouchListener implements View.OnTouchListener {

    public OnBeautyTouchLisener listener;
    /**
     * Delay in ms between LONG_CLICK and LONG_TOUCH_MUCH_TIME; with the default, longPressed
     * becomes true about 1300 ms after the press.
     */
    public long longPressTipTime = 1000;

    public BeautyTouchListener() {
    }

    public long getLongPressTipTime() {
        return longPressTipTime;
    }

    /**
     * this time will trigger a longTouchTask flag.
     *
     * @param longPressTipTime delay in ms; values &lt;= 0 disable the longTouchTask
     */
    public void setLongPressTipTime(long longPressTipTime) {
        this.longPressTipTime = longPressTipTime;
    }

    /**
     * you will recieve a callback by implements this interface
     */
    public interface OnBeautyTouchLisener {
        int CLICK = 0;
        int LONG_CLICK = 1;
        int LONG_MUCH_OUT_MOVE = 2;
        int LONG_MUCH_OUT_UP = 3;
        int LONG_MUCH_IN_UP = 4;
        int LONG_FEW_IN_UP = 5;
        int LONG_FEW_OUT_UP = 6;
        int LONG_CLICK_UP = 7;
        int TOUCH_UP_COMPLETE = 8;
        int LONG_TOUCH_MUCH_TIME = 9;
        int TOUCH_DOWN = 10;
        int MUCH_IN_MOVE = 11;
        int MUCH_OUT_MOVE = 12;

        void onBeautyTouchLisener(int msg);
    }

    public void setOnBeautyTouchLisener(OnBeautyTouchLisener l) {
        listener = l;
    }

    public BeautyTouchListener(OnBeautyTouchLisener l) {
        listener = l;
    }

    public boolean outside = false;
    public boolean inside = false;
    public boolean longPressed = false;
    /**
     * Limits LONG_MUCH_OUT_MOVE to one report per gesture.
     */
    public boolean longMoveOutSent = false;
    public int rawX;
    public int rawY;
    public int downX;
    public int downY;
    /**
     * Counts taps since the last ClickTask ran. ClickTask reports CLICK only for exactly one tap,
     * so a second press within 200 ms of a release suppresses CLICK for both taps.
     */
    public int clickCount = 0;
    public static final long CLICK_DELAY_MS = 200;
    public static final long LONG_PRESS_MS = 300;

    public long downTime;
    /**
     * Time LONG_CLICK was sent, or -1 before the press reaches that stage; LongTouchTask checks it
     * so that it acts only after LONG_CLICK.
     */
    public long longPressTime = -1;
    /**
     * Built with the no-argument constructor, so the tasks run on the looper of the thread that
     * creates this listener.
     */
    public Handler handler = new Handler();
    public LongPressTask longPressTask;
    public LongTouchTask longTouchTask;
    public ClickTask clickTask;
    public static final String TAG = "SHF";

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle, so callers pass
     * getRawX/getRawY and not the view-relative getX/getY.
     */
    public final boolean isInsideView(View view, float x, float y) {
        if (view == null)
            return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int touchX = location[0];
        int touchY = location[1];
        Rect b = new Rect(touchX, touchY, touchX + view.getWidth(), touchY + view.getHeight());
        return b.contains((int) x, (int) y);
    }

    public final boolean isMoved() {
        // True once the finger is more than 5 pixels from the press point on either axis; for
        // example, a press at (100, 200) and a finger at (106, 200) counts as moved.
        return (Math.abs(downX - rawX) > 5 || Math.abs(downY - rawY) > 5);
    }

    /**
     * clickCount is left alone because a pending ClickTask still reads it.
     */
    public final void reset() {
        outside = false;
        inside = false;
        longPressed = false;
        longPressTime = -1;
        longMoveOutSent = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        rawX = (int) event.getRawX();
        rawY = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                longMoveOutSent = false;
                longPressed = false;
                if (isInsideView(v, event.getRawX(), event.getRawY())) {
                    inside = true;
                    outside = false;
                } else {
                    inside = false;
                    outside = true;
                }
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();

                // Wall-clock press time that ACTION_UP compares against LONG_PRESS_MS.
                downTime = Calendar.getInstance().getTimeInMillis();
                longPressTime = -1;
                // count taps so that a pending click is only reported for a single tap
                clickCount++;
                // Cancelling the pending ClickTask defers the click decision until after this
                // press is released, by which time clickCount may be 2.
                if (null != clickTask) {
                    handler.removeCallbacks(clickTask);
                }
                longPressTask = new LongPressTask();
                handler.postDelayed(longPressTask, LONG_PRESS_MS);
                if (null != listener)
                    listener.onBeautyTouchLisener(OnBeautyTouchLisener.TOUCH_DOWN);
                break;

            case MotionEvent.ACTION_MOVE:
                if (isInsideView(v, event.getRawX(), event.getRawY())) {
                    inside = true;
                    outside = false;
                    if (null != listener)
                        listener.onBeautyTouchLisener(OnBeautyTouchLisener.MUCH_IN_MOVE);
                } else {
                    inside = false;
                    outside = true;
                    if (null != listener)
                        listener.onBeautyTouchLisener(OnBeautyTouchLisener.MUCH_OUT_MOVE);
                }

                // This code can only be sent after LONG_TOUCH_MUCH_TIME has set longPressed.
                if (longPressed && outside && !longMoveOutSent) {
                    if (null != listener) {
                        listener.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_MUCH_OUT_MOVE);
                        longMoveOutSent = true;
                    }
                }
                // A move beyond the isMoved() threshold cancels the tap, so CLICK is never sent
                // for a gesture that moved.
                if (isMoved())
                    clickCount = 0;
                break;

            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // A release within 300 ms takes the tap path: the long-press timer is cancelled
                // and the click is decided 200 ms later. Longer presses fall through to the
                // long-release codes below.
                if (Calendar.getInstance().getTimeInMillis() - downTime <= LONG_PRESS_MS) {
                    handler.removeCallbacks(longPressTask);
                    longPressTask = null;
                    clickTask = new ClickTask();
                    handler.postDelayed(clickTask, CLICK_DELAY_MS);
                } else {
                    // Cancelled so that LONG_TOUCH_MUCH_TIME cannot arrive after the release.
                    if (null != longTouchTask)
                        handler.removeCallbacks(longTouchTask);
                    // This break and the later ones skip TOUCH_UP_COMPLETE and reset().
                    // ACTION_DOWN clears these flags itself, including longPressed.
                    if (inside && !longPressed) {
                        // At this point inside reflects the last DOWN or MOVE, not the release
                        // point.
                        if (null != listener)
                            listener.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_MUCH_IN_UP);
                        break;
                    }
                    // Reached when longPressed is set or the last move was outside. LONG_CLICK_UP
                    // is sent before the position is re-read from the release point.
                    if (null != listener)
                        listener.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_CLICK_UP);
                    if (isInsideView(v, event.getRawX(), event.getRawY())) {
                        inside = true;
                        outside = false;
                    } else {
                        inside = false;
                        outside = true;
                        if (null != listener)
                            listener.onBeautyTouchLisener(OnBeautyTouchLisener.MUCH_OUT_MOVE);
                    }
                    // After the re-read, LONG_FEW_IN_UP can only come from a gesture whose last
                    // move was outside but whose release is inside. A release inside after
                    // LONG_TOUCH_MUCH_TIME matches none of these branches and is the only long
                    // release that gets TOUCH_UP_COMPLETE and reset().
                    if (outside && longPressed) {
                        if (null != listener)
                            listener.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_MUCH_OUT_UP);
                        break;
                    } else if (outside && !longPressed) {
                        if (null != listener)
                            listener.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_FEW_OUT_UP);
                        break;
                    } else if (inside && !longPressed) {
                        if (null != listener)
                            listener.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_FEW_IN_UP);
                        break;
                    }
                }

                if (null != listener)
                    listener.onBeautyTouchLisener(OnBeautyTouchLisener.TOUCH_UP_COMPLETE);

                reset();
                break;

            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                // Drops all pending tasks, so no CLICK or long-press code follows a cancelled
                // gesture.
                release();
                clickCount = 0;
                reset();
                break;

            // Other actions are ignored.
            default:
                break;
        }
        return true;
    }

    public class LongTouchTask implements Runnable {
        public LongTouchTask() {
        }

        @Override
        public void run() {
            // Guards a task left over from an earlier gesture, since a new press or reset() sets
            // longPressTime back to -1; it also stays -1 when LongPressTask ran without a
            // listener.
            if (longPressTime != -1) {
                longPressed = true;
                listener.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_TOUCH_MUCH_TIME);
            }
        }
    }

    public class LongPressTask implements Runnable {
        public LongPressTask() {
        }

        @Override
        public void run() {
            if (null != listener)
            {
                // Scheduled before LONG_CLICK is sent, so the long-touch delay counts from this
                // moment.
                if (longPressTipTime > 0) {
                    longTouchTask = new LongTouchTask();
                    handler.postDelayed(longTouchTask, longPressTipTime);
                }
                listener.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_CLICK);
                longPressTime = Calendar.getInstance().getTimeInMillis();
            }
            // Discards any tap counted so far, so a press held past 300 ms never yields CLICK.
            clickCount = 0;
        }
    }

    public class ClickTask implements Runnable {
        public ClickTask() {
        }

        @Override
        public void run() {
            // Sends CLICK only for a single tap, then zeroes the count either way so the next
            // press starts a fresh count.
            if (clickCount == 1) {
                if (null != listener)
                    listener.onBeautyTouchLisener(OnBeautyTouchLisener.CLICK);
            }
            clickCount = 0;
        }
    }

    /**
     * remove the pending callbacks
     */
    public void release() {
        // Each task reference may still be null if its stage was never reached.
        if (null != longPressTask)
            handler.removeCallbacks(longPressTask);
        if (null != longTouchTask)
            handler.removeCallbacks(longTouchTask);
        if (null != clickTask) {
            handler.removeCallbacks(clickTask);
        }
    }

}
