package com.solravio.ralnevex.chat.ai.views.homepagescroll.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar over the personal page's header, holding its buttons.
 */
public class TopAppBar extends FrameLayout {

    public TopAppBar(Context context) {
        super(context);
    }

    public TopAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
