/*
 * Binds the activity_advert_manage layout, whose root is a CoordinatorLayout, and exposes a
 * recharge SuperButton, the image ivVip, four text views and two SuperTextView rows. bind looks up
 * the child views in a fixed order and throws with the name of the first absent one. It passes the
 * root cast twice, once as root and once as rootView, so both fields hold the same object, and
 * getRoot returns root.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.solravio.ralnevex.R;

public final class ActivityAdvertManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as rootView because bind derives both from the
   * one view it receives.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SuperButton btnRecharge;

  @NonNull
  public final ImageView ivVip;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is a second name for the view
   * that root already references.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvAdvertMoney;

  @NonNull
  public final TextView tvAdvertTips;

  @NonNull
  public final TextView tvBigRight;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final SuperTextView tvContact;

  @NonNull
  public final SuperTextView tvRelease;

  /**
   * Argument order matters: swapping two TextView or SuperTextView arguments would still compile
   * but bind the fields to the wrong views.
   */
  public ActivityAdvertManageBinding(@NonNull CoordinatorLayout root,
      @NonNull SuperButton btnRecharge, @NonNull ImageView ivVip,
      @NonNull CoordinatorLayout rootView, @NonNull TextView tvAdvertMoney,
      @NonNull TextView tvAdvertTips, @NonNull TextView tvBigRight, @NonNull TextView tvBigTitle,
      @NonNull SuperTextView tvContact, @NonNull SuperTextView tvRelease) {
    this.root = root;
    this.btnRecharge = btnRecharge;
    this.ivVip = ivVip;
    this.rootView = rootView;
    this.tvAdvertMoney = tvAdvertMoney;
    this.tvAdvertTips = tvAdvertTips;
    this.tvBigRight = tvBigRight;
    this.tvBigTitle = tvBigTitle;
    this.tvContact = tvContact;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the layout root itself and lets the
    // parent supply layout params.
    View root = inflater.inflate(R.layout.activity_advert_manage, parent, false);
    // The root is added to parent only on request, before bind runs; parent must not be null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_recharge;
      SuperButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // This cast happens between lookups, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any later missing view can be reported.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      // The search still starts from the rootView parameter; rootView_ is only the cast alias
      // handed to the constructor.
      id = R.id.tv_advert_money;
      TextView tvAdvertMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertMoney == null) {
        break missingId;
      }

      id = R.id.tv_advert_tips;
      TextView tvAdvertTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTips == null) {
        break missingId;
      }

      id = R.id.tv_big_right;
      TextView tvBigRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBigRight == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      SuperTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_release;
      SuperTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // Both root arguments are the same object; this first cast repeats the one already made for
      // rootView_.
      return new ActivityAdvertManageBinding((CoordinatorLayout) rootView, btnRecharge, ivVip,
          rootView_, tvAdvertMoney, tvAdvertTips, tvBigRight, tvBigTitle, tvContact, tvRelease);
    }
    // id holds the lookup that broke out; for example, R.id.tv_contact if the four text views were
    // found but tv_contact was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
