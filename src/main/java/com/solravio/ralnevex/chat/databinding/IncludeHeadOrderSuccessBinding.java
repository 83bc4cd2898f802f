/*
 * Holds typed references to the include_head_order_success layout: a FrameLayout root holding a
 * CardView, an ImageView, a plain View and eleven TextViews, one final field each. inflate builds
 * the tree and hands it to bind, which can also be called on a root that already contains these
 * views. bind looks up the fourteen children in a fixed order and stops at the first id it cannot
 * find. No instance is built unless every child is present, so callers can use any field without
 * null checks.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class IncludeHeadOrderSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final TextView tvBackMain;

  @NonNull
  public final TextView tvBackOrder;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPaySuccessDes;

  /**
   * viewPoint is typed as View, so bind accepts any view class under view_point, unlike the typed
   * fields that need a matching class.
   */
  @NonNull
  public final View viewPoint;

  public IncludeHeadOrderSuccessBinding(@NonNull FrameLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView ivGoodsLogo, @NonNull TextView tvBackMain, @NonNull TextView tvBackOrder,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderState, @NonNull TextView tvPaySuccessDes, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvBackMain = tvBackMain;
    this.tvBackOrder = tvBackOrder;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.tvPaySuccessDes = tvPaySuccessDes;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and the inflater has no parent from which
    // to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_head_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadOrderSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides only which id is reported. If both tv_goods_name and view_point are
    // absent, the message names tv_goods_name, since it is checked first and the block is left at
    // once.
    missingId: {
      id = R.id.cv_img;
      // The result is assigned to CardView, so a view of another class under cv_img throws
      // ClassCastException instead of being reported missing.
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.tv_back_main;
      TextView tvBackMain = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMain == null) {
        break missingId;
      }

      id = R.id.tv_back_order;
      TextView tvBackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOrder == null) {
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

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_des;
      TextView tvPaySuccessDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccessDes == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all fourteen lookups succeed, so a root of the
      // wrong type shows up as a ClassCastException only when every child was found.
      return new IncludeHeadOrderSuccessBinding((FrameLayout) rootView, cvImg, ivGoodsLogo,
          tvBackMain, tvBackOrder, tvGoodsName, tvGoodsPrice, tvGoodsSpec, tvOrderDate, tvOrderId,
          tvOrderNum, tvOrderPrice, tvOrderState, tvPaySuccessDes, viewPoint);
    }
    // getResourceName turns the int id left in id into the resource's full name, so the message
    // names a view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
