/*
 * Holds typed references to the include_my_explore_empty layout: a RelativeLayout root with an
 * ImageView and a TextView inside it. inflate creates the tree and delegates to bind. bind can
 * also wrap an existing root, and it throws at the first child id it cannot find. The rlContent
 * field is the root itself, so it adds no lookup.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class IncludeMyExploreEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvEmptyDes;

  /**
   * Only stores the views; bind passes the root for both rootView and rlContent, so they are one
   * object in that case.
   */
  public IncludeMyExploreEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvEmptyDes) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlContent = rlContent;
    this.tvEmptyDes = tvEmptyDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyExploreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyExploreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while attaching is left to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_my_explore_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyExploreEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_logo is checked before the root cast, so a missing logo is reported as a missing view
      // even when the root is also of the wrong type.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // rlContent is the root cast to RelativeLayout; a root of another type throws
      // ClassCastException here, before tv_empty_des is looked up.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      return new IncludeMyExploreEmptyBinding((RelativeLayout) rootView, ivLogo, rlContent,
          tvEmptyDes);
    }
    // id is either R.id.iv_logo or R.id.tv_empty_des, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
