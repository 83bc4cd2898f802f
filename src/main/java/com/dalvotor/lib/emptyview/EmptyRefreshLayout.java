/*
 * Custom FrameLayout that inflates view_empty into itself at construction, so every constructor
 * leaves the picture and text ready. setText and setImage only write to the bound views.
 */
package com.dalvotor.lib.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solravio.lib.res.databinding.ViewEmptyBinding;

/**
 * Empty-state view for a list (layout view_empty): a picture above a line of text.
 */
public class EmptyRefreshLayout extends FrameLayout {
    public final ViewEmptyBinding binding;

    public EmptyRefreshLayout(Context context) {
        this(context, null);
    }

    public EmptyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views as children of this FrameLayout. binding is
        // public, so callers can reach its other views directly.
        binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(String text) {
        binding.tvEmty.setText(text);
    }

    public void setImage(int resId) {
        binding.ivLogo.setImageResource(resId);
    }
}
