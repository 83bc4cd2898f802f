/*
 * Wraps one inflated view so callers can set text, clicks, backgrounds and visibility by child id.
 * Every setter goes through getView, which looks a child up with findViewById only the first time
 * and serves it from the SparseArray after that.
 */
package com.dalvotor.lib.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * Holds the dialog's content view and caches the child views looked up by id.
 */
public class ViewHolder {
    /**
     * Maps a view id to the child found for it; getView fills it lazily.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    /**
     * The cast is unchecked, so asking for the wrong T fails with ClassCastException at the
     * caller's assignment, not here. A null lookup result is stored as null, so a missing id is
     * searched again on every call.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setText(@IdRes int viewId, @StringRes int textId) {
        TextView textView = getView(viewId);
        textView.setText(textId);
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setBackgroundResource(@IdRes int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
    }

    /**
     * false hides the view but keeps its space (INVISIBLE).
     */
    public void setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
