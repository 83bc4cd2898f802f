/*
 * Binds the grid_album_item layout, a FrameLayout root with a check frame and two ImageViews. bind
 * looks up the three children, then uses the root itself as framelayout, and the inflate overloads
 * reach bind after creating the hierarchy.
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

public final class GridAlbumItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout checkFrame;

  @NonNull
  public final ImageView childCheck;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * framelayout and rootView receive the same object from bind, so either field reaches the root.
   */
  public GridAlbumItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout checkFrame,
      @NonNull ImageView childCheck, @NonNull ImageView childImage,
      @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.checkFrame = checkFrame;
    this.childCheck = childCheck;
    this.childImage = childImage;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_frame;
      FrameLayout checkFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkFrame == null) {
        break missingId;
      }

      id = R.id.child_check;
      ImageView childCheck = ViewBindings.findChildViewById(rootView, id);
      if (childCheck == null) {
        break missingId;
      }

      id = R.id.child_image;
      ImageView childImage = ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      // The root is cast here, after the three lookups, so a missing child is reported before any
      // ClassCastException from a root that is not a FrameLayout.
      FrameLayout framelayout = (FrameLayout) rootView;

      return new GridAlbumItemBinding((FrameLayout) rootView, checkFrame, childCheck, childImage,
          framelayout);
    }
    // id here is the ID being looked up when the block was left, for example child_check when
    // check_frame was found but child_check was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
