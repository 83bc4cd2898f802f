/*
 * Binds a shop_christmas_virtual_gift_item tree to typed references for its image, its
 * RelativeLayout container and three text views. inflate always inflates without attaching, adds
 * the result to the parent only on request, and then delegates to bind. bind resolves five
 * required IDs in a fixed order and either returns an instance whose fields are all non-null or
 * throws at the first gap. Because every field is final and set once, a returned binding keeps
 * pointing at the same views for its whole life.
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

public final class ShopChristmasVirtualGiftItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView tvDecorate;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvSend;

  public ShopChristmasVirtualGiftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFirst, @NonNull RelativeLayout layoutFirst,
      @NonNull TextView tvDecorate, @NonNull TextView tvGiftNumber, @NonNull TextView tvSend) {
    this.root = rootView;
    this.imageFirst = imageFirst;
    this.layoutFirst = layoutFirst;
    this.tvDecorate = tvDecorate;
    this.tvGiftNumber = tvGiftNumber;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopChristmasVirtualGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's XML layout parameters are not resolved against any container,
    // so whoever adds the view later supplies the layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopChristmasVirtualGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_christmas_virtual_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopChristmasVirtualGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_first, layout_first, tv_decorate, tv_gift_number, tv_send,
    // and the first null result breaks out of this block with id still set to that entry.
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.tv_decorate;
      TextView tvDecorate = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorate == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found, so a wrong root
      // type shows up as ClassCastException and not as the missing-ID error.
      return new ShopChristmasVirtualGiftItemBinding((RelativeLayout) rootView, imageFirst,
          layoutFirst, tvDecorate, tvGiftNumber, tvSend);
    }
    // Worked case: if only tv_gift_number is absent, the first three lookups succeed, the break
    // leaves id at R.id.tv_gift_number, and getResourceName turns it into a full name of the form
    // package:id/tv_gift_number for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
