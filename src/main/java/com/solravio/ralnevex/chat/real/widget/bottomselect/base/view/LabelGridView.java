/*
 * GridView that sizes its height to all of its rows rather than a scrolling window; only the
 * height spec is replaced.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class LabelGridView extends GridView {

    public LabelGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以 AT_MOST 模式和最大高度测量，使 GridView 展开显示全部内容
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        // Shifting MAX_VALUE right by two keeps the size within the 30 bits a MeasureSpec reserves
        // for size, since the top two bits carry the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
