/*
 * Binds the empty_textview layout, whose root is itself a TextView, so no child lookup takes place
 * and both fields point to the same view.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.base.R;

public final class EmptyTextviewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * Same object as rootView: bind passes the root for both constructor arguments.
     */
    @NonNull
    public final TextView tvTitle;

    public EmptyTextviewBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyTextviewBinding bind(@NonNull View rootView) {
        // Casting null would not fail by itself and would yield a binding with two null fields.
        // This check turns that case into a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView view = (TextView) rootView;
        return new EmptyTextviewBinding(view, view);
    }
}
