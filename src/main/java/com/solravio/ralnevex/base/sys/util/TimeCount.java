/*
 * Runs a countdown on a label: each onTick disables it and shows whole seconds left, and onFinish
 * shows the finish text and re-enables it. Nothing happens until start is called.
 */
package com.solravio.ralnevex.base.sys.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {
	public TextView countdownView;
	public String finishText;
	public int  tickColor;
	public int  finishColor;
	public TimeCount(long millisInFuture, long countDownInterval, TextView timeView, String finishMsg, int startcolor, int endcolor) {
		super(millisInFuture, countDownInterval);
		countdownView = timeView;
		finishText = finishMsg;
		tickColor=startcolor;
		finishColor=endcolor;
	}

	@Override
	public void onFinish() {
		countdownView.setText(finishText);
		countdownView.setTextColor(finishColor);
		countdownView.setClickable(true);
		countdownView.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		countdownView.setEnabled(false);
		countdownView.setClickable(false);
		countdownView.setTextColor(tickColor);
		// Integer division drops the fraction, so 59400 ms shows "59s".
		countdownView.setText(millisUntilFinished / 1000 + "s");
	}
}
