/*
 * Binds the bottom_card_item_layout layout, a LinearLayout root holding a CircleImageView and a
 * name TextView. bind finds both children by id and throws a NullPointerException naming the first
 * one missing, so a returned binding always holds both views.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class BottomCardItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView image;

    @NonNull
    public final TextView name;

    /**
     * Assigns without checks; bind is what guarantees the views exist.
     */
    public BottomCardItemLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull CircleImageView image, @NonNull TextView name) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    @NonNull
    public static BottomCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is then added with
     * parent.addView.
     */
    @NonNull
    public static BottomCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root, so bind receives the view it
        // expects.
        View root = inflater.inflate(R.layout.bottom_card_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomCardItemLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each lookup; if image is missing, the break leaves id at R.id.image
            // and the message names it.
            id = R.id.image;
            CircleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root cast runs only after both children are found; a root that is not a
            // LinearLayout throws a ClassCastException here.
            return new BottomCardItemLayoutBinding((LinearLayout) rootView, image, name);
        }
        // Turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
