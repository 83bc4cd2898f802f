/*
 * A LinearLayoutManager whose vertical scrolling can be switched off at run time.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager{

private boolean scrollEnabled = true;
public CustomLinearLayoutManager(Context context) {
    super(context);
}

@Override
public boolean canScrollVertically() {
    // Scrolls only when enabled and the base manager allows vertical scrolling; horizontal
    // scrolling is not affected.
    return scrollEnabled && super.canScrollVertically();
}

public void setScrollEnabled(boolean flag) {
    this.scrollEnabled = flag;
}

}
