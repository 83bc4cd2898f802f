/*
 * Binds the exception_activity_safe_mode_warning layout: a FrameLayout root and a log TextView
 * inside it. The root also serves as the container field, so bind needs only one ID lookup.
 * inflate creates the tree and hands it to bind, and if the log view is missing bind throws a
 * NullPointerException naming the ID.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class ExceptionActivitySafeModeWarningBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView, not to a separate child.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView log;

    public ExceptionActivitySafeModeWarningBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull TextView log) {
        this.rootView = rootView;
        this.container = container;
        this.log = log;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExceptionActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExceptionActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exception_activity_safe_mode_warning, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExceptionActivitySafeModeWarningBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root that is not a FrameLayout throws
        // ClassCastException even when the log child is present.
        FrameLayout frameLayout = (FrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.log;
            TextView log = ViewBindings.findChildViewById(rootView, id);
            if (log == null) {
                break missingId;
            }

            // frameLayout fills both the rootView and the container arguments.
            return new ExceptionActivitySafeModeWarningBinding(frameLayout, frameLayout, log);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
