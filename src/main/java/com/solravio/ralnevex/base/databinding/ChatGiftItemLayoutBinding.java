/*
 * Binds a single gift cell. Its RelativeLayout root contains a normal-state group, a
 * selected-state group, price and title texts, icons and a backpack count. bind resolves twelve
 * child ids in order and then reuses the root as viewRoot. The binding therefore carries fourteen
 * view references, and rootView and viewRoot are the same object. Both inflate overloads funnel
 * into bind, so every entry point enforces the same rule: every listed child must exist.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class ChatGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView backpackNum;

  @NonNull
  public final CardImageView ivIcon;

  @NonNull
  public final SquareImageView ivIconSel;

  @NonNull
  public final ImageView ivPriceLeft;

  @NonNull
  public final ImageView ivPriceSelLeft;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * This field and llGiftSel have different container types. If the layout gave either id to
   * another kind of view, the typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final DalvotorConstraintLayout llGiftNor;

  @NonNull
  public final CardLinearLayout llGiftSel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSel;

  @NonNull
  public final TextView tvSendSel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the same RelativeLayout as rootView. bind sets it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  public ChatGiftItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView backpackNum,
      @NonNull CardImageView ivIcon, @NonNull SquareImageView ivIconSel,
      @NonNull ImageView ivPriceLeft, @NonNull ImageView ivPriceSelLeft,
      @NonNull AppCompatImageView ivTop, @NonNull DalvotorConstraintLayout llGiftNor,
      @NonNull CardLinearLayout llGiftSel, @NonNull TextView tvPrice, @NonNull TextView tvPriceSel,
      @NonNull TextView tvSendSel, @NonNull TextView tvTitle, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.backpackNum = backpackNum;
    this.ivIcon = ivIcon;
    this.ivIconSel = ivIconSel;
    this.ivPriceLeft = ivPriceLeft;
    this.ivPriceSelLeft = ivPriceSelLeft;
    this.ivTop = ivTop;
    this.llGiftNor = llGiftNor;
    this.llGiftSel = llGiftSel;
    this.tvPrice = tvPrice;
    this.tvPriceSel = tvPriceSel;
    this.tvSendSel = tvSendSel;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is left to the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiftItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the order below, and the first null stops the search. For example,
    // a cell missing both tv_price and tv_title reports only tv_price.
    missingId: {
      id = R.id.backpackNum;
      TextView backpackNum = ViewBindings.findChildViewById(rootView, id);
      if (backpackNum == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CardImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_sel;
      SquareImageView ivIconSel = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSel == null) {
        break missingId;
      }

      id = R.id.iv_price_left;
      ImageView ivPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceLeft == null) {
        break missingId;
      }

      id = R.id.iv_price_sel_left;
      ImageView ivPriceSelLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSelLeft == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_gift_nor;
      DalvotorConstraintLayout llGiftNor = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNor == null) {
        break missingId;
      }

      id = R.id.ll_gift_sel;
      CardLinearLayout llGiftSel = ViewBindings.findChildViewById(rootView, id);
      if (llGiftSel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sel;
      TextView tvPriceSel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSel == null) {
        break missingId;
      }

      id = R.id.tv_send_sel;
      TextView tvSendSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is reused instead of searched for, because findChildViewById checks the root's
      // children and their descendants, not the root's own id.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // rootView and viewRoot receive the same cast instance. A non-RelativeLayout root would
      // already have thrown ClassCastException at the cast just above.
      return new ChatGiftItemLayoutBinding((RelativeLayout) rootView, backpackNum, ivIcon,
          ivIconSel, ivPriceLeft, ivPriceSelLeft, ivTop, llGiftNor, llGiftSel, tvPrice, tvPriceSel,
          tvSendSel, tvTitle, viewRoot);
    }
    // The message appends the full resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
