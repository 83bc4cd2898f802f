/*
 * Adds nothing to RecyclerView beyond its two constructors, so it behaves as a plain RecyclerView
 * wherever it is used.
 */
package com.solravio.ralnevex.chat.ai.views.homepagescroll.content;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One list page of the personal page.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
