/*
 * Grid view that ignores drag moves and, when autoSetAll is 1, measures tall enough for all its
 * rows instead of keeping to the given height limit.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.solravio.ralnevex.base.R;

public class SmartGridView extends GridView {

	public int autoSetAll = 0;
	
	public SmartGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.SmartGridView);
		// Reads the first attribute of the SmartGridView styleable; the value stays 0 when that
		// attribute is unset.
		autoSetAll = typeArray.getInteger(0, autoSetAll);
		typeArray.recycle();
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
    	// Returning true for MOVE consumes the event without passing it on, so dragging does not
    	// scroll the grid, while DOWN and UP are still dispatched.
    	if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			return true;
		}
        return super.dispatchTouchEvent(ev);
    }

	public int getAutoSetAll() {
		return autoSetAll;
	}

	public void setAutoSetAll(int autoSetAll) {
		this.autoSetAll = autoSetAll;
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (autoSetAll == 1) {		
			// An AT_MOST bound of Integer.MAX_VALUE >> 2 lets the grid take whatever height its
			// rows need.
			int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
		}else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
