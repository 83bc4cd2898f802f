package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The placeholder shown over a list while nobody is logged in (activity_likes).
 */
public class UnloginView extends FrameLayout {

    public UnloginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
