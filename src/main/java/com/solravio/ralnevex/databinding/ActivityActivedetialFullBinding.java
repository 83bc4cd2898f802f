/*
 * Binds the full-screen active detail layout, which hosts web content in a FrameLayout under a
 * RelativeLayout root, along with a title LinearLayout and a TitleBar. inflate builds the tree,
 * then bind finds the three children by id in order and throws a NullPointerException naming the
 * first id it cannot find. rlRoot is the root itself.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityActivedetialFullBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout flTitle;

    @NonNull
    public final TitleBar layoutTitle;

    /**
     * Refers to the same RelativeLayout as root; both names reach one view.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final FrameLayout webContainer;

    public ActivityActivedetialFullBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout flTitle, @NonNull TitleBar layoutTitle,
            @NonNull RelativeLayout rlRoot, @NonNull FrameLayout webContainer) {
        this.root = rootView;
        this.flTitle = flTitle;
        this.layoutTitle = layoutTitle;
        this.rlRoot = rlRoot;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityActivedetialFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivedetialFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, the parent shapes the root's LayoutParams, even though attaching is left to
        // addView below.
        View root = inflater.inflate(R.layout.activity_activedetial_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivedetialFullBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves the block with id pointing at the failed lookup; full success returns
        // from inside the block.
        missingId: {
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

            // Taken from rootView by a cast, so it cannot be missing; a root of any other type
            // would throw ClassCastException here.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.web_container;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            return new ActivityActivedetialFullBinding((RelativeLayout) rootView, flTitle,
                    layoutTitle, rlRoot, webContainer);
        }
        // For example, a layout without web_container ends here with id set to that resource, and
        // the message ends in its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
