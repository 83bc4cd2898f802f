/*
 * Holds final, typed references to the views of fragment_me that have ids. The subclass
 * constructor fills them once from the array data binding builds while walking the inflated tree.
 * The inflate overloads create the tree and its binding in one call, and bind wraps a tree that is
 * already inflated; the deprecated overloads take an explicit component instead of the default
 * one.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;

/**
 * The views of R.layout.fragment_me that have ids: the profile header, the balance rows, the
 * shortcut rows and the ad slot MyFragment looks up. Instances come from inflate or bind.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Each field is the view with the matching id, e.g. clGcoin is R.id.cl_gcoin, which
   * FragmentMeBindingImpl takes from slot 9 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clGcoin;

  @NonNull
  public final ConstraintLayout clMCoin;

  @NonNull
  public final ConstraintLayout clTranslateMoney;

  @NonNull
  public final ConstraintLayout clVideoTime;

  @NonNull
  public final FrameLayout flAd;

  /**
   * The only field whose type is a class of this app: the view at R.id.fl_avatar must be an
   * AvatarView, or the cast in FragmentMeBindingImpl throws ClassCastException while the binding
   * is built.
   */
  @NonNull
  public final AvatarView flAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLiveAuth;

  @NonNull
  public final ImageView ivMyCreate;

  @NonNull
  public final ImageView ivMyEvaluate;

  @NonNull
  public final LinearLayout llActiveUser;

  @NonNull
  public final LinearLayout llCommission;

  /**
   * Typed ConstraintLayout, so the view at R.id.rl_vip must be one; changing its class in the
   * layout means changing this type and the cast in FragmentMeBindingImpl together.
   */
  @NonNull
  public final ConstraintLayout rlVip;

  @NonNull
  public final TextView tvGcoin;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLiveAuth;

  @NonNull
  public final TextView tvMeVideo;

  @NonNull
  public final TextView tvMyCreate;

  @NonNull
  public final TextView tvMyEvaluate;

  @NonNull
  public final TextView tvMyFocus;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvMySet;

  @NonNull
  public final TextView tvMycoin;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Parameters follow the field names in case-sensitive order (so tvMySet precedes tvMycoin), not
   * layout order; FragmentMeBindingImpl passes its array slots in exactly this order, so adding a
   * view means editing both lists.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGcoin, ConstraintLayout clMCoin, ConstraintLayout clTranslateMoney,
      ConstraintLayout clVideoTime, FrameLayout flAd, AvatarView flAvatar, ImageView ivEdit,
      ImageView ivLiveAuth, ImageView ivMyCreate, ImageView ivMyEvaluate, LinearLayout llActiveUser,
      LinearLayout llCommission, ConstraintLayout rlVip, TextView tvGcoin, TextView tvId,
      TextView tvLiveAuth, TextView tvMeVideo, TextView tvMyCreate, TextView tvMyEvaluate,
      TextView tvMyFocus, TextView tvMyInvite, TextView tvMySet, TextView tvMycoin, TextView tvNick,
      TextView tvSubscribe, TextView tvTranslate) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // FragmentMeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGcoin = clGcoin;
    this.clMCoin = clMCoin;
    this.clTranslateMoney = clTranslateMoney;
    this.clVideoTime = clVideoTime;
    this.flAd = flAd;
    this.flAvatar = flAvatar;
    this.ivEdit = ivEdit;
    this.ivLiveAuth = ivLiveAuth;
    this.ivMyCreate = ivMyCreate;
    this.ivMyEvaluate = ivMyEvaluate;
    this.llActiveUser = llActiveUser;
    this.llCommission = llCommission;
    this.rlVip = rlVip;
    this.tvGcoin = tvGcoin;
    this.tvId = tvId;
    this.tvLiveAuth = tvLiveAuth;
    this.tvMeVideo = tvMeVideo;
    this.tvMyCreate = tvMyCreate;
    this.tvMyEvaluate = tvMyEvaluate;
    this.tvMyFocus = tvMyFocus;
    this.tvMyInvite = tvMyInvite;
    this.tvMySet = tvMySet;
    this.tvMycoin = tvMycoin;
    this.tvNick = tvNick;
    this.tvSubscribe = tvSubscribe;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_me and returns the binding data binding creates
    // for it, typed as this class.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so the caller supplies
    // layout parameters when it adds the root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // The view must come from fragment_me and carry its root tag; data binding throws for a view
    // with no tag or with another layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
