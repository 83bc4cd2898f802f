/*
 * Holds typed references to the thirteen child views of the include_pay_bottom_list layout, so
 * callers can reach them without repeated lookups. The static inflate inflates that layout
 * directly into a required parent and then hands the parent to bind, so the parent itself becomes
 * the root of the binding. bind looks up each child by ID in a fixed order and builds the instance
 * only when every one is found. Otherwise it throws, naming the resource of the first ID that was
 * absent. The constructor just stores what bind found, and getRoot returns the stored root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class IncludePayBottomListBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any view. When built through inflate, this is the
   * caller's parent, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView choosePayWayTv;

  @NonNull
  public final ImageView ivGooglePayBtn;

  @NonNull
  public final ImageView ivGooglePayImg;

  @NonNull
  public final ImageView ivRechargecards;

  @NonNull
  public final ImageView ivWalletIconUsd;

  @NonNull
  public final RelativeLayout llGooglePayWay;

  @NonNull
  public final LinearLayout llNormalPayWay;

  @NonNull
  public final RelativeLayout translationPayRechargecards;

  @NonNull
  public final ImageView translationPayRechargecardsBtn;

  @NonNull
  public final RelativeLayout translationPayUsd;

  @NonNull
  public final ImageView translationPayUsdBtn;

  @NonNull
  public final TextView tvTranslationPayUsd;

  @NonNull
  public final TextView tvWalletUsdAvailable;

  /**
   * Performs no checks of its own; bind is the path that ensures every argument was actually found
   * under rootView.
   */
  public IncludePayBottomListBinding(@NonNull View rootView, @NonNull TextView choosePayWayTv,
      @NonNull ImageView ivGooglePayBtn, @NonNull ImageView ivGooglePayImg,
      @NonNull ImageView ivRechargecards, @NonNull ImageView ivWalletIconUsd,
      @NonNull RelativeLayout llGooglePayWay, @NonNull LinearLayout llNormalPayWay,
      @NonNull RelativeLayout translationPayRechargecards,
      @NonNull ImageView translationPayRechargecardsBtn, @NonNull RelativeLayout translationPayUsd,
      @NonNull ImageView translationPayUsdBtn, @NonNull TextView tvTranslationPayUsd,
      @NonNull TextView tvWalletUsdAvailable) {
    this.rootView = rootView;
    this.choosePayWayTv = choosePayWayTv;
    this.ivGooglePayBtn = ivGooglePayBtn;
    this.ivGooglePayImg = ivGooglePayImg;
    this.ivRechargecards = ivRechargecards;
    this.ivWalletIconUsd = ivWalletIconUsd;
    this.llGooglePayWay = llGooglePayWay;
    this.llNormalPayWay = llNormalPayWay;
    this.translationPayRechargecards = translationPayRechargecards;
    this.translationPayRechargecardsBtn = translationPayRechargecardsBtn;
    this.translationPayUsd = translationPayUsd;
    this.translationPayUsdBtn = translationPayUsdBtn;
    this.tvTranslationPayUsd = tvTranslationPayUsd;
    this.tvWalletUsdAvailable = tvWalletUsdAvailable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePayBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this fails fast with the argument's name
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so its
    // result is not needed. The lookups in bind then run against parent, which may also hold other
    // children.
    inflater.inflate(R.layout.include_pay_bottom_list, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludePayBottomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each id assignment must come before its lookup so the break carries the right ID, and the
    // lookup order decides which ID is reported when several views are missing. Reaching the
    // return means all thirteen were found.
    missingId: {
      id = R.id.choose_pay_way_tv;
      // findChildViewById searches the children of rootView and their descendants, so a matching
      // view nested at any depth counts.
      TextView choosePayWayTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePayWayTv == null) {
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

      id = R.id.iv_Rechargecards;
      ImageView ivRechargecards = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargecards == null) {
        break missingId;
      }

      id = R.id.iv_wallet_icon_usd;
      ImageView ivWalletIconUsd = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIconUsd == null) {
        break missingId;
      }

      id = R.id.ll_googlePayWay;
      RelativeLayout llGooglePayWay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePayWay == null) {
        break missingId;
      }

      id = R.id.ll_normalPayWay;
      LinearLayout llNormalPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llNormalPayWay == null) {
        break missingId;
      }

      id = R.id.translation_pay_Rechargecards;
      RelativeLayout translationPayRechargecards = ViewBindings.findChildViewById(rootView, id);
      if (translationPayRechargecards == null) {
        break missingId;
      }

      id = R.id.translation_pay_Rechargecards_btn;
      ImageView translationPayRechargecardsBtn = ViewBindings.findChildViewById(rootView, id);
      if (translationPayRechargecardsBtn == null) {
        break missingId;
      }

      id = R.id.translation_pay_usd;
      RelativeLayout translationPayUsd = ViewBindings.findChildViewById(rootView, id);
      if (translationPayUsd == null) {
        break missingId;
      }

      id = R.id.translation_pay_usd_btn;
      ImageView translationPayUsdBtn = ViewBindings.findChildViewById(rootView, id);
      if (translationPayUsdBtn == null) {
        break missingId;
      }

      id = R.id.tv_translation_pay_usd;
      TextView tvTranslationPayUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationPayUsd == null) {
        break missingId;
      }

      id = R.id.tv_wallet_usd_available;
      TextView tvWalletUsdAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUsdAvailable == null) {
        break missingId;
      }

      return new IncludePayBottomListBinding(rootView, choosePayWayTv, ivGooglePayBtn, ivGooglePayImg,
          ivRechargecards, ivWalletIconUsd, llGooglePayWay, llNormalPayWay, translationPayRechargecards,
          translationPayRechargecardsBtn, translationPayUsd, translationPayUsdBtn, tvTranslationPayUsd,
          tvWalletUsdAvailable);
    }
    // For example, say the first six lookups succeed and R.id.ll_normalPayWay is not found. Then
    // id still holds that ID, and the message ends with its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
