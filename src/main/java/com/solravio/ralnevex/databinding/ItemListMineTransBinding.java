/*
 * Wraps an inflated item_list_mine_trans row and exposes its root, two image views, four text
 * views and one plain View as final fields. inflate builds the tree and passes it to bind, which
 * fills each field by id lookup, except rlMineTransContent, which is the root itself. A missing
 * child stops bind at that id and turns into a NullPointerException carrying the id's resource
 * name, so no binding is ever built with a null field.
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

/**
 * 交易历史item
 */
public final class ItemListMineTransBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMini;

  /**
   * Aliases rootView: bind assigns it by casting the root, so both fields point at one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMineTransContent;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvTranLength;

  @NonNull
  public final TextView tvTransMoney;

  @NonNull
  public final TextView tvTransPer;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View viewPoint1;

  /**
   * Copies the arguments into fields unchecked; bind is what keeps them non-null.
   */
  public ItemListMineTransBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivMini, @NonNull RelativeLayout rlMineTransContent,
      @NonNull TextView tvChar, @NonNull TextView tvTranLength, @NonNull TextView tvTransMoney,
      @NonNull TextView tvTransPer, @NonNull View viewPoint1) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivMini = ivMini;
    this.rlMineTransContent = rlMineTransContent;
    this.tvChar = tvChar;
    this.tvTranLength = tvTranLength;
    this.tvTransMoney = tvTransMoney;
    this.tvTransPer = tvTransPer;
    this.viewPoint1 = viewPoint1;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_list_mine_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineTransBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // The order is iv_gift, iv_mini, then the root cast, then the four text views and view_point1;
    // the first missing id ends the block.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      ImageView ivMini = ViewBindings.findChildViewById(rootView, id);
      if (ivMini == null) {
        break missingId;
      }

      // This takes the root instead of searching for it; a root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view error.
      RelativeLayout rlMineTransContent = (RelativeLayout) rootView;

      id = R.id.tv_char;
      TextView tvChar = ViewBindings.findChildViewById(rootView, id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.tv_tran_length;
      TextView tvTranLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTranLength == null) {
        break missingId;
      }

      id = R.id.tv_trans_money;
      TextView tvTransMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTransMoney == null) {
        break missingId;
      }

      id = R.id.tv_trans_per;
      TextView tvTransPer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransPer == null) {
        break missingId;
      }

      id = R.id.view_point1;
      View viewPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint1 == null) {
        break missingId;
      }

      return new ItemListMineTransBinding((RelativeLayout) rootView, ivGift, ivMini,
          rlMineTransContent, tvChar, tvTranLength, tvTransMoney, tvTransPer, viewPoint1);
    }
    // For example, a layout without view_point1 gives id R.id.view_point1 and a message ending in
    // ":id/view_point1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
