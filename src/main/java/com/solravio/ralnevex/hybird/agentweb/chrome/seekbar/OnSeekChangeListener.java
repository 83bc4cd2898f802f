/*
 * Callbacks from an IndicatorSeekBar: one for each seek move, plus one when a touch starts and one
 * when it ends.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.seekbar;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
