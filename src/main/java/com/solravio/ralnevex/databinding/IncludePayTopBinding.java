/*
 * Binds the eight required child views of include_pay_top under a root that must be a
 * LinearLayout. Unlike the attach-only bindings above, inflate here can create the layout
 * detached. The one-argument form passes no parent. The three-argument form inflates without
 * attaching, adds the root to parent only when attachToParent is true, and then binds that new
 * root. bind checks children in a fixed order and casts the root once every child is found;
 * getRoot returns it already typed as LinearLayout.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class IncludePayTopBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind must be given a view of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rePayMoneyY;

  @NonNull
  public final TextView translatePayMoneyInfo;

  @NonNull
  public final TextView translatePayMoneyInfoY;

  @NonNull
  public final LinearLayout translatePayRl;

  @NonNull
  public final TextView translatePayTv1;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceY;

  public IncludePayTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rePayMoneyY,
      @NonNull TextView translatePayMoneyInfo, @NonNull TextView translatePayMoneyInfoY,
      @NonNull LinearLayout translatePayRl, @NonNull TextView translatePayTv1,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceY) {
    this.rootView = rootView;
    this.rePayMoneyY = rePayMoneyY;
    this.translatePayMoneyInfo = translatePayMoneyInfo;
    this.translatePayMoneyInfoY = translatePayMoneyInfoY;
    this.translatePayRl = translatePayRl;
    this.translatePayTv1 = translatePayTv1;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceY = tvGoodsPriceY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePayTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout parameters from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached even when parent is given, so parent only contributes
    // layout parameters here; attaching happens below.
    View root = inflater.inflate(R.layout.include_pay_top, parent, false);
    if (attachToParent) {
      // Adding after inflation means bind always receives the layout's own root, whether or not it
      // was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePayTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id tracks the lookup in progress so the error after the block can name it. All eight
    // children must exist for the return to be reached.
    missingId: {
      id = R.id.re_pay_money_y;
      LinearLayout rePayMoneyY = ViewBindings.findChildViewById(rootView, id);
      if (rePayMoneyY == null) {
        break missingId;
      }

      id = R.id.translate_pay_money_info;
      TextView translatePayMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (translatePayMoneyInfo == null) {
        break missingId;
      }

      id = R.id.translate_pay_money_info_y;
      TextView translatePayMoneyInfoY = ViewBindings.findChildViewById(rootView, id);
      if (translatePayMoneyInfoY == null) {
        break missingId;
      }

      id = R.id.translate_pay_rl;
      LinearLayout translatePayRl = ViewBindings.findChildViewById(rootView, id);
      if (translatePayRl == null) {
        break missingId;
      }

      id = R.id.translate_pay_tv1;
      TextView translatePayTv1 = ViewBindings.findChildViewById(rootView, id);
      if (translatePayTv1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_y;
      TextView tvGoodsPriceY = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceY == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a missing child is reported before a
      // wrong root type. A root that is not a LinearLayout fails here with ClassCastException.
      return new IncludePayTopBinding((LinearLayout) rootView, rePayMoneyY, translatePayMoneyInfo,
          translatePayMoneyInfoY, translatePayRl, translatePayTv1, tvGoodsName, tvGoodsPrice,
          tvGoodsPriceY);
    }
    // For example, if re_pay_money_y and translate_pay_money_info are found but
    // translate_pay_money_info_y is not, id still holds the third ID. Its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
