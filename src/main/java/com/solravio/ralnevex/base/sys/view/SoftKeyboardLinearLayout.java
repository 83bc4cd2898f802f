/*
 * RelativeLayout that infers soft keyboard visibility from height changes between measure passes
 * and reports them to a listener.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/*
 * 监听软键盘显示隐藏状态的布局
 */
public class SoftKeyboardLinearLayout extends RelativeLayout {

	public OnSoftKeyboardStatusListener keyboardListener;
	
	public SoftKeyboardLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		 super.onLayout(changed, l, t, r, b);
	}

	@Override
	public void onMeasure(final int widthMeasureSpec,final int heightMeasureSpec) {
		if(keyboardListener != null){
			int newSpecSize = MeasureSpec.getSize(heightMeasureSpec);
			// This is read before super.onMeasure, so it is the height from the previous pass.
			int currentHeight = getMeasuredHeight();
			// The > 2 check skips the first pass, when nothing has been measured yet, and changes
			// of 100 px or less are ignored. Example: 1800 to 1100 calls onShown, and 1100 to 1800
			// calls onHidden.
			if (currentHeight > 2 && Math.abs(newSpecSize - currentHeight) > 100) {
				if (currentHeight > newSpecSize) {
					keyboardListener.onShown();
				} else if (currentHeight < newSpecSize){
					keyboardListener.onHidden();
				}
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public interface OnSoftKeyboardStatusListener{
		public void onShown();
		public void onHidden();
	}
	
	/**
	 * @Desc 设置软键盘状态监听
	 */
	public void setOnSoftKeyboardListener(OnSoftKeyboardStatusListener listener) {
		keyboardListener = listener;
	}
	
}
