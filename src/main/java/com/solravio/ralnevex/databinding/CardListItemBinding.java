/*
 * Binds R.layout.card_list_item, a LinearLayout-rooted tree, to typed fields for its twelve
 * required descendants. Either inflate path builds the tree and calls bind, which looks up the
 * children in a fixed order. At the first absent one, bind throws a NullPointerException carrying
 * that ID's resource name. Only a complete set produces an instance, and getRoot returns the same
 * LinearLayout that bind received.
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

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout llCouponTishi;

  @NonNull
  public final RelativeLayout relJinbi;

  @NonNull
  public final RelativeLayout rlCouponContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final TextView textJinbi;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTishi;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without breaking the
   * binding.
   */
  @NonNull
  public final View viewBg;

  /**
   * Assigns the thirteen arguments straight to fields. Argument order must match the call in bind,
   * since several neighbouring parameters share a type and a swap would still compile.
   */
  public CardListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageType,
      @NonNull LinearLayout llCouponTishi, @NonNull RelativeLayout relJinbi,
      @NonNull RelativeLayout rlCouponContent, @NonNull RelativeLayout rlLeft,
      @NonNull TextView textGold, @NonNull TextView textJinbi, @NonNull TextView textType,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTishi,
      @NonNull TextView tvCouponTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.llCouponTishi = llCouponTishi;
    this.relJinbi = relJinbi;
    this.rlCouponContent = rlCouponContent;
    this.rlLeft = rlLeft;
    this.textGold = textGold;
    this.textJinbi = textJinbi;
    this.textType = textType;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTishi = tvCouponTishi;
    this.tvCouponTitle = tvCouponTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately so that bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view. For
    // example, with tv_coupon_time absent, eight lookups succeed and the message names
    // tv_coupon_time.
    missingId: {
      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.ll_coupon_tishi;
      LinearLayout llCouponTishi = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTishi == null) {
        break missingId;
      }

      id = R.id.rel_jinbi;
      RelativeLayout relJinbi = ViewBindings.findChildViewById(rootView, id);
      if (relJinbi == null) {
        break missingId;
      }

      id = R.id.rl_coupon_content;
      RelativeLayout rlCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponContent == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.text_gold;
      TextView textGold = ViewBindings.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.text_jinbi;
      TextView textJinbi = ViewBindings.findChildViewById(rootView, id);
      if (textJinbi == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tishi;
      TextView tvCouponTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTishi == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // The lookup result is taken as a plain View, matching the View-typed field.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root
      // element changes type.
      return new CardListItemBinding((LinearLayout) rootView, imageType, llCouponTishi, relJinbi,
          rlCouponContent, rlLeft, textGold, textJinbi, textType, tvCouponTime, tvCouponTishi,
          tvCouponTitle, viewBg);
    }
    // Reached only through a break, so id holds a resource ID from the lookups and getResourceName
    // can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
