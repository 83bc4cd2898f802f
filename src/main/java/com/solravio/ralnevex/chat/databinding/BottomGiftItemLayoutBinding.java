/*
 * Holds direct references to the views of the gift item layout so callers avoid repeated lookups.
 * Either inflate creates the hierarchy from the layout resource and hands its root to bind, or
 * bind is called on a root that was inflated elsewhere. bind finds five required children by ID,
 * casts the root to LinearLayout and stores everything in final fields. The binding keeps no other
 * state after construction.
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

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

public final class BottomGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final CardRelativeLayout giftBg;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  public BottomGiftItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flag, @NonNull CardRelativeLayout giftBg,
      @NonNull SquareImageView image, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.flag = flag;
    this.giftBg = giftBg;
    this.image = image;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added afterwards only when attachToParent
    // is true, and a true flag with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.bottom_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomGiftItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // missing view. For example, if flag is found but giftBg is absent, id is R.id.giftBg when
    // control reaches the throw.
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.giftBg;
      CardRelativeLayout giftBg = ViewBindings.findChildViewById(rootView, id);
      if (giftBg == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new BottomGiftItemLayoutBinding((LinearLayout) rootView, flag, giftBg, image, name,
          price);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
