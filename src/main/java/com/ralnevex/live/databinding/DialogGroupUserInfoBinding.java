/*
 * Binds the dialog_group_user_info layout to nineteen typed child fields plus its RelativeLayout
 * root. inflate creates the tree and passes it to bind. bind resolves the children one id at a
 * time, from grade through tv_sign. It builds the binding only once all are found; otherwise it
 * throws naming the first absent id. All fields are final and keep their views for the binding's
 * lifetime, so callers read views from them rather than searching again.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.widget.grade.GradeLinear;
import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class DialogGroupUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GradeLinear grade;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CircleImageView ivGuardStarAvatar;

  @NonNull
  public final DalvotorImageView ivMark;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final CardLinearLayout llChat;

  @NonNull
  public final CardLinearLayout llFollow;

  @NonNull
  public final CardLinearLayout llManager;

  @NonNull
  public final CardLinearLayout llMark;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RelativeLayout rlAnchorGuardStar;

  @NonNull
  public final CardTextView tvChat;

  @NonNull
  public final CardTextView tvFollow;

  @NonNull
  public final CardTextView tvId;

  @NonNull
  public final CardTextView tvManager;

  @NonNull
  public final CardTextView tvMark;

  @NonNull
  public final CardTextView tvNickName;

  @NonNull
  public final CardTextView tvSign;

  /**
   * Stores the views as given, with no lookup or null check. Argument order matters: ivAvatar and
   * ivGuardStarAvatar share a type, as do the four CardLinearLayouts and the seven CardTextViews,
   * so a swap compiles without error.
   */
  public DialogGroupUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull GradeLinear grade, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCancel,
      @NonNull CircleImageView ivGuardStarAvatar, @NonNull DalvotorImageView ivMark,
      @NonNull ImageView ivUserVip, @NonNull CardLinearLayout llChat,
      @NonNull CardLinearLayout llFollow, @NonNull CardLinearLayout llManager,
      @NonNull CardLinearLayout llMark, @NonNull LinearLayout llUserName,
      @NonNull RelativeLayout rlAnchorGuardStar, @NonNull CardTextView tvChat,
      @NonNull CardTextView tvFollow, @NonNull CardTextView tvId, @NonNull CardTextView tvManager,
      @NonNull CardTextView tvMark, @NonNull CardTextView tvNickName, @NonNull CardTextView tvSign) {
    this.rootView = rootView;
    this.grade = grade;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivGuardStarAvatar = ivGuardStarAvatar;
    this.ivMark = ivMark;
    this.ivUserVip = ivUserVip;
    this.llChat = llChat;
    this.llFollow = llFollow;
    this.llManager = llManager;
    this.llMark = llMark;
    this.llUserName = llUserName;
    this.rlAnchorGuardStar = rlAnchorGuardStar;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvManager = tvManager;
    this.tvMark = tvMark;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static DialogGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below, so bind sees the layout root rather
    // than parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_group_user_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds every id below, whether or not it came from inflate; views in the
   * tree with other ids are ignored.
   */
  @NonNull
  public static DialogGroupUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first gap is reported. If both ll_chat and
      // tv_sign were absent, the message would name ll_chat.
      id = R.id.grade;
      // A view under this id that is not a GradeLinear fails with ClassCastException at this
      // assignment, not with the missing-id message.
      GradeLinear grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_guard_star_avatar;
      CircleImageView ivGuardStarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardStarAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      // The view under iv_mark must be a DalvotorImageView, or one of its subclasses, for the cast
      // to hold.
      DalvotorImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      CardLinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      CardLinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      CardLinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      CardLinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rl_anchor_guard_star;
      RelativeLayout rlAnchorGuardStar = ViewBindings.findChildViewById(rootView, id);
      if (rlAnchorGuardStar == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      CardTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      CardTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_id;
      CardTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      CardTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      CardTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      CardTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      CardTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root cast comes after all nineteen lookups. A root that is not a RelativeLayout passes
      // every check and only then fails with ClassCastException.
      return new DialogGroupUserInfoBinding((RelativeLayout) rootView, grade, ivAvatar, ivCancel,
          ivGuardStarAvatar, ivMark, ivUserVip, llChat, llFollow, llManager, llMark, llUserName,
          rlAnchorGuardStar, tvChat, tvFollow, tvId, tvManager, tvMark, tvNickName, tvSign);
    }
    // getResourceName turns the saved id into a package:type/name string; for a missing tv_sign,
    // for example, the message ends with id/tv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
