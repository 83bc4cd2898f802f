/*
 * Holds typed references to the RelativeLayout root of listitem_chat_visitor and its ten child
 * views, so callers look each one up only once. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then pass the root to bind. bind resolves each
 * child by ID and either builds the binding or throws. The root is cast to RelativeLayout, so bind
 * works only on a view whose root has that type and which contains all ten IDs.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

/**
 * Every field is final and set only by the constructor, so an instance is a fixed view of one
 * inflated tree.
 */
public final class ListitemChatVisitorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btMypraiseListitemButton;

  @NonNull
  public final ImageView btMypraiseListitemButtonHi;

  @NonNull
  public final CircleImageView ivCountry;

  /**
   * The avatar uses a different CircleImageView class from ivCountry, and both share the simple
   * name, so this field is written fully qualified.
   */
  @NonNull
  public final com.allen.library.CircleImageView ivMypraiseListitemAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llPic;

  @NonNull
  public final TextView tvGaganumber;

  @NonNull
  public final TextView tvMypraiseListitemNick;

  @NonNull
  public final ImageView tvMypraiseListitemUnproving;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the given views without checking them; bind is the path that verifies each view exists
   * before calling this constructor.
   */
  public ListitemChatVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btMypraiseListitemButton, @NonNull ImageView btMypraiseListitemButtonHi,
      @NonNull CircleImageView ivCountry, @NonNull com.allen.library.CircleImageView ivMypraiseListitemAvatar,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llPic,
      @NonNull TextView tvGaganumber, @NonNull TextView tvMypraiseListitemNick,
      @NonNull ImageView tvMypraiseListitemUnproving, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btMypraiseListitemButton = btMypraiseListitemButton;
    this.btMypraiseListitemButtonHi = btMypraiseListitemButtonHi;
    this.ivCountry = ivCountry;
    this.ivMypraiseListitemAvatar = ivMypraiseListitemAvatar;
    this.llContent = llContent;
    this.llPic = llPic;
    this.tvGaganumber = tvGaganumber;
    this.tvMypraiseListitemNick = tvMypraiseListitemNick;
    this.tvMypraiseListitemUnproving = tvMypraiseListitemUnproving;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChatVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent only
    // supplies LayoutParams and the view is added separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.listitem_chat_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent ID. If both ll_pic and tv_time
      // are absent, only ll_pic is reported, since it is checked first.
      id = R.id.bt_mypraise_listitem_button;
      ImageView btMypraiseListitemButton = ViewBindings.findChildViewById(rootView, id);
      if (btMypraiseListitemButton == null) {
        break missingId;
      }

      id = R.id.bt_mypraise_listitem_button_hi;
      ImageView btMypraiseListitemButtonHi = ViewBindings.findChildViewById(rootView, id);
      if (btMypraiseListitemButtonHi == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_mypraise_listitem_avatar;
      com.allen.library.CircleImageView ivMypraiseListitemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMypraiseListitemAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      RelativeLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_gaganumber;
      TextView tvGaganumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGaganumber == null) {
        break missingId;
      }

      id = R.id.tv_mypraise_listitem_nick;
      TextView tvMypraiseListitemNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMypraiseListitemNick == null) {
        break missingId;
      }

      id = R.id.tv_mypraise_listitem_unproving;
      ImageView tvMypraiseListitemUnproving = ViewBindings.findChildViewById(rootView, id);
      if (tvMypraiseListitemUnproving == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ListitemChatVisitorBinding((RelativeLayout) rootView, btMypraiseListitemButton,
          btMypraiseListitemButtonHi, ivCountry, ivMypraiseListitemAvatar, llContent, llPic,
          tvGaganumber, tvMypraiseListitemNick, tvMypraiseListitemUnproving, tvTime);
    }
    // Reports the full resource name. For example, if only tv_time is absent, the message is
    // "Missing required view with ID: com.solravio.ralnevex:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
