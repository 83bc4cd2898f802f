/*
 * Adds an inflated layout to a given parent and later removes it, animating translationY over 250
 * ms each way. show and dismiss treat contentView having a parent as the shown state, so repeated
 * calls of either do nothing.
 */
package com.solravio.ralnevex.base.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A panel inflated from a layout and shown at the bottom of a parent view, sliding up on show and
 * down on dismiss.
 */
public class BaseBottomView {

    private final ViewGroup parent;
    private final View contentView;

    public BaseBottomView(Context context, ViewGroup parent, int layoutId) {
        this.parent = parent;
        // Inflated with the parent's layout params but not attached; show adds it.
        this.contentView = LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public void show() {
        if (contentView.getParent() != null) {
            return;
        }
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Only a FrameLayout parent gets full width, wrapped height and bottom gravity; any other
        // parent keeps the params from inflation.
        if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            params = lp;
        }
        parent.addView(contentView, params);
        // Posted because the height is 0 until layout has run; starting one height lower makes the
        // panel slide up into place.
        contentView.post(() -> {
            contentView.setTranslationY(contentView.getHeight());
            contentView.animate().translationY(0).setDuration(250).start();
        });
    }

    public void dismiss() {
        if (contentView.getParent() == null) {
            return;
        }
        // The view stays attached until the slide-down ends, so a show during that time returns
        // early.
        contentView.animate().translationY(contentView.getHeight()).setDuration(250)
                .withEndAction(() -> parent.removeView(contentView)).start();
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }
}
