/*
 * Binds a shop_gift_christmas_item tree to typed references for two images, a RelativeLayout
 * container and two text views, and exposes the RelativeLayout root through getRoot. The inflate
 * overloads create the tree and always finish in bind. bind checks five IDs one after another and
 * stops at the first one it cannot find. The thrown NullPointerException carries the resource name
 * of that ID, so a layout and this class that have drifted apart are reported by name instead of
 * failing later on a null field.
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

public final class ShopGiftChristmasItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView tvPrice;

  public ShopGiftChristmasItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFirst, @NonNull ImageView imageFlag,
      @NonNull RelativeLayout layoutFirst, @NonNull TextView textFirst,
      @NonNull TextView tvPrice) {
    this.root = rootView;
    this.imageFirst = imageFirst;
    this.imageFlag = imageFlag;
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopGiftChristmasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the caller owns
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGiftChristmasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_gift_christmas_item, parent, false);
    // The view is added here rather than by the inflater, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGiftChristmasItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the views below rootView, so the root's own ID does not satisfy
    // any of these checks; the order image_first, image_flag, layout_first, text_first, tv_price
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_flag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only after all children are found; a root of
      // another type throws ClassCastException here.
      return new ShopGiftChristmasItemBinding((RelativeLayout) rootView, imageFirst, imageFlag,
          layoutFirst, textFirst, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
