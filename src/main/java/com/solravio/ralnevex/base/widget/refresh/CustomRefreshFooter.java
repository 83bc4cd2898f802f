/*
 * Drives SmartRefreshLayout's footer callbacks over one inflated ImageView. onStartAnimator starts
 * the spin unless the no-more-data flag is set, and onFinish clears it. setNoMoreData stores that
 * flag for onStartAnimator and hides or shows the image.
 */
package com.solravio.ralnevex.base.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's load-more footer (set as SmartRefreshLayout's default): an image that spins while more
 * is loading and hides once there is no more data.
 */
public class CustomRefreshFooter extends SimpleComponent implements RefreshFooter {

    private final ImageView imageView;
    private boolean noMoreData;

    public CustomRefreshFooter(Context context) {
        super(context, null, 0);
        // Inflated into this component itself; the image id must exist in that layout or imageView
        // is null.
        View view = LayoutInflater.from(context).inflate(com.solravio.ralnevex.base.R.layout.widget_custom_refresh_footer, this);
        imageView = view.findViewById(com.solravio.ralnevex.base.R.id.iv_refresh_footer);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            imageView.startAnimation(CustomRefreshHeader.spin());
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        imageView.clearAnimation();
        // Returns 0, so there is no extra delay before the footer closes.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        imageView.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
        // Returning true tells the layout that this footer handles the no-more-data state itself.
        return true;
    }
}
