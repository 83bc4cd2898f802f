/*
 * Binds the account manager layout: inflate builds the view tree from its layout resource, and
 * bind finds the title bar and the two text views by id under the root LinearLayout. Every lookup
 * must succeed, or bind throws a NullPointerException naming the missing id. The result keeps
 * final references, so callers reach each view without repeated findViewById calls.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAccountManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBar layoutTitle;

    @NonNull
    public final TextView logout;

    @NonNull
    public final TextView setExit;

    public ActivityAccountManagerBinding(@NonNull LinearLayout rootView, @NonNull TitleBar layoutTitle,
            @NonNull TextView logout, @NonNull TextView setExit) {
        this.root = rootView;
        this.layoutTitle = layoutTitle;
        this.logout = logout;
        this.setExit = setExit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout params; if
        // attaching is asked for, the addView below adds the root once.
        View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still naming the missing view, so the
        // code after the block can report it.
        missingId: {
            id = R.id.layout_title;
            TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.logout;
            TextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.set_exit;
            TextView setExit = ViewBindings.findChildViewById(rootView, id);
            if (setExit == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAccountManagerBinding((LinearLayout) rootView, layoutTitle, logout,
                    setExit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
