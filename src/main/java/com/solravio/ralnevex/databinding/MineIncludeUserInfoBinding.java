/*
 * Binds the mine_include_user_info layout, a RelativeLayout root holding an avatar, two images and
 * two text views. Either inflate overload creates the tree and calls bind. bind finds the five
 * children by id, reuses the root as rlTopInfo and returns the binding. The first absent child
 * produces a NullPointerException that names its id, so later ids are never searched.
 */
package com.solravio.ralnevex.databinding;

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

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;

public final class MineIncludeUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the custom AvatarView. A different class under fl_avatar makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AvatarView flAvatar;

  @NonNull
  public final ImageView ivEditSelfInfo;

  @NonNull
  public final ImageView ivMyTopBg;

  /**
   * Same object as rootView when created by bind, because bind casts the root instead of looking
   * this up.
   */
  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final TextView tvMineGagahi;

  @NonNull
  public final TextView tvMineName;

  /**
   * Stores the given views without checks. Only bind ties them to one inflated tree and makes
   * rootView and rlTopInfo the same instance.
   */
  public MineIncludeUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView flAvatar,
      @NonNull ImageView ivEditSelfInfo, @NonNull ImageView ivMyTopBg,
      @NonNull RelativeLayout rlTopInfo, @NonNull TextView tvMineGagahi,
      @NonNull TextView tvMineName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivEditSelfInfo = ivEditSelfInfo;
    this.ivMyTopBg = ivMyTopBg;
    this.rlTopInfo = rlTopInfo;
    this.tvMineGagahi = tvMineGagahi;
    this.tvMineName = tvMineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens through addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_include_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // fl_avatar is checked first, so it is the id reported when it and later children are all
      // missing.
      id = R.id.fl_avatar;
      AvatarView flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_self_info;
      ImageView ivEditSelfInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSelfInfo == null) {
        break missingId;
      }

      id = R.id.iv_my_top_bg;
      ImageView ivMyTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTopBg == null) {
        break missingId;
      }

      // This cast comes after the three image lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException only once fl_avatar, iv_edit_self_info and
      // iv_my_top_bg have been found.
      RelativeLayout rlTopInfo = (RelativeLayout) rootView;

      id = R.id.tv_mine_gagahi;
      TextView tvMineGagahi = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGagahi == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; this succeeds because the
      // earlier cast for rlTopInfo already passed.
      return new MineIncludeUserInfoBinding((RelativeLayout) rootView, flAvatar, ivEditSelfInfo,
          ivMyTopBg, rlTopInfo, tvMineGagahi, tvMineName);
    }
    // Example: if every image is present but tv_mine_name is absent, id holds R.id.tv_mine_name
    // and the message shows its resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
