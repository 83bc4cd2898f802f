package com.solravio.ralnevex.hybird.agentweb.chrome.seekbar;

/**
 * Where the thumb of an IndicatorSeekBar stands: progress 0 to 100 and the tick it is on.
 */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public float progress;
    public int thumbPosition;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
