package com.solravio.ralnevex.chat.ai.views.homepagescroll.bottom.horizontalscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrolls the personal page's lists sideways, one list a page.
 */
public class HomePageHorScrollView extends HorizontalScrollView {

    public HomePageHorScrollView(Context context) {
        super(context);
    }

    public HomePageHorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
