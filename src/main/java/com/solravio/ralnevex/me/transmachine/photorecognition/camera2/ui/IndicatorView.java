package com.solravio.ralnevex.me.transmachine.photorecognition.camera2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The mark under the shutter (camera_bottom_controls) that shows the camera's current mode.
 */
public class IndicatorView extends View {

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
