/*
 * Binds the activity_update_tips layout to final fields: a RelativeLayout root holding a logo
 * image, a TitleBar and two text views. inflate builds the tree and calls bind, which resolves the
 * four child ids in order and throws an exception naming the first one that is missing. The
 * content container is the root itself, not a looked-up child, so it can never be the missing
 * view.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityUpdateTipsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TitleBar layoutTitle;

    /**
     * Same object as rootView, because bind assigns the cast root to both. Changes made through
     * either field affect one view.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvEmptyDes;

    @NonNull
    public final TextView tvTipsContent;

    public ActivityUpdateTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
            @NonNull TitleBar layoutTitle, @NonNull RelativeLayout rlContent, @NonNull TextView tvEmptyDes,
            @NonNull TextView tvTipsContent) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.layoutTitle = layoutTitle;
        this.rlContent = rlContent;
        this.tvEmptyDes = tvEmptyDes;
        this.tvTipsContent = tvTipsContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and then attaches by hand, so the returned root is the layout's top
        // view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_update_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layout_title;
            // The assignment casts to TitleBar, so a different view type under this id throws
            // ClassCastException.
            TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            // Makes no lookup and leaves id unchanged. This is harmless because the next step
            // overwrites id before it searches.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.tv_empty_des;
            TextView tvEmptyDes = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDes == null) {
                break missingId;
            }

            id = R.id.tv_tips_content;
            TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsContent == null) {
                break missingId;
            }

            return new ActivityUpdateTipsBinding((RelativeLayout) rootView, ivLogo, layoutTitle, rlContent,
                    tvEmptyDes, tvTipsContent);
        }
        // Converts the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
