/*
 * Binds the live_gift_item_layout layout, a RelativeLayout root with ten required children:
 * backpackNum, two icon views, ivTop, the llGiftNor and llGiftSel layouts and four text views.
 * bind looks the ten up by id in declaration order, throws NullPointerException naming the first
 * one missing, and then builds the binding. The root itself is exposed twice, as rootView and
 * viewRoot. Both inflate overloads funnel into bind, so a binding built by either path has no null
 * field.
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
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class LiveGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView backpackNum;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconSel;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final CardLinearLayout llGiftNor;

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
   * Holds the same RelativeLayout object as rootView. bind fills it from the root rather than from
   * a child lookup, so it needs no id check.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  public LiveGiftItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backpackNum, @NonNull ImageView ivIcon, @NonNull ImageView ivIconSel,
      @NonNull AppCompatImageView ivTop, @NonNull CardLinearLayout llGiftNor,
      @NonNull CardLinearLayout llGiftSel, @NonNull TextView tvPrice, @NonNull TextView tvPriceSel,
      @NonNull TextView tvSendSel, @NonNull TextView tvTitle, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.backpackNum = backpackNum;
    this.ivIcon = ivIcon;
    this.ivIconSel = ivIconSel;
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
  public static LiveGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only provides layout params at inflation. Attaching
    // happens below only on request, and a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    // With ten lookups, only the first missing id reaches the message: if tv_price and tv_title
    // were both absent, id would hold tv_price's id when the break fires.
    missingId: {
      id = R.id.backpackNum;
      TextView backpackNum = ViewBindings.findChildViewById(rootView, id);
      if (backpackNum == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_sel;
      ImageView ivIconSel = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSel == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // ivTop is declared as AppCompatImageView, so the view with id iv_top must be that class or
      // a subclass; otherwise the assignment throws ClassCastException.
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_gift_nor;
      CardLinearLayout llGiftNor = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup is made for viewRoot because it is the root cast again. A root that is not a
      // RelativeLayout fails here with ClassCastException, before the constructor call.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new LiveGiftItemLayoutBinding((RelativeLayout) rootView, backpackNum, ivIcon,
          ivIconSel, ivTop, llGiftNor, llGiftSel, tvPrice, tvPriceSel, tvSendSel, tvTitle, viewRoot);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a name ending
    // in id/tv_title rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
