/*
 * Binds the views of the chat_guard_gift_item_layout resource to typed final fields, so callers
 * can reach them without repeated lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up fifteen child views by id in a fixed order and then builds the
 * binding through the constructor. If a required id is not found, bind stops at the first missing
 * one and throws a NullPointerException naming that resource, so a caller never receives a partly
 * filled binding.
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

public final class ChatGuardGiftItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view that getRoot returns. When the binding is built
   * through bind, it is the same object as viewRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView backpackNum;

  @NonNull
  public final CardImageView ivIcon;

  @NonNull
  public final CardImageView ivIconL;

  @NonNull
  public final SquareImageView ivIconSel;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final ImageView ivPriceLeft;

  @NonNull
  public final ImageView ivPriceSelLeft;

  @NonNull
  public final DalvotorConstraintLayout llGiftNor;

  @NonNull
  public final CardLinearLayout llGiftSel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSel;

  @NonNull
  public final TextView tvPrivilegeIcon;

  @NonNull
  public final TextView tvPrivilegeIconSel;

  @NonNull
  public final TextView tvSendSel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so through bind it refers to the
   * same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Stores each view exactly as given, without checking anything. Going through bind is what
   * ensures every argument was actually found in the layout.
   */
  public ChatGuardGiftItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backpackNum, @NonNull CardImageView ivIcon, @NonNull CardImageView ivIconL,
      @NonNull SquareImageView ivIconSel, @NonNull AppCompatImageView ivLock,
      @NonNull ImageView ivPriceLeft, @NonNull ImageView ivPriceSelLeft,
      @NonNull DalvotorConstraintLayout llGiftNor, @NonNull CardLinearLayout llGiftSel,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSel,
      @NonNull TextView tvPrivilegeIcon, @NonNull TextView tvPrivilegeIconSel,
      @NonNull TextView tvSendSel, @NonNull TextView tvTitle, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.backpackNum = backpackNum;
    this.ivIcon = ivIcon;
    this.ivIconL = ivIconL;
    this.ivIconSel = ivIconSel;
    this.ivLock = ivLock;
    this.ivPriceLeft = ivPriceLeft;
    this.ivPriceSelLeft = ivPriceSelLeft;
    this.llGiftNor = llGiftNor;
    this.llGiftSel = llGiftSel;
    this.tvPrice = tvPrice;
    this.tvPriceSel = tvPriceSel;
    this.tvPrivilegeIcon = tvPrivilegeIcon;
    this.tvPrivilegeIconSel = tvPrivilegeIconSel;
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
  public static ChatGuardGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuardGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attachment would return the parent
    // instead of the layout root. The parent is still passed so that layout params suited to it
    // are generated for the root.
    View root = inflater.inflate(R.layout.chat_guard_gift_item_layout, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuardGiftItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Reaching the return inside the block means every view was present.
    missingId: {
      // Lookups run in this order, so only the first missing id is reported. For example, if both
      // iv_lock and tv_title are absent, the message names iv_lock.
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

      id = R.id.iv_icon_l;
      CardImageView ivIconL = ViewBindings.findChildViewById(rootView, id);
      if (ivIconL == null) {
        break missingId;
      }

      id = R.id.iv_icon_sel;
      SquareImageView ivIconSel = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSel == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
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

      id = R.id.tv_privilege_icon;
      TextView tvPrivilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeIcon == null) {
        break missingId;
      }

      id = R.id.tv_privilege_icon_sel;
      TextView tvPrivilegeIconSel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeIconSel == null) {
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

      // The root itself serves as viewRoot. The cast fails with ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ChatGuardGiftItemLayoutBinding((RelativeLayout) rootView, backpackNum, ivIcon,
          ivIconL, ivIconSel, ivLock, ivPriceLeft, ivPriceSelLeft, llGiftNor, llGiftSel, tvPrice,
          tvPriceSel, tvPrivilegeIcon, tvPrivilegeIconSel, tvSendSel, tvTitle, viewRoot);
    }
    // getResourceName gives the full package:type/entry resource name used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
