/*
 * Wraps one inflated item_list_mine_gold_recharge view tree and keeps a final, typed reference to
 * each child that callers use, so they never search by id themselves. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up every required child in turn and
 * calls the constructor only once all of them are found. The first id that cannot be found stops
 * the lookup and is reported by name in a NullPointerException, so a layout change that drops or
 * renames one of these views fails at bind time rather than later.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

/**
 * 我的的充值item
 */
public final class ItemListMineGoldRechargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHalloweenBg;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llGrouductTitle;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup, so any change made through llItem acts on the whole row.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDes;

  @NonNull
  public final TextView tvNumSave;

  /**
   * Stores the references as given without checking them; the non-null guarantee comes from bind,
   * which only reaches this call when every lookup succeeded.
   */
  public ItemListMineGoldRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDark, @NonNull ImageView ivGift, @NonNull ImageView ivHalloweenBg,
      @NonNull ImageView ivProductIcon, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llGrouductTitle, @NonNull RelativeLayout llItem, @NonNull TextView tvNum,
      @NonNull TextView tvNumDes, @NonNull TextView tvNumSave) {
    this.rootView = rootView;
    this.ivDark = ivDark;
    this.ivGift = ivGift;
    this.ivHalloweenBg = ivHalloweenBg;
    this.ivProductIcon = ivProductIcon;
    this.llContent = llContent;
    this.llGrouductTitle = llGrouductTitle;
    this.llItem = llItem;
    this.tvNum = tvNum;
    this.tvNumDes = tvNumDes;
    this.tvNumSave = tvNumSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineGoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so the returned root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineGoldRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching is done
    // by the explicit addView below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_list_mine_gold_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineGoldRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // Lookups run in field order, and the first miss wins; later ids are never searched.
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

      id = R.id.iv_halloween_bg;
      ImageView ivHalloweenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHalloweenBg == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_grouduct_title;
      LinearLayout llGrouductTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGrouductTitle == null) {
        break missingId;
      }

      // The root is the item itself, and the cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout llItem = (RelativeLayout) rootView;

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

      id = R.id.tv_num_save;
      TextView tvNumSave = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSave == null) {
        break missingId;
      }

      return new ItemListMineGoldRechargeBinding((RelativeLayout) rootView, ivDark, ivGift,
          ivHalloweenBg, ivProductIcon, llContent, llGrouductTitle, llItem, tvNum, tvNumDes,
          tvNumSave);
    }
    // For example, if tv_num is absent, id is R.id.tv_num at the break, and the message ends in
    // ":id/tv_num", the full resource name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
