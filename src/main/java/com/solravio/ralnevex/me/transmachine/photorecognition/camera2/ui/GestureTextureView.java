package com.solravio.ralnevex.me.transmachine.photorecognition.camera2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The surface the camera preview is drawn on (module_photo_layout).
 */
public class GestureTextureView extends TextureView {

    public GestureTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
