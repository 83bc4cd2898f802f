package com.ralnevex.live.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The title bar of the music picker (layout_music_chose); its children come from the layout.
 */
public class TCActivityTitle extends RelativeLayout {

    public TCActivityTitle(Context context) {
        super(context);
    }

    public TCActivityTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
