/*
 * Binds the bottom_album layout, a LinearLayout holding an album label, a RecyclerView and a send
 * CardButton. bind looks up these three children in order and throws a NullPointerException with
 * the resource name of the first missing one. Otherwise it builds a binding whose fields are all
 * non-null.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.button.CardButton;

public final class BottomAlbumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView album;

    /**
     * Same view as rootLayout: bind fills both from the root.
     */
    @NonNull
    public final LinearLayout llFaceContainer;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final CardButton send;

    /**
     * Stores the views without checks; bind is what verifies them.
     */
    public BottomAlbumBinding(@NonNull LinearLayout rootLayout, @NonNull TextView album,
            @NonNull LinearLayout llFaceContainer, @NonNull RecyclerView recycleView,
            @NonNull CardButton send) {
        this.rootLayout = rootLayout;
        this.album = album;
        this.llFaceContainer = llFaceContainer;
        this.recycleView = recycleView;
        this.send = send;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent, so the root stays detached.
     */
    @NonNull
    public static BottomAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static BottomAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the layout's own root, while the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.bottom_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found child is cast to its field's type when assigned, so a view of another class under
     * one of these ids throws a ClassCastException.
     */
    @NonNull
    public static BottomAlbumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.album;
            TextView album = ViewBindings.findChildViewById(rootView, id);
            if (album == null) {
                break missingId;
            }

            // llFaceContainer is the root view itself; this cast runs only after album is found,
            // so a root that is not a LinearLayout fails here.
            LinearLayout llFaceContainer = (LinearLayout) rootView;

            // As with each lookup, id is set first so a break reports this child; if recycleView
            // is missing, the message names R.id.recycleView.
            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.send;
            CardButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            return new BottomAlbumBinding((LinearLayout) rootView, album, llFaceContainer,
                    recycleView, send);
        }
        // Runs only after a break, turning the failed id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
