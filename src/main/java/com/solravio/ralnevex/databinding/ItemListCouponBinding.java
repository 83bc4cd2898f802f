/*
 * Binds the item_list_coupon layout, a LinearLayout root with one image, two nested LinearLayouts
 * and six text views. inflate builds the hierarchy from the layout resource and passes it to bind.
 * bind resolves every child by id, stops at the first one it cannot find and reports that view by
 * name. Only a complete set reaches the constructor.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ItemListCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponLogo;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponJb;

  @NonNull
  public final TextView tvCouponUse;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as given; every field is final, so the references cannot change afterwards.
   */
  public ItemListCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponLogo,
      @NonNull LinearLayout llGold, @NonNull LinearLayout llRight,
      @NonNull TextView tvCouponDate, @NonNull TextView tvCouponJb,
      @NonNull TextView tvCouponUse, @NonNull TextView tvDes, @NonNull TextView tvDollar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCouponLogo = ivCouponLogo;
    this.llGold = llGold;
    this.llRight = llRight;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponJb = tvCouponJb;
    this.tvCouponUse = tvCouponUse;
    this.tvDes = tvDes;
    this.tvDollar = tvDollar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and has no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is the
    // view bind needs. The addView below then attaches on request, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_list_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Nine lookups run from iv_coupon_logo to tv_title, and id is reassigned before each one, so
    // the break leaves it on the view that failed. For example, a missing tv_coupon_use gives a
    // message naming tv_coupon_use, and tv_des, tv_dollar and tv_title are skipped.
    missingId: {
      id = R.id.iv_coupon_logo;
      ImageView ivCouponLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLogo == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_jb;
      TextView tvCouponJb = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponJb == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use;
      TextView tvCouponUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUse == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ItemListCouponBinding((LinearLayout) rootView, ivCouponLogo, llGold, llRight,
          tvCouponDate, tvCouponJb, tvCouponUse, tvDes, tvDollar, tvTitle);
    }
    // Reached only through a break, so id is always one of the nine lookup ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
