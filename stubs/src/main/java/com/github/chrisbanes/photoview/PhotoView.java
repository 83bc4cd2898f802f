// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only from a registry not reached
// here): a zoomable ImageView; here a plain ImageView, as the app calls only ImageView members.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
