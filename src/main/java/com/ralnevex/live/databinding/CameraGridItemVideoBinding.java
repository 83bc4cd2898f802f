/*
 * Binds the camera_grid_item_video layout's views to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id in a fixed order. It returns a filled binding, or it throws naming the
 * first id it could not find. Every field is final and set once in the constructor, and getRoot
 * returns the root that bind received.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class CameraGridItemVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView hover;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final FrameLayout thumbContainer;

  public CameraGridItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audio,
      @NonNull ImageView download, @NonNull ImageView hover, @NonNull ImageView thumb,
      @NonNull FrameLayout thumbContainer) {
    this.rootView = rootView;
    this.audio = audio;
    this.download = download;
    this.hover = hover;
    this.thumb = thumb;
    this.thumbContainer = thumbContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGridItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGridItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so bind
    // receives the layout's own root rather than parent. A non-null parent still lets the inflater
    // build the root's layout params.
    View root = inflater.inflate(R.layout.camera_grid_item_video, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGridItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.audio;
      ImageView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.hover;
      ImageView hover = ViewBindings.findChildViewById(rootView, id);
      if (hover == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      FrameLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, not with the missing-id message.
      return new CameraGridItemVideoBinding((RelativeLayout) rootView, audio, download, hover,
          thumb, thumbContainer);
    }
    // If hover is absent, for example, id still holds R.id.hover here, and getResourceName turns
    // it into a package:type/name string ending in id/hover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
