/*
 * Binds the active detail layout: a LinearLayout root holding a plain top View, a title
 * LinearLayout, a TitleBar and a FrameLayout web container. inflate creates the tree and passes it
 * to bind, which looks up each child by id in field order and fails fast on the first one not
 * found. Callers then use the final fields directly.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityActivedetialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View activeTopView;

    @NonNull
    public final LinearLayout flTitle;

    @NonNull
    public final TitleBar layoutTitle;

    @NonNull
    public final FrameLayout webContainer;

    public ActivityActivedetialBinding(@NonNull LinearLayout rootView,
            @NonNull View activeTopView, @NonNull LinearLayout flTitle,
            @NonNull TitleBar layoutTitle, @NonNull FrameLayout webContainer) {
        this.root = rootView;
        this.activeTopView = activeTopView;
        this.flTitle = flTitle;
        this.layoutTitle = layoutTitle;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityActivedetialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivedetialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the root's layout params; attaching happens afterwards
        // through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_activedetial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivedetialBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that, on a break, it still names the view just
        // found missing, for example fl_title when the title container is absent.
        missingId: {
            id = R.id.active_top_view;
            View activeTopView = ViewBindings.findChildViewById(rootView, id);
            if (activeTopView == null) {
                break missingId;
            }

            id = R.id.fl_title;
            LinearLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.layout_title;
            TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.web_container;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; the root itself is cast rather
            // than looked up.
            return new ActivityActivedetialBinding((LinearLayout) rootView, activeTopView, flTitle,
                    layoutTitle, webContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
