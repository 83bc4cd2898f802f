/*
 * Wraps a view_nonet layout in typed fields for its FrameLayout root, logo image and retry
 * container. inflate builds the tree and passes it to bind, which resolves both children by ID and
 * fails on the first missing one. Unlike the empty-view bindings, there is no text view to find.
 */
package com.solravio.lib.res.databinding;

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

import com.solravio.lib.res.R;

public final class ViewNonetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout retryBt;

  public ViewNonetBinding(@NonNull FrameLayout root, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout retryBt) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.retryBt = retryBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewNonetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNonetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_nonet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNonetBinding bind(@NonNull View rootView) {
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

      // The cast fails with ClassCastException when the root is not a FrameLayout.
      return new ViewNonetBinding((FrameLayout) rootView, ivLogo, retryBt);
    }
    // If iv_logo is absent, the method exits before retry_bt is checked, so the message names
    // iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
