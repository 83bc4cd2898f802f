/*
 * Binds the explore_share_item layout, whose root ConstraintLayout also serves as clShare. inflate
 * creates the tree and passes the root to bind. bind casts the root, then finds seven children in
 * a fixed order and builds the binding only if all of them are present. Each reference is final
 * and fixed to the tree given to bind.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.community.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

/**
 * View binding for the layout explore_share_item.
 */
public final class ExploreShareItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout root itself, the same object as rootView, so it is present whenever the binding
   * exists.
   */
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivLiveShowing;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoPlay;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Typed as CardLinearLayout; the generic lookup in bind assigns to that type, so a different
   * view class at ll_live_showing would fail with ClassCastException there.
   */
  @NonNull
  public final CardLinearLayout llLiveShowing;

  @NonNull
  public final TextView tvExploreTitle;

  @NonNull
  public final TextView tvSource;

  public ExploreShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivLiveShowing,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoPlay,
      @NonNull LinearLayout llContentLayout, @NonNull CardLinearLayout llLiveShowing,
      @NonNull TextView tvExploreTitle, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.ivLiveShowing = ivLiveShowing;
    this.ivLogo = ivLogo;
    this.ivLogoPlay = ivLogoPlay;
    this.llContentLayout = llContentLayout;
    this.llLiveShowing = llLiveShowing;
    this.tvExploreTitle = tvExploreTitle;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; it is attached afterwards
    // only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.explore_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreShareItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before the first lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked, and the root never reaches the missing-id
      // path.
      ConstraintLayout clShare = (ConstraintLayout) rootView;

      id = R.id.iv_live_showing;
      ImageView ivLiveShowing = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveShowing == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_play;
      ImageView ivLogoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPlay == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_live_showing;
      CardLinearLayout llLiveShowing = ViewBindings.findChildViewById(rootView, id);
      if (llLiveShowing == null) {
        break missingId;
      }

      id = R.id.tv_explore_title;
      TextView tvExploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // rootView and clShare receive the same ConstraintLayout.
      return new ExploreShareItemBinding((ConstraintLayout) rootView, clShare, ivLiveShowing,
          ivLogo, ivLogoPlay, llContentLayout, llLiveShowing, tvExploreTitle, tvSource);
    }
    // id holds the first of the seven ids not found, checked from iv_live_showing through
    // tv_source in that order; for example, if only tv_source is absent, every other lookup passes
    // and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
