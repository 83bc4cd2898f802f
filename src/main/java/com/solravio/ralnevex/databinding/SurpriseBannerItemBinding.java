/*
 * Binds a surprise_banner_item tree to typed references for one image and two text views under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind checks image, tv_left and
 * tv_right in that order. It either returns an instance whose fields are all non-null or throws a
 * NullPointerException naming the first missing ID.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class SurpriseBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public SurpriseBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.root = rootView;
    this.image = image;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SurpriseBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurpriseBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so layout parameters can be generated; adding the view
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.surprise_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurpriseBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID that failed: with image present and tv_left absent, the
    // message names tv_left, even if tv_right is also absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a
      // different root type throws ClassCastException here.
      return new SurpriseBannerItemBinding((ConstraintLayout) rootView, image, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
