/*
 * Binds item_live_gift_list, a LinearLayout root holding an icon view and two TextViews for name
 * and price. bind finds them by id in the order icon, name, price and passes them to the
 * constructor, or throws a NullPointerException naming the first one not found. bind can also be
 * called on an already inflated view, apart from the inflate overloads.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public final class ItemLiveGiftListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DalvotorImageView ivIcon;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  public ItemLiveGiftListBinding(@NonNull LinearLayout root, @NonNull DalvotorImageView ivIcon,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_gift_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The generic result is cast to the declared icon type on assignment, so a view with id
      // iv_icon of another class throws ClassCastException rather than returning null.
      DalvotorImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ItemLiveGiftListBinding((LinearLayout) rootView, ivIcon, tvItemName, tvItemPrice);
    }
    // id names the lookup that broke out; when all three views are present this line is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
