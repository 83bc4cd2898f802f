/*
 * Binds the exception_item_crash_log layout, a LinearLayout root with content, copy and title
 * TextViews. Both inflate overloads lead to bind, which looks up the three IDs in that order and
 * builds the instance only after all are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing ID.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class ExceptionItemCrashLogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView copy;

    @NonNull
    public final TextView title;

    public ExceptionItemCrashLogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView copy, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.copy = copy;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExceptionItemCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExceptionItemCrashLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. addView does so when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.exception_item_crash_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExceptionItemCrashLogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. If content and copy are found but title is not, the break
        // leaves id at R.id.title, and the message names it.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ExceptionItemCrashLogBinding((LinearLayout) rootView, content, copy, title);
        }
        // getResourceName turns the int ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
