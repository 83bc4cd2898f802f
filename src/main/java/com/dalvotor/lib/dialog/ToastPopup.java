/*
 * Builds a wrap-content popup window in code: a rounded white vertical layout holding an icon and
 * three text views for title, message and countdown, each hidden until given content. Chained
 * setters style the views. startTimer runs the countdown through a main-looper handler that posts
 * one Runnable each second, and dismiss removes that Runnable. The countdown text changes only
 * when the listener calls setCutDownText.
 */
package com.dalvotor.lib.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * A toast-like popup in the middle of the window: an icon, a title, a message and an optional
 * countdown that ticks once a second from cutDownTotalTimes to 0 (startTimer), telling the
 * OnCutDownListener at the start, on each tick and at the end.
 */
public class ToastPopup extends PopupWindow {
    private final LinearLayout content;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final TextView cutDown;
    /**
     * Bound to the main looper, so ticks and listener calls run on the UI thread whatever thread
     * started the timer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int cutDownTotalTimes;
    private int remainingTimes;
    private OnCutDownListener onCutDownListener;

    public abstract static class OnCutDownListener {
        public abstract void onStart(ToastPopup toastPopup);

        public abstract void onCutDown(ToastPopup toastPopup, int remainingTimes);

        public abstract void onCutDownFinish(ToastPopup toastPopup);
    }

    public ToastPopup(Context context) {
        super(context);
        // 16 dp padding and an 8 dp corner radius, converted to px for this context.
        int padding = DisplayUtils.dp2px(context, 16f);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtils.dp2px(context, 8f));
        content.setBackground(background);
        icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        content.addView(icon);
        // content is assigned above because addText appends to it; the order of these calls is the
        // top-to-bottom order of the views.
        title = addText(context);
        message = addText(context);
        cutDown = addText(context);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clears the popup window's own background so that only the rounded content background
        // draws.
        setBackgroundDrawable(null);
    }

    private TextView addText(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(View.GONE);
        content.addView(textView);
        return textView;
    }

    /**
     * Null or empty text hides the view, so a title or message can be removed by setting it to
     * empty.
     */
    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public ToastPopup setIconResId(int resId) {
        icon.setImageResource(resId);
        // The icon stays hidden until a resource is set, and nothing here hides it again.
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Width and height are px and apply to the icon's place in the vertical layout.
     */
    public ToastPopup setIconSize(int width, int height) {
        icon.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return this;
    }

    public ToastPopup setTitle(String text) {
        setText(title, text);
        return this;
    }

    public ToastPopup setTitleColor(int color) {
        title.setTextColor(color);
        return this;
    }

    /**
     * The size goes to TextView.setTextSize, so it is in sp; the same holds for the message and
     * countdown sizes.
     */
    public ToastPopup setTitleTextSize(int size) {
        title.setTextSize(size);
        return this;
    }

    public ToastPopup setMessage(String text) {
        setText(message, text);
        return this;
    }

    public ToastPopup setMessageColor(int color) {
        message.setTextColor(color);
        return this;
    }

    public ToastPopup setMessageTextSize(int size) {
        message.setTextSize(size);
        return this;
    }

    public ToastPopup setTvCutDownVisible(boolean visible) {
        // The countdown view's visibility is set only here; setCutDownText does not show it.
        cutDown.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ToastPopup setCutDownTotalTimes(int times) {
        cutDownTotalTimes = times;
        return this;
    }

    public ToastPopup setCutDownTextSize(int size) {
        cutDown.setTextSize(size);
        return this;
    }

    public ToastPopup setCutDownTextColor(int color) {
        cutDown.setTextColor(color);
        return this;
    }

    public void setCutDownText(String text) {
        cutDown.setText(text);
    }

    public ToastPopup setOnCutDownListener(OnCutDownListener listener) {
        onCutDownListener = listener;
        return this;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Example with a total of 3: the ticks at 1 s and 2 s report 2 and 1, and the tick at
            // 3 s reaches 0 and reports finish, so onCutDown never gets 0. A total of 1, 0 or less
            // finishes at the first tick, one second after startTimer.
            remainingTimes--;
            if (remainingTimes > 0) {
                if (onCutDownListener != null) onCutDownListener.onCutDown(ToastPopup.this, remainingTimes);
                // The tick is reposted only while time remains, so the chain stops by itself once
                // it finishes.
                handler.postDelayed(this, 1000);
            } else if (onCutDownListener != null) {
                onCutDownListener.onCutDownFinish(ToastPopup.this);
            }
        }
    };

    public ToastPopup startTimer() {
        // Drops a pending tick from an earlier start, so a restart does not run two chains at
        // once.
        handler.removeCallbacks(tick);
        remainingTimes = cutDownTotalTimes;
        if (onCutDownListener != null) onCutDownListener.onStart(this);
        handler.postDelayed(tick, 1000);
        return this;
    }

    public void show(View parent) {
        // parent only supplies the window to attach to; the popup is centred in it with no offset.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        // Removes the pending tick before closing, so the listener hears nothing after dismiss.
        handler.removeCallbacks(tick);
        super.dismiss();
    }
}
