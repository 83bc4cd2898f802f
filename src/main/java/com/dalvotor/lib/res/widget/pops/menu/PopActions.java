package com.dalvotor.lib.res.widget.pops.menu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * A popup of a fixed size shown just above a view and centred on it, holding the views added to
 * it on a rounded background; it closes on a touch outside and then tells its dismiss listener.
 */
public class PopActions extends PopupWindow {
    private final FrameLayout content;
    private final GradientDrawable background = new GradientDrawable();

    public interface popWindowDismissListener {
        void popDismiss();
    }

    public PopActions(Context context, int width, int height) {
        super(width, height);
        content = new FrameLayout(context);
        background.setCornerRadius(DisplayUtils.dp2px(context, 8f));
        content.setBackground(background);
        setContentView(content);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public PopActions addView(View view) {
        content.addView(view);
        return this;
    }

    public PopActions setBackgroundColor(int color) {
        background.setColor(color);
        return this;
    }

    public void setPopWindowDismissListener(popWindowDismissListener listener) {
        setOnDismissListener(listener::popDismiss);
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + anchor.getWidth() / 2 - getWidth() / 2;
        int y = Math.max(0, location[1] - getHeight());
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }
}
