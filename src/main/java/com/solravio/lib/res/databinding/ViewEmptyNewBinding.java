/*
 * Wraps a view_empty_new layout in typed fields for its FrameLayout root, logo image, retry
 * container and text view, using the same child IDs as the view_empty binding. inflate builds the
 * view tree and hands it to bind, which resolves the children and returns the holder.
 */
package com.solravio.lib.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.R;

public final class ViewEmptyNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout retryBt;

  @NonNull
  public final TextView tvEmty;

  public ViewEmptyNewBinding(@NonNull FrameLayout root, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout retryBt, @NonNull TextView tvEmty) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.retryBt = retryBt;
    this.tvEmty = tvEmty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_empty_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches the descendants of rootView; a null result means no view with
      // that ID exists under it.
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.retry_bt;
      RelativeLayout retryBt = ViewBindings.findChildViewById(rootView, id);
      if (retryBt == null) {
        break missingId;
      }

      id = R.id.tv_emty;
      TextView tvEmty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmty == null) {
        break missingId;
      }

      return new ViewEmptyNewBinding((FrameLayout) rootView, ivLogo, retryBt, tvEmty);
    }
    // id keeps the last ID tried, so getResourceName turns the first missing child's ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
