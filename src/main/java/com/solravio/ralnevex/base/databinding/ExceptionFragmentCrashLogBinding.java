/*
 * Binds the exception_fragment_crash_log layout, a LinearLayout root with a single RecyclerView
 * child. inflate produces the tree and passes it to bind, which fetches the RecyclerView by ID. If
 * it is absent, bind throws a NullPointerException naming the ID, so any instance it returns holds
 * both views.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class ExceptionFragmentCrashLogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    public ExceptionFragmentCrashLogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExceptionFragmentCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExceptionFragmentCrashLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout params of parent are used here. Attaching is done by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.exception_fragment_crash_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExceptionFragmentCrashLogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ExceptionFragmentCrashLogBinding((LinearLayout) rootView, recyclerview);
        }
        // Reached only when the recyclerview lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
