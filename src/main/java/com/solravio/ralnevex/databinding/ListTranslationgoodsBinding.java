/*
 * Binds list_translationgoods: a LinearLayout root with the ImageViews couponGift and ivHot and
 * the TextViews tvGoodsDiscount, tvGoodsName, tvGoodsPrimePrice and tvPrice. Callers either
 * inflate the layout, optionally into a parent, or pass an existing view to bind. bind resolves
 * the six children by id in field order and builds the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ListTranslationgoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView couponGift;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvGoodsDiscount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrimePrice;

  @NonNull
  public final TextView tvPrice;

  public ListTranslationgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponGift, @NonNull ImageView ivHot,
      @NonNull TextView tvGoodsDiscount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrimePrice, @NonNull TextView tvPrice) {
    this.root = rootView;
    this.couponGift = couponGift;
    this.ivHot = ivHot;
    this.tvGoodsDiscount = tvGoodsDiscount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrimePrice = tvGoodsPrimePrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListTranslationgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTranslationgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root, not the parent. The
    // addView call below does the attaching when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_translationgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTranslationgoodsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // Each failed lookup leaves the block with id naming that view. If tv_goods_name and tv_price
    // are both absent, id is R.id.tv_goods_name, and tv_goods_primePrice and tv_price are never
    // looked up.
    missingId: {
      id = R.id.coupon_gift;
      ImageView couponGift = ViewBindings.findChildViewById(rootView, id);
      if (couponGift == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_goods_discount;
      TextView tvGoodsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_primePrice;
      TextView tvGoodsPrimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrimePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ListTranslationgoodsBinding((LinearLayout) rootView, couponGift, ivHot,
          tvGoodsDiscount, tvGoodsName, tvGoodsPrimePrice, tvPrice);
    }
    // This is only reached through a break. getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
