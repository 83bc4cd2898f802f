/*
 * Resolves the eleven child views of the view_top_message layout, under a LinearLayout root, into
 * final fields so calling code can set the avatar, images and texts directly. Both inflate
 * overloads end in bind, which checks each child in a fixed order and either returns a complete
 * binding or throws, naming the first absent ID. The root passed to bind is kept separately from
 * rlTopRoot, which is found among its children.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.ralnevex.base.R;

public final class ViewTopMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CircleImageView; the generic lookup in bind casts to this type, so a plain ImageView
   * under civ_avatar would fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clLevelUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivLevelUp;

  @NonNull
  public final ImageView ivTop;

  /**
   * rlTopRoot is a child found by ID, distinct from rootView, which is the LinearLayout passed to
   * bind.
   */
  @NonNull
  public final RelativeLayout rlTopRoot;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns all twelve references as given; nothing here verifies they belong to one view tree.
   */
  public ViewTopMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clLevelUp,
      @NonNull ImageView ivClose, @NonNull ImageView ivGif, @NonNull ImageView ivLevelUp,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rlTopRoot, @NonNull TextView text,
      @NonNull TextView tvGet, @NonNull TextView tvLevelTip, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clLevelUp = clLevelUp;
    this.ivClose = ivClose;
    this.ivGif = ivGif;
    this.ivLevelUp = ivLevelUp;
    this.ivTop = ivTop;
    this.rlTopRoot = rlTopRoot;
    this.text = text;
    this.tvGet = tvGet;
    this.tvLevelTip = tvLevelTip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order from civ_avatar to tv_time; if, say, civ_avatar and
      // tv_time are both absent, only civ_avatar is reported.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_level_up;
      ConstraintLayout clLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (clLevelUp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_level_up;
      ImageView ivLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelUp == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_top_root;
      RelativeLayout rlTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopRoot == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_level_tip;
      TextView tvLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root must itself be a
      // LinearLayout for the cast to hold.
      return new ViewTopMessageBinding((LinearLayout) rootView, civAvatar, clLevelUp, ivClose,
          ivGif, ivLevelUp, ivTop, rlTopRoot, text, tvGet, tvLevelTip, tvTime);
    }
    // Turns the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
