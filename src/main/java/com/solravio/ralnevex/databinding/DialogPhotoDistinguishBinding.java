/*
 * Wraps the dialog_photo_distinguish layout, a LinearLayout root holding an image view and a
 * MaxHeightRecyclerView. inflate creates the tree and delegates to bind, which requires both
 * children and throws naming the first absent id.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.recycleview.MaxHeightRecyclerView;

public final class DialogPhotoDistinguishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  public DialogPhotoDistinguishBinding(@NonNull LinearLayout root, @NonNull ImageView ivMerge,
                                        @NonNull MaxHeightRecyclerView recyclerView) {
    this.root = root;
    this.ivMerge = ivMerge;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhotoDistinguishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoDistinguishBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is this layout's root; attachment, when asked
    // for, follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_distinguish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoDistinguishBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure path can report it.
    int id;
    missingId: {
      id = R.id.iv_merge;
      ImageView ivMerge = ViewBindings.findChildViewById(rootView, id);
      if (ivMerge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast fails unless the layout root is a LinearLayout, and it runs only after both
      // children were found.
      return new DialogPhotoDistinguishBinding((LinearLayout) rootView, ivMerge, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without recycler_view the break leaves id set to it and the message names that
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
