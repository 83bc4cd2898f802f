/*
 * Wraps a view_retry layout in typed fields for its logo image and retry container, with a
 * RelativeLayout root rather than the FrameLayout used by view_nonet. inflate produces the tree
 * and bind resolves both children, throwing for the first missing ID.
 */
package com.solravio.lib.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.R;

public final class ViewRetryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout retryBt;

  /**
   * Fields are set without checks; only bind verifies IDs and types.
   */
  public ViewRetryBinding(@NonNull RelativeLayout root, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout retryBt) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.retryBt = retryBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRetryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.retry_bt;
      // retry_bt is typed as RelativeLayout, so a view of another class with that ID throws
      // ClassCastException here rather than returning null.
      RelativeLayout retryBt = ViewBindings.findChildViewById(rootView, id);
      if (retryBt == null) {
        break missingId;
      }

      return new ViewRetryBinding((RelativeLayout) rootView, ivLogo, retryBt);
    }
    // Only reached via break; getResourceName turns the failed ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
