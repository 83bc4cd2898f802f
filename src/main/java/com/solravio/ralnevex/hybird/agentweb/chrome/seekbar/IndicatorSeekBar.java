/*
 * Installs its own SeekBar callback, which rounds user moves to the nearest tick and passes every
 * change on to an OnSeekChangeListener. Ticks take effect only when setTickCount is above 1.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar over 0 to 100 with a number of ticks spread evenly on it: the thumb snaps to the
 * nearest tick and onSeeking reports that tick's index as thumbPosition.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private static final int MAX = 100;
    private int tickCount = 0;
    private OnSeekChangeListener listener;
    /**
     * True only while the snap's setProgress runs, so any callback it triggers returns at once and
     * the listener hears one report, carrying the snapped value.
     */
    private boolean snapping = false;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(MAX);
        // Callers should use setOnSeekChangeListener; a later setOnSeekBarChangeListener would
        // replace this callback and end snapping.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (snapping) {
                    return;
                }
                // Changes from code (fromUser false) are not snapped but are still reported.
                if (fromUser && tickCount > 1) {
                    // With 5 ticks, progress 37 is tick round(1.48) = 1 and snaps to round(1 * 100
                    // / 4) = 25; progress 40 is tick 2 and snaps to 50.
                    int snapped = Math.round(tickPosition(progress) * (float) MAX / (tickCount - 1));
                    if (snapped != progress) {
                        snapping = true;
                        setProgress(snapped);
                        snapping = false;
                        progress = snapped;
                    }
                }
                if (listener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    params.thumbPosition = tickPosition(progress);
                    params.fromUser = fromUser;
                    listener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    private int tickPosition(int progress) {
        // With 0 or 1 tick, every progress maps to tick 0.
        return tickCount > 1 ? Math.round(progress * (tickCount - 1) / (float) MAX) : 0;
    }

    public void setTickCount(int tickCount) {
        // Does not move the thumb; the new count applies from the next change.
        this.tickCount = tickCount;
    }

    public void setProgress(float progress) {
        // Math.round rounds halves up, e.g. 62.5 becomes 63, and the result is not snapped.
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
