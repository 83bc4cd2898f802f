/*
 * Binds the activity_shop_order_detail layout: inflate builds the view tree from that layout, and
 * bind looks up seventeen children by id and hands them to the constructor as final fields
 * alongside the LinearLayout root. Every lookup must succeed, and the first id that cannot be
 * found aborts the bind with an exception naming it, so callers of bind or inflate receive either
 * a fully populated binding or none. Nine of the fields are TextViews and four are LinearLayouts,
 * so the pairing of ids to fields rests only on argument order.
 */
package com.solravio.ralnevex.chat.databinding;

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

import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityShopOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckEditText etOrderAddress;

  @NonNull
  public final ImageView ivOrderFriend;

  @NonNull
  public final ImageView ivOrderToSelf;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llOrderCoupon;

  @NonNull
  public final LinearLayout llOrderScore;

  @NonNull
  public final LinearLayout llOrderToFriend;

  @NonNull
  public final LinearLayout llOrderToSelf;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvOrderAct;

  @NonNull
  public final TextView tvOrderCoupon;

  @NonNull
  public final TextView tvOrderFreight;

  @NonNull
  public final TextView tvOrderFriend;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderScore;

  @NonNull
  public final TextView tvOrderSelectFriend;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments follow the same order as the lookups in bind, which is alphabetical by id; since
   * several neighbouring parameters share a type, swapping two of them still compiles and silently
   * wires a field to the wrong view.
   */
  public ActivityShopOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckEditText etOrderAddress, @NonNull ImageView ivOrderFriend,
      @NonNull ImageView ivOrderToSelf, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llOrderCoupon, @NonNull LinearLayout llOrderScore,
      @NonNull LinearLayout llOrderToFriend, @NonNull LinearLayout llOrderToSelf,
      @NonNull TextView tvBuy, @NonNull TextView tvOrderAct, @NonNull TextView tvOrderCoupon,
      @NonNull TextView tvOrderFreight, @NonNull TextView tvOrderFriend,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderScore,
      @NonNull TextView tvOrderSelectFriend, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etOrderAddress = etOrderAddress;
    this.ivOrderFriend = ivOrderFriend;
    this.ivOrderToSelf = ivOrderToSelf;
    this.layoutTitle = layoutTitle;
    this.llOrderCoupon = llOrderCoupon;
    this.llOrderScore = llOrderScore;
    this.llOrderToFriend = llOrderToFriend;
    this.llOrderToSelf = llOrderToSelf;
    this.tvBuy = tvBuy;
    this.tvOrderAct = tvOrderAct;
    this.tvOrderCoupon = tvOrderCoupon;
    this.tvOrderFreight = tvOrderFreight;
    this.tvOrderFriend = tvOrderFriend;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderScore = tvOrderScore;
    this.tvOrderSelectFriend = tvOrderSelectFriend;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, so callers get the root's concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent without adding it; addView below does the attaching and dereferences
    // parent, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // All seventeen children are required. Lookups run top to bottom and stop at the first null,
    // so if tv_buy and tv_price were both absent only tv_buy would be reported, because it is
    // checked earlier.
    missingId: {
      // findChildViewById searches beneath rootView, so the root's own id never satisfies one of
      // these lookups.
      id = R.id.et_order_address;
      CheckEditText etOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOrderAddress == null) {
        break missingId;
      }

      id = R.id.iv_order_friend;
      ImageView ivOrderFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFriend == null) {
        break missingId;
      }

      id = R.id.iv_order_to_self;
      ImageView ivOrderToSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderToSelf == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_order_coupon;
      LinearLayout llOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCoupon == null) {
        break missingId;
      }

      id = R.id.ll_order_score;
      LinearLayout llOrderScore = ViewBindings.findChildViewById(rootView, id);
      if (llOrderScore == null) {
        break missingId;
      }

      id = R.id.ll_order_to_friend;
      LinearLayout llOrderToFriend = ViewBindings.findChildViewById(rootView, id);
      if (llOrderToFriend == null) {
        break missingId;
      }

      id = R.id.ll_order_to_self;
      LinearLayout llOrderToSelf = ViewBindings.findChildViewById(rootView, id);
      if (llOrderToSelf == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_order_act;
      TextView tvOrderAct = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAct == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon;
      TextView tvOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_order_freight;
      TextView tvOrderFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFreight == null) {
        break missingId;
      }

      id = R.id.tv_order_friend;
      TextView tvOrderFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFriend == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_score;
      TextView tvOrderScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderScore == null) {
        break missingId;
      }

      id = R.id.tv_order_select_friend;
      TextView tvOrderSelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSelectFriend == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast assumes the layout's root element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityShopOrderDetailBinding((LinearLayout) rootView, etOrderAddress,
          ivOrderFriend, ivOrderToSelf, layoutTitle, llOrderCoupon, llOrderScore, llOrderToFriend,
          llOrderToSelf, tvBuy, tvOrderAct, tvOrderCoupon, tvOrderFreight, tvOrderFriend,
          tvOrderPrice, tvOrderScore, tvOrderSelectFriend, tvPrice);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form, ending for example in id/tv_order_freight.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the @NonNull return contract, so a mismatched layout
    // fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
