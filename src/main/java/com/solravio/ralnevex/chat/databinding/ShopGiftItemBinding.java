/*
 * Binds the shop_gift_item layout, whose root is a CardView holding a square image, a flag image,
 * a RelativeLayout, a text view and a price text view. inflate builds the layout and passes its
 * root to bind. bind finds the five children by ID in a fixed order and constructs the holder only
 * when every one is present. The first missing ID ends binding with a NullPointerException that
 * names it.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ShopGiftItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The view with ID image_first must be this widget-library class or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView imageFirst;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the references exactly as given, without checks; bind is what makes sure they come from
   * the inflated layout and are non-null.
   */
  public ShopGiftItemBinding(@NonNull CardView rootView, @NonNull SquareImageView imageFirst,
      @NonNull ImageView imageFlag, @NonNull RelativeLayout layoutFirst,
      @NonNull TextView textFirst, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageFlag = imageFlag;
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.tvPrice = tvPrice;
  }

  /**
   * Exposes the root as a CardView, so card-specific setters can be called without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams. Attaching is handled separately, so
    // this returns the CardView rather than the parent.
    View root = inflater.inflate(R.layout.shop_gift_item, parent, false);
    // This step requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGiftItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.image_first;
      SquareImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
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

      // This is reached only after all five lookups succeed. The root must be a CardView, or this
      // cast throws ClassCastException.
      return new ShopGiftItemBinding((CardView) rootView, imageFirst, imageFlag, layoutFirst,
          textFirst, tvPrice);
    }
    // The resource name is used instead of the integer so that the failing view can be identified
    // from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
