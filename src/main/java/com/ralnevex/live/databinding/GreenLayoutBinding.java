/*
 * Binds the green_layout layout, a FrameLayout root with two ImageViews found by id. bind looks up
 * green_image, then green_image_tint, and throws a NullPointerException naming the first one it
 * cannot find. Both inflate overloads end in bind.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class GreenLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView greenImage;

  @NonNull
  public final ImageView greenImageTint;

  public GreenLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView greenImage,
      @NonNull ImageView greenImageTint) {
    this.root = root;
    this.greenImage = greenImage;
    this.greenImageTint = greenImageTint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; a parent, if any, only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.green_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.green_image;
      // Searches only rootView's children and their descendants, so an id set on the root itself
      // would not match.
      ImageView greenImage = ViewBindings.findChildViewById(rootView, id);
      if (greenImage == null) {
        break missingId;
      }

      id = R.id.green_image_tint;
      ImageView greenImageTint = ViewBindings.findChildViewById(rootView, id);
      if (greenImageTint == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new GreenLayoutBinding((FrameLayout) rootView, greenImage, greenImageTint);
    }
    // id still holds the id that failed, so if green_image is present but green_image_tint is not,
    // the message names green_image_tint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
