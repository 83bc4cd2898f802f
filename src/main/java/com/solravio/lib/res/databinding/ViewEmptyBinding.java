/*
 * Wraps a view_empty layout in typed fields for its FrameLayout root, logo image, retry container
 * and text view. Both inflate overloads end in bind, which looks each child up by ID and builds
 * the holder. bind also works on a view inflated elsewhere.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout retryBt;

  @NonNull
  public final TextView tvEmty;

  public ViewEmptyBinding(@NonNull FrameLayout root, @NonNull ImageView ivLogo,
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
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching the
    // view. Attaching, when asked, happens next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if rootView is not a FrameLayout, even when every child was
      // found.
      return new ViewEmptyBinding((FrameLayout) rootView, ivLogo, retryBt, tvEmty);
    }
    // Reached only through a break, with id still holding the failed lookup. If retry_bt and
    // tv_emty are both absent, the message names retry_bt because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
