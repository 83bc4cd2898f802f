// Stand-in for RangeSeekBar's SeekBar (com.github.Jay-Goo:RangeSeekBar, served only from a registry not
// reached here): one thumb of a RangeSeekBar, its progress (0..100) and the text shown above it.
package com.jaygoo.widget;

public class SeekBar {
    float progress;
    private String indicatorText;

    public float getProgress() {
        return progress;
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
    }

    public String getIndicatorText() {
        return indicatorText;
    }
}
