/*
 * Binds one giftlist_item row: a RelativeLayout root with two ImageViews, a nested RelativeLayout
 * and two TextViews. The inflate overloads create the row, optionally add it to a parent, and pass
 * it to bind, which resolves the five children in a fixed order before building the binding.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class GiftlistItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  public GiftlistItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageFlag,
      @NonNull ImageView ivGift, @NonNull RelativeLayout layoutFirst,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.ivGift = ivGift;
    this.layoutFirst = layoutFirst;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while telling the inflater not to attach lets the root take layout
   * parameters suited to that parent; the row stays detached unless attachToParent asks for
   * addView.
   */
  @NonNull
  public static GiftlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.giftlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftlistItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as image_flag, iv_gift, layout_first, tv_gift_name, tv_gift_price; when,
    // say, iv_gift and tv_gift_price are both absent, the error names iv_gift, because the block
    // is left at the first null and id still holds that ID.
    missingId: {
      id = R.id.image_flag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      return new GiftlistItemBinding((RelativeLayout) rootView, imageFlag, ivGift, layoutFirst,
          tvGiftName, tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
