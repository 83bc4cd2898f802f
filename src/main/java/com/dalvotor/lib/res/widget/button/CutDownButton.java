/*
 * Counts down from 60 by reposting one Runnable on a main-thread Handler every second. start()
 * removes any pending tick, resets the count and reports onStart and 60 at once. Each tick lowers
 * the count and reports it while it is above 0; at 0 it reports onCutDownFinish and stops
 * reposting.
 */
package com.dalvotor.lib.res.widget.button;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

/**
 * The "get code" button: start() counts down 60 seconds, once a second, telling the listener at
 * the start, on each second left and at the end; cancel() stops the count without telling it.
 */
public class CutDownButton extends CardButton {
    private static final int TOTAL_SECONDS = 60;

    public interface OnCutDownListener {
        void onStart();

        void onCutDown(int second);

        void onCutDownFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCutDownListener onCutDownListener;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Start reports 60 and ticks report 59 down to 1; the 60th tick, about 60 s after
            // start, reaches 0 and finishes.
            remaining--;
            if (remaining > 0) {
                if (onCutDownListener != null) onCutDownListener.onCutDown(remaining);
                handler.postDelayed(this, 1000);
            } else if (onCutDownListener != null) {
                onCutDownListener.onCutDownFinish();
            }
        }
    };

    public CutDownButton(Context context) {
        super(context);
    }

    public CutDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCutDownListener(OnCutDownListener listener) {
        onCutDownListener = listener;
    }

    public void start() {
        handler.removeCallbacks(tick);
        remaining = TOTAL_SECONDS;
        if (onCutDownListener != null) {
            onCutDownListener.onStart();
            onCutDownListener.onCutDown(remaining);
        }
        handler.postDelayed(tick, 1000);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick so the listener is not called after the view leaves the window.
        cancel();
        super.onDetachedFromWindow();
    }
}
