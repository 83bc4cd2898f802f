/*
 * Binds a shop_gift_item tree, whose root is a CardView, to typed references for a
 * SquareImageView, a flag image, a RelativeLayout container and two text views. inflate produces
 * the tree, optionally adds it to a parent, and hands it to bind. bind verifies every required
 * child in a fixed order before building the instance, so a returned binding never holds a null
 * field. Any absent ID ends in a NullPointerException naming that ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ShopGiftItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * Typed as SquareImageView, so bind accepts only a view of that class under image_first.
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

  public ShopGiftItemBinding(@NonNull CardView rootView, @NonNull SquareImageView imageFirst,
      @NonNull ImageView imageFlag, @NonNull RelativeLayout layoutFirst,
      @NonNull TextView textFirst, @NonNull TextView tvPrice) {
    this.root = rootView;
    this.imageFirst = imageFirst;
    this.imageFlag = imageFlag;
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ShopGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned CardView has no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed check jump straight to the shared error path below, with
    // id holding whichever ID was checked last.
    missingId: {
      id = R.id.image_first;
      // findChildViewById is generic and the result is cast to the assigned type, so an
      // image_first view that is not a SquareImageView throws ClassCastException instead of
      // breaking out.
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

      // The root is cast to CardView last, after all five children are confirmed.
      return new ShopGiftItemBinding((CardView) rootView, imageFirst, imageFlag, layoutFirst,
          textFirst, tvPrice);
    }
    // For example, if image_first and image_flag exist but layout_first does not, id is
    // R.id.layout_first here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
