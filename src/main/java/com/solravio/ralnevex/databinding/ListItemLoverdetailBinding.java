/*
 * Holds typed references to the list_item_loverdetail views: the RelativeLayout root, ivGift, line
 * and tvPrice. Both inflate methods end in bind, and bind can also take a view inflated elsewhere.
 * bind finds each required child by id and passes them to the constructor, so a returned binding
 * never holds a null field.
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

public final class ListItemLoverdetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPrice;

  public ListItemLoverdetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull View line, @NonNull TextView tvPrice) {
    this.root = rootView;
    this.ivGift = ivGift;
    this.line = line;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemLoverdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoverdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent, for
    // bind to cast; here the parent only supplies layout params. When attachToParent is true, the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.list_item_loverdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoverdetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // A failed lookup breaks out of this block with id still naming that view, so the first
    // missing view in this order is the one reported. For example, if iv_gift and tv_price are
    // both absent, the message names iv_gift.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ListItemLoverdetailBinding((RelativeLayout) rootView, ivGift, line, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
