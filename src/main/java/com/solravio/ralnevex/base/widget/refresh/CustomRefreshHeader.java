/*
 * Inflates one ImageView into the component and rotates it while a refresh runs. spin() builds the
 * rotation, and CustomRefreshFooter also calls it from the same package.
 */
package com.solravio.ralnevex.base.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh header (set as SmartRefreshLayout's default): an image that spins
 * while the refresh runs.
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final ImageView imageView;

    public CustomRefreshHeader(Context context) {
        super(context, null, 0);
        View view = LayoutInflater.from(context).inflate(com.solravio.ralnevex.base.R.layout.widget_custom_refresh_header, this);
        imageView = view.findViewById(com.solravio.ralnevex.base.R.id.iv_refresh_header);
    }

    /**
     * Builds a new animation on each call, so header and footer never share running state. It
     * turns about the view's center, one turn every 800 ms, linearly, and repeats until
     * clearAnimation.
     */
    static Animation spin() {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        imageView.startAnimation(spin());
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        imageView.clearAnimation();
        // The layout waits 300 ms after the spin stops before closing the header, while the footer
        // returns 0.
        return 300;
    }
}
