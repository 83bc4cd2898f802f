package com.solravio.ralnevex.chat.ai.views.homepagescroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The personal page's scrolling container: header, app bar, tabs and the paged lists, one under another.
 */
public class HomePageView extends LinearLayout {

    public HomePageView(Context context) {
        super(context);
    }

    public HomePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
