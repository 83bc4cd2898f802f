/*
 * Wraps the grid_mood_item layout: a FrameLayout root with two ImageView and two FrameLayout
 * children found by id, plus two more ImageViews. The framelayout field is the root itself, so
 * rootView and framelayout point to the same view. Each inflate overload inflates without
 * attaching and, when asked, adds the root to the parent afterwards, then calls bind. bind looks
 * up the children in a fixed order and stops at the first one that is missing. It then throws a
 * NullPointerException that names the missing resource.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.community.R;

public final class GridMoodItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flIv;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivBurn;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Assigns the views as given, with no lookup or check. A caller that skips bind must pass views
   * from this layout.
   */
  public GridMoodItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView childImage,
      @NonNull FrameLayout flAdd, @NonNull FrameLayout flIv, @NonNull FrameLayout framelayout,
      @NonNull ImageView ivBurn, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.childImage = childImage;
    this.flAdd = flAdd;
    this.flIv = flIv;
    this.framelayout = framelayout;
    this.ivBurn = ivBurn;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, typed narrower than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static GridMoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always inflates without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and calls addView separately. The value returned is then always the inflated
    // root, never the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.grid_mood_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMoodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.child_image;
      ImageView childImage = ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_iv;
      FrameLayout flIv = ViewBindings.findChildViewById(rootView, id);
      if (flIv == null) {
        break missingId;
      }

      // Reuses the root as the framelayout field, so it needs no lookup and cannot take the
      // missing-id path. The cast requires the root to be a FrameLayout.
      FrameLayout framelayout = (FrameLayout) rootView;

      id = R.id.iv_burn;
      ImageView ivBurn = ViewBindings.findChildViewById(rootView, id);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reached only when all five child lookups have succeeded.
      return new GridMoodItemBinding((FrameLayout) rootView, childImage, flAdd, flIv, framelayout,
          ivBurn, ivDelete);
    }
    // id still holds the last id assigned, which is the lookup that failed. For example, if
    // iv_burn is absent, the message names the resource for R.id.iv_burn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
