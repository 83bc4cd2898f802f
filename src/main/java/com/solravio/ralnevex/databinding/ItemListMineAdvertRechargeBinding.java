/*
 * Binds the item_list_mine_advert_recharge layout, whose RelativeLayout root holds two images and
 * two text views. inflate produces the root and bind resolves the children by id. llContent is not
 * a separate child but the root view itself.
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

public final class ItemListMineAdvertRechargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivGift;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDes;

  public ItemListMineAdvertRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDark, @NonNull ImageView ivGift, @NonNull RelativeLayout llContent,
      @NonNull TextView tvNum, @NonNull TextView tvNumDes) {
    this.rootView = rootView;
    this.ivDark = ivDark;
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.tvNum = tvNum;
    this.tvNumDes = tvNumDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineAdvertRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineAdvertRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps the returned view as the layout root; attaching
    // happens below only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_mine_advert_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineAdvertRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run iv_dark, iv_gift, tv_num, then tv_num_des; if iv_gift is missing, id holds
    // iv_gift's id at the break and the message names it.
    missingId: {
      id = R.id.iv_dark;
      ImageView ivDark = ViewBindings.findChildViewById(rootView, id);
      if (ivDark == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root doubles as ll_content; a later failure
      // still reports tv_num or tv_num_des, and a root of another type throws ClassCastException
      // at this cast.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_des;
      TextView tvNumDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDes == null) {
        break missingId;
      }

      return new ItemListMineAdvertRechargeBinding((RelativeLayout) rootView, ivDark, ivGift,
          llContent, tvNum, tvNumDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
