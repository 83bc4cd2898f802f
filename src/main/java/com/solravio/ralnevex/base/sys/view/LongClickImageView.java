/*
 * Image view that, on a long press, shows a small popup menu just above the touch point. Tapping
 * the menu forwards to the LongClickListener and closes the popup. Every touch goes through the
 * view's touch listener into a GestureDetector, whose LongPressListener decides when to show the
 * popup. The popup appears only when a listener is set and setPopupViewText has not disabled it
 * with -1. Each showing dismisses the previous popup and wraps the same inflated view in a new
 * PopupWindow.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.Util;

public class LongClickImageView extends AppCompatImageView {
    /**
     * Kept for the dp conversions and inflation done in initView.
     */
    public Context context;
    public View popupView;
    public GestureDetector gestureDetector;
    public LongClickListener longClickListener;
    public PopupWindow popupWindow;
    public int popupWidth;
    public int popupHeight;
    public int verticalOffset;
    public boolean popupEnabled = true;
    public TextView popupTextView;

    public LongClickImageView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LongClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LongClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        verticalOffset = Util.dip2px(context, 10f);
        // Inflated once with no parent; every PopupWindow created later reuses this view.
        popupView = LayoutInflater.from(context).inflate(R.layout.copy_popup_window_menu, null);
        LinearLayout layout = (LinearLayout) popupView.findViewById(R.id.popup_window_menu);
        popupTextView = (TextView) popupView.findViewById(R.id.tv_popup_show);

        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onLongCLick(v);
                }
                // The menu can only be tapped inside a shown popup, so popupWindow has been set by
                // then.
                popupWindow.dismiss();
            }
        });

        // Fixed estimates used only to centre the popup on the finger and lift it above it; the
        // window itself wraps its content.
        popupWidth = Util.dip2px(context, 70f);
        popupHeight = Util.dip2px(context, 30f);

        gestureDetector = new GestureDetector(context, new LongPressListener());

        // Because onDown returns true, the down event is consumed here and never reaches the
        // view's own onTouchEvent.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    public class LongPressListener extends GestureDetector.SimpleOnGestureListener {
        public long downTime = 0;

        public LongPressListener() {}

        @Override
        public boolean onDown(MotionEvent e) {
            downTime = System.currentTimeMillis();
            // Consumes the down, so the up reaches the detector and a short tap cancels the long press.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Raw coordinates are screen-based rather than view-based, so the popup follows the
            // finger wherever the image sits.
            int x = (int) e.getRawX();
            int y = (int) e.getRawY();

            if (popupEnabled && longClickListener != null) {
                // Example at density 2: a press at (500, 800) with a 140 px width, 60 px height
                // and 20 px offset gives x = 430 and y = 800 - 60 - 20 = 720.
                showPopupWindow(x - popupWidth / 2, y - popupHeight - verticalOffset);
            }
        }
    }

    public void setLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }

    public interface LongClickListener {
        void onLongCLick(View v);
    }

    public void setPopupViewText(int resId) {
        // -1 turns the popup off; any other value is used as a string resource id.
        if (resId == -1) {
            popupEnabled = false;
            return;
        }

        popupEnabled = true;

        if (popupTextView != null) {
            popupTextView.setText(resId);
        }
    }

    /**
     * Expects at least two values, x then y.
     */
    public void showPopupWindow(int... xy) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        // The old window is dismissed and replaced, never reused.
        popupWindow = null;
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, xy[0], xy[1]);
    }
}
