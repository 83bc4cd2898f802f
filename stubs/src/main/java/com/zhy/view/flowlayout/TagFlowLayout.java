// Stand-in for hongyangAndroid's FlowLayout (not served by the registries reached here): a FlowLayout
// whose tags come from a TagAdapter and report clicks through OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * In this stub a tag view is added as given, and a click only calls the listener. The
     * library's TagFlowLayout wraps each tag in a TagView and tracks which tags are selected, with
     * a select listener and a maximum-selection setting.
     */
    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagAdapter<Object> tags = (TagAdapter<Object>) adapter;
        for (int i = 0; i < tags.getCount(); i++) {
            final int position = i;
            final View tagView = tags.getView(this, i, tags.getItem(i));
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }
}
