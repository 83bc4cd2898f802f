/*
 * Maps the activity_rechargeway_new layout to final typed fields: a LinearLayout root with a
 * Button, two ImageViews, a RelativeLayout and a TextView. inflate creates the tree and passes its
 * root to bind. bind finds the five children by id in a fixed order and constructs the binding, or
 * throws naming the first id it did not find.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityRechargewayNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmcharge;

  @NonNull
  public final ImageView ivGooglePayBtn;

  @NonNull
  public final ImageView ivGooglePayImg;

  /**
   * bind assigns the view with id ll_googlePayWay to a RelativeLayout variable, so that view must
   * be a RelativeLayout, or a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout llGooglePayWay;

  @NonNull
  public final TextView tvPayChooseTip;

  public ActivityRechargewayNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmcharge, @NonNull ImageView ivGooglePayBtn,
      @NonNull ImageView ivGooglePayImg, @NonNull RelativeLayout llGooglePayWay,
      @NonNull TextView tvPayChooseTip) {
    this.rootView = rootView;
    this.btnConfirmcharge = btnConfirmcharge;
    this.ivGooglePayBtn = ivGooglePayBtn;
    this.ivGooglePayImg = ivGooglePayImg;
    this.llGooglePayWay = llGooglePayWay;
    this.tvPayChooseTip = tvPayChooseTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargewayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargewayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rechargeway_new, parent, false);
    // addView is called on parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargewayNewBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out here with id set to the view just sought. With btn_confirmcharge
    // present and iv_googlePay_btn missing, the message names iv_googlePay_btn, and the last three
    // ids are never checked.
    missingId: {
      id = R.id.btn_confirmcharge;
      Button btnConfirmcharge = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmcharge == null) {
        break missingId;
      }

      id = R.id.iv_googlePay_btn;
      ImageView ivGooglePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePayBtn == null) {
        break missingId;
      }

      id = R.id.iv_googlePay_img;
      ImageView ivGooglePayImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePayImg == null) {
        break missingId;
      }

      id = R.id.ll_googlePayWay;
      RelativeLayout llGooglePayWay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_choose_tip;
      TextView tvPayChooseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChooseTip == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; the cast of the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityRechargewayNewBinding((LinearLayout) rootView, btnConfirmcharge,
          ivGooglePayBtn, ivGooglePayImg, llGooglePayWay, tvPayChooseTip);
    }
    // Produces a message such as "Missing required view with ID:
    // com.solravio.ralnevex:id/tv_pay_choose_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
