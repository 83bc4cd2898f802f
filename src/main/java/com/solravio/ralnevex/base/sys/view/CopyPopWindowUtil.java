/*
 * A text view that, on a long press, shows a small popup labelled with the copy string above the
 * touch point, and copies the view's trimmed text to the clipboard when that popup is tapped.
 * Every touch is fed to a GestureDetector by the touch listener set in init. Its LongPressListener
 * reads the text and calls showPopupMenu at a spot worked out from menuWidth and menuHeight. It
 * then replaces those sizes with the menu's laid-out size. The one inflated menuView is reused for
 * every popup, so only the latest click listener on it is live.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.Util;

public class CopyPopWindowUtil extends AppCompatTextView {

    /**
     * Starts at 60 and is passed through Util.dip2px in init. Each long press later overwrites it
     * with the menu's laid-out width, so later popups are centred on the real size.
     */
    private int menuWidth = 60;
    private int menuHeight = 30;
    private View menuView;
    private PopupWindow popupWindow;
    private TextView menuText;
    private GestureDetector gestureDetector;
    /**
     * The listener is only usable after init has created gestureDetector.
     */
    private OnTouchListener touchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            gestureDetector.onTouchEvent(event);
            // Returning true consumes every event, so the detector sees the whole gesture and the
            // text view's own onTouchEvent never runs.
            return true;
        }
    };

    public CopyPopWindowUtil(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public CopyPopWindowUtil(Context context) {
        super(context);
        init(context);
    }

    public CopyPopWindowUtil(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * True when the pointer moved at most 10 on each axis and the press lasted at least
     * elapsedTime; for example, from (100,100) to (105,108) over 600 ms with elapsedTime 500 gives
     * true.
     */
    public final boolean isLongPressGesture(float startX, float startY, float endX, float endY, long startTime, long endTime, long elapsedTime) {

        float absX = Math.abs(endX - startX);
        float absY = Math.abs(endY - startY);

        return absX <= 10 && absY <= 10 && endTime - startTime >= elapsedTime;
    }

    /**
     * Called from every constructor. The detector's listener gets this view as its anchor, so the
     * copied text is always this view's own text.
     */
    public void init(Context context) {

        menuView = LayoutInflater.from(context).inflate(R.layout.copy_popup_window_menu, null);
        menuText = (TextView) menuView.findViewById(R.id.tv_popup_show);
        menuText.setText(context.getResources().getString(R.string.copy));

        gestureDetector = new GestureDetector(context, new LongPressListener(context, this, context.getString(R.string.copy)));

        // These scale the current field values, so a second call to init would scale the already
        // scaled numbers.
        menuWidth = Util.dip2px(context, menuWidth);
        menuHeight = Util.dip2px(context, menuHeight);
        setOnTouchListener(touchListener);
        setBackgroundResource(R.drawable.application_bg_selector);
    }

    /**
     * position must hold at least x and y in screen pixels, or position[1] throws. The click
     * listener captures text and context and replaces any earlier listener on the shared menu
     * layout.
     */
    public void showPopupMenu(final Context context, final String text, View anchorView, int... position) {

        PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Together with setFocusable, a non-null background lets a touch outside the popup or the
        // back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, position[0], position[1]);
        this.popupWindow = popupWindow;
        LinearLayout menuLayout = (LinearLayout) menuView.findViewById(R.id.popup_window_menu);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(text);
                // Goes through the field, which holds the popup shown most recently.
                CopyPopWindowUtil.this.popupWindow.dismiss();
            }
        });
    }

    public class LongPressListener extends GestureDetector.SimpleOnGestureListener {
        View anchorView;
        String text;
        Context context;
        long downTime = 0;
        private float viewX;
        private float viewY;

        public LongPressListener(Context context, View anchorView, String text) {
            this.context = context;
            this.anchorView = anchorView;
            this.text = text;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            downTime = System.currentTimeMillis();
            viewX = getX();
            viewY = getY();
            return super.onDown(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {

            // Raw coordinates are relative to the screen, which matches showAtLocation with
            // NO_GRAVITY. For example, a press at (500, 800) with menuWidth 120 and menuHeight 60
            // opens the popup at (440, 710): centred on x, and its height plus 30 pixels above y.
            int x = (int) e.getRawX();
            int y = (int) e.getRawY();
            // anchorView is this view, which is a TextView, so the constructor's text is replaced
            // by the current trimmed text.
            if (anchorView instanceof TextView) {

                TextView contentText = (TextView) anchorView;
                text = contentText.getText().toString().trim();
            }
            CopyPopWindowUtil.this.showPopupMenu(context, text, anchorView, x - menuWidth / 2, y - menuHeight - 30);
            // Remember the menu's real size once laid out, for positioning the next popup
            menuView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on the first callback so each long press records the size once, and
                    // listeners do not pile up on the reused menuView.
                    menuView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    menuWidth = menuView.getWidth();
                    menuHeight = menuView.getHeight();
                }
            });
        }
    }
}
