/*
 * Gives typed access to the iv_share image and the tv_share text inside the CardLinearLayout root
 * of item_share_h5. The inflate overloads produce the view, and bind finds both children in order
 * before building the holder. A missing child leads to an exception naming its id.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class ItemShareH5Binding implements ViewBinding {
  @NonNull
  public final CardLinearLayout rootLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvShare;

  public ItemShareH5Binding(@NonNull CardLinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull TextView tvShare) {
    this.rootLayout = rootView;
    this.ivShare = ivShare;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemShareH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_share is searched first, so a layout missing both children reports iv_share. tv_share
      // is named only when iv_share is found.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast to CardLinearLayout happens only after both children are found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-id error.
      return new ItemShareH5Binding((CardLinearLayout) rootView, ivShare, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShareH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params and the returned root has
    // no parent yet.
    View root = inflater.inflate(R.layout.item_share_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
