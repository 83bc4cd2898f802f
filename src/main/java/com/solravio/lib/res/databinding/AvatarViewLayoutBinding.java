/*
 * Binds the avatar layout's root and its four child views to typed fields, so callers avoid
 * repeated lookups. Both inflate overloads inflate the layout without attaching it and pass the
 * root to bind. bind looks up each required child by id in a fixed order and fails on the first
 * one that is missing. The constructor only stores what bind found.
 */
package com.solravio.lib.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.R;
import com.solravio.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.lib.res.widget.textview.CardTextView;

public final class AvatarViewLayoutBinding implements ViewBinding {
  @NonNull
  public final DalvotorConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final CardTextView tvSkill;

  public AvatarViewLayoutBinding(@NonNull DalvotorConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivAvatarFrame,
      @NonNull CircleImageView ivCountry, @NonNull CardTextView tvSkill) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivCountry = ivCountry;
    this.tvSkill = tvSkill;
  }

  @Override
  @NonNull
  public DalvotorConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, so the root's own layout_width and
    // layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and the inflated layout's root is
    // returned rather than the parent; attaching is done by hand so that bind always receives that
    // root.
    View root = inflater.inflate(R.layout.avatar_view_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarViewLayoutBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message.
    int id;
    // Labelled block: a missing view breaks out with id still naming that view, which skips the
    // constructor and falls through to the error below. For example, if iv_avatar is found but
    // iv_avatar_frame is not, the message names iv_avatar_frame.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_frame;
      ImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      CardTextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DalvotorConstraintLayout.
      return new AvatarViewLayoutBinding((DalvotorConstraintLayout) rootView, ivAvatar, ivAvatarFrame,
          ivCountry, tvSkill);
    }
    // getResourceName turns the numeric id into its full resource name; when several views are
    // missing, the lookup order above decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
