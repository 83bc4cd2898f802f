/*
 * A RelativeLayout that shows a copy popup near the touch point on a long press anywhere inside
 * it, and copies one child TextView's text to the clipboard when the popup is tapped. The
 * constructors only store the context. The menu, gesture detector and touch listener are built in
 * initMenu once onFinishInflate runs, because the children exist only then. The long-press handler
 * reads the child's current text, shows the popup via showPopupMenu, and records the menu's
 * laid-out size for the next placement.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.ClipboardManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.Util;

public class CopyWidget extends RelativeLayout {

    /**
     * Zero until initMenu sets its defaults, and replaced by the measured menu size after a popup
     * lays out.
     */
    private int menuWidth = 0;
    private int menuHeight = 0;
    private View anchorView;
    private View menuView;
    private PopupWindow popupWindow;
    private TextView menuText;
    private GestureDetector gestureDetector;
    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Because onDown returns true, the detector claims the down event and keeps receiving
            // the rest of the gesture.
            return gestureDetector.onTouchEvent(event);
        }
    };
    private Context context;

    public CopyWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public CopyWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
    }

    /**
     * Needs the children to be attached. If neither child 1 nor child 2 is a TextView, anchorView
     * holds child 2 or null, and long presses then show no popup.
     */
    public void initMenu(Context context) {
        // The text to copy is the second child, or the third if the second is not a TextView
        anchorView = getChildAt(1);
        if (!(anchorView instanceof TextView)) {
            anchorView = getChildAt(2);
        }
        menuWidth = Util.dip2px(context, 70.0F);
        menuHeight = Util.dip2px(context, 30.0F);
        menuView = LayoutInflater.from(context).inflate(R.layout.copy_popup_window_menu, null);
        menuText = (TextView) menuView.findViewById(R.id.tv_popup_show);
        menuText.setText(context.getResources().getString(R.string.copy));
        gestureDetector = new GestureDetector(context, new LongPressListener(context, anchorView, context.getString(R.string.copy)));
        this.setOnTouchListener(touchListener);
    }

    /**
     * Stores the context for onFinishInflate; nothing else is built here.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the XML children are added, so getChildAt in initMenu can find the text view.
        initMenu(context);
    }

    /**
     * position must hold at least x and y in screen pixels. With NO_GRAVITY they act as absolute
     * offsets in this layout's window.
     */
    public void showPopupMenu(final Context context, final String text, View anchorView, int... position) {

        PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.copy_widget_pop_style);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, position[0], position[1]);
        this.popupWindow = popupWindow;

        LinearLayout menuLayout = (LinearLayout) menuView.findViewById(R.id.popup_window_menu);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(text);
                CopyWidget.this.popupWindow.dismiss();
            }
        });

    }

    public class LongPressListener extends GestureDetector.SimpleOnGestureListener {
        View anchorView;
        Context context;
        String text;

        public LongPressListener(Context context, View anchorView, String text) {
            this.context = context;
            this.anchorView = anchorView;
            this.text = text;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true lets GestureDetector keep tracking the press until its long-press
            // timeout fires.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

            int x = (int) e.getRawX();
            int y = (int) e.getRawY();
            // For example, a press at (300, 600) with menuWidth 140 and menuHeight 60 gives a
            // popup at (230, 510). The popup appears only for a TextView anchor, but the size
            // listener below is registered either way.
            if (anchorView instanceof TextView) {

                TextView contentText = (TextView) anchorView;
                text = contentText.getText().toString().trim();
                showPopupMenu(context, text, anchorView, x - menuWidth / 2, y - menuHeight - 30);
            }
            // Remember the menu's real size once laid out, for positioning the next popup
            menuView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call so each long press records the size once.
                    menuView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    menuWidth = menuView.getWidth();
                    menuHeight = menuView.getHeight();
                }
            });
        }
    }
}
