/*
 * Binds the photolist_item layout, a FrameLayout root holding one required ImageView, to final
 * fields; inflate builds the tree and bind looks up the image.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class PhotolistItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView photo;

  public PhotolistItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout framelayout,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotolistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotolistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching is done by addView, which needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.photolist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotolistItemBinding bind(@NonNull View rootView) {
    // framelayout is the root itself, not a child, so it and rootView are one object. A root that
    // is not a FrameLayout throws ClassCastException before the photo lookup.
    FrameLayout framelayout = (FrameLayout) rootView;

    int id = R.id.photo;
    ImageView photo = ViewBindings.findChildViewById(rootView, id);
    // With only one required view there is no labeled block; a missing photo throws directly,
    // naming its resource ID.
    if (photo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PhotolistItemBinding((FrameLayout) rootView, framelayout, photo);
  }
}
