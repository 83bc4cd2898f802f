/*
 * Binds the advert detail layout, whose root is a RelativeLayout. inflate builds the tree from its
 * layout resource, and bind resolves four required children by id: a title LinearLayout, a back
 * ImageView, a TitleBar and a FrameLayout web container. The lookups run in a fixed order, and the
 * first missing one stops bind with a NullPointerException naming that id. The result holds final
 * references, so callers skip repeated lookups.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityActivedetialAdvertBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout flTitle;

    @NonNull
    public final ImageView ivBackWeb;

    @NonNull
    public final TitleBar layoutTitle;

    @NonNull
    public final FrameLayout webContainer;

    public ActivityActivedetialAdvertBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout flTitle, @NonNull ImageView ivBackWeb,
            @NonNull TitleBar layoutTitle, @NonNull FrameLayout webContainer) {
        this.root = rootView;
        this.flTitle = flTitle;
        this.ivBackWeb = ivBackWeb;
        this.layoutTitle = layoutTitle;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityActivedetialAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout attributes are not turned into
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivedetialAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the step below, which adds the root a single time.
        View root = inflater.inflate(R.layout.activity_activedetial_advert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivedetialAdvertBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, break jumps past the return with id naming the missing view; when
        // all four are found, the block returns and the throw below is not reached.
        missingId: {
            id = R.id.fl_title;
            LinearLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.iv_back_web;
            ImageView ivBackWeb = ViewBindings.findChildViewById(rootView, id);
            if (ivBackWeb == null) {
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

            return new ActivityActivedetialAdvertBinding((RelativeLayout) rootView, flTitle,
                    ivBackWeb, layoutTitle, webContainer);
        }
        // getResourceName turns the numeric id into its full resource name for the message; a
        // missing web container, for example, is reported by its web_container entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
