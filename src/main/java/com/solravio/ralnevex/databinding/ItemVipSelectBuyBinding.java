/*
 * Inflates or wraps the item_vip_select_buy layout and holds final references to its
 * ConstraintLayout root, which bind also stores as clItem, and three TextViews inside it. Both
 * inflate overloads end in bind, which looks the text views up by ID in a fixed order and throws a
 * NullPointerException naming the first that is absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ItemVipSelectBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvPriceQuarterly;

  @NonNull
  public final TextView tvTitle;

  public ItemVipSelectBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvPriceOriginal,
      @NonNull TextView tvPriceQuarterly, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPriceQuarterly = tvPriceQuarterly;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSelectBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSelectBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but not attached; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_vip_select_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSelectBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that, e.g., if tv_price_original is found but
      // tv_price_quarterly is not, the error names tv_price_quarterly and tv_title is never
      // checked.
      id = R.id.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price_quarterly;
      TextView tvPriceQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceQuarterly == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null.
      return new ItemVipSelectBuyBinding((ConstraintLayout) rootView, clItem, tvPriceOriginal,
          tvPriceQuarterly, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
