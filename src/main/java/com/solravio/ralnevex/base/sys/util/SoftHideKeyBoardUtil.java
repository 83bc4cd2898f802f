/*
 * Resizes an activity's content view while the soft keyboard is open. The constructor hooks a
 * global-layout listener onto the first child of the content frame. The first callback records the
 * view's height, and every callback runs adjustForKeyboard, which sets the layout height to either
 * the visible area or that recorded height.
 */
package com.solravio.ralnevex.base.sys.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftHideKeyBoardUtil {
	public View contentView;
	public int extraHeight;
	public FrameLayout.LayoutParams contentLayoutParams;
	public boolean firstLayout = true;
	public int originalHeight;
	public int previousDisplayHeight;

	/**
	 * 为Activity添加软键盘弹出时的布局高度适配
	 * @param activity
	 */
	public static void assistActivity(Activity activity) {
		// The registered listener keeps the instance alive, so the caller need not hold it.
		new SoftHideKeyBoardUtil(activity);
	}

	public SoftHideKeyBoardUtil(Activity activity) {
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		contentView = content.getChildAt(0);
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				if (firstLayout) {
					originalHeight = getContentView().getHeight();
					firstLayout = false;
				}
				relayout();
			}
		});
		contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
	}

	/**
	 * 得到内容view
	 * @return
	 */
	private View getContentView() {
		return contentView;
	}

	private void relayout() {
		adjustForKeyboard();
	}

	/**
	 * 得到窗口可见区域的高度
	 * @return
	 */
	public final int getVisibleHeight() {
		Rect r = new Rect();
		contentView.getWindowVisibleDisplayFrame(r);
		return (r.bottom - r.top);
	}

	public final void adjustForKeyboard() {
		int displayHeight = getVisibleHeight();
		// previousDisplayHeight starts at 0, so the first pass always runs; after that, only a
		// change in visible height causes a new layout request.
		if (displayHeight != previousDisplayHeight) {
			int rootHeight = contentView.getRootView().getHeight();
			int heightDifference = rootHeight - displayHeight;
			// A hidden part over a quarter of the root means the keyboard is up: for root 2000 and
			// visible 1200, 800 exceeds 500, so height becomes 1200 plus extraHeight.
			if (heightDifference > (rootHeight / 4)) {
				contentLayoutParams.height = (rootHeight - heightDifference + extraHeight);

			} else {
				contentLayoutParams.height = originalHeight;
			}
			contentView.requestLayout();
			previousDisplayHeight = displayHeight;
		}
	}
}
