package com.solravio.ralnevex.me.transmachine.photorecognition.camera2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The cover laid over the camera preview (camera_cover_layout) while no camera picture shows, with its icon.
 */
public class CoverView extends FrameLayout {

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
