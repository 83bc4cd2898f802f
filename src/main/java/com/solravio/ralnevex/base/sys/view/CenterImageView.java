/*
 * Keeps the image view's normal touch handling but swallows an IllegalArgumentException thrown
 * from it, and never consumes touches.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class CenterImageView extends AppCompatImageView {

	public Context context;

	public CenterImageView(Context context) {
		super(context);
		this.context = context;
	}

	public CenterImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public CenterImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			super.onTouchEvent(event);
		} catch (IllegalArgumentException e) {
		}

		// Returning false even after super has handled the event means this view does not take the
		// gesture, so later events in it go to views beneath.
		return false;
	}
}
