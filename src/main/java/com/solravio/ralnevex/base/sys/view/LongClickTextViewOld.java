/*
 * Shows a small bubble window above the point where the user long-presses this TextView, and
 * passes a tap on the bubble's menu to a LongClickListener. Every constructor runs initViews,
 * which inflates the bubble once, sizes it and sends every touch through a GestureDetector.
 * LongPressGestureListener records the raw press position in onDown. onLongPress then checks the
 * sideways drift and, if bubble text is enabled, calls showPopupWindow with a position centred
 * above the finger.
 */
package com.solravio.ralnevex.base.sys.view;

import android.annotation.SuppressLint;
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

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.Util;

@SuppressLint("AppCompatCustomView")
public class LongClickTextViewOld extends TextView {

    public PopupWindow popupWindow;
    public LongClickListener longClickListener;
    public int popupWidth, popupHeight, popupVerticalGap;
    public GestureDetector gestureDetector;
    public View popupView;
    public TextView popupTextView;
    /**
     * When false, long presses show nothing. It is set through setPopupViewText.
     */
    public boolean popupTextVisible = true;

    public Context context;

    public LongClickTextViewOld(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public LongClickTextViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public LongClickTextViewOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        //文字气泡的上下间隔
        popupVerticalGap = Util.dip2px(context, 10.0F);
        //气泡布局
        popupView = LayoutInflater.from(context).inflate(R.layout.copy_popup_window_menu, null);
        LinearLayout copyMenu = popupView.findViewById(R.id.popup_window_menu);
        popupTextView = popupView.findViewById(R.id.tv_popup_show);
        // Tapping the bubble notifies the listener, if one is set, and then closes the window.
        copyMenu.setOnClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onLongCLick();
            }
            popupWindow.dismiss();
        });

        popupWidth = Util.dip2px(context, 70.0F);
        popupHeight = Util.dip2px(context, 30.0F);

        //气泡手势
        gestureDetector = new GestureDetector(context, new LongPressGestureListener());
        // The detector's result is returned, so an event it reports as unhandled still reaches the
        // TextView's own touch handling.
        setOnTouchListener(((v, event) -> gestureDetector.onTouchEvent(event)));
    }

    /**
     * 添加长按事件回调
     */
    public void setLongClickListener(LongClickListener listener) {
        longClickListener = listener;
    }

    public void setPopupViewText(int stringRes) {
        // A value of -1 turns the bubble off. Any other value is used as the string resource for
        // the bubble text and turns the bubble back on.
        if (stringRes == -1) {
            popupTextVisible = false;
        } else {
            popupTextVisible = true;
            if (popupTextView != null) {
                popupTextView.setText(stringRes);
            }
        }
    }

    /**
     * 气泡显示
     *
     * @param poistXY 相对于原点xy的坐标
     */
    public void showPopupWindow(int... poistXY) {
        // Closing the earlier window before building a new one keeps a single bubble on screen.
        // Callers must pass at least two values, x and then y.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, poistXY[0], poistXY[1]);
    }

    public class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
        public long downTime = 0;
        public int downRawX = 0, downRawY = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            downTime = System.currentTimeMillis();
            downRawX = (int) e.getRawX();
            downRawY = (int) e.getRawY();
            return super.onDown(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            //气泡显示位置 且在TextView上长按时
            int upRawX = (int) e.getRawX();
            int upRawY = (int) e.getRawY();
            //横向偏移过大不算长按
            if (Math.abs(upRawX - downRawX) > 20) {
                return;
            }

            if (popupTextVisible) {
                //气泡显示
                showPopupWindow(upRawX - popupWidth / 2, upRawY - popupHeight - popupVerticalGap);
            }
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }
    }

    public interface LongClickListener {
        void onLongCLick();
    }
}
