/*
 * A plain AppCompatImageView subclass with only the attribute-set constructor, so it is built by
 * layout inflation rather than from code.
 */
package com.solravio.ralnevex.me.transmachine.photorecognition.camera2.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The camera screen's shutter (camera_bottom_controls).
 */
public class ShutterButton extends AppCompatImageView {

    public ShutterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
