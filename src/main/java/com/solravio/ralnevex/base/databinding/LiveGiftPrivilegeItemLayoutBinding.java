/*
 * Holds typed references to the views of the live_gift_privilege_item_layout layout, whose root is
 * a RelativeLayout. Callers either inflate the layout with one of the inflate methods or pass an
 * existing root to bind; both paths end in bind. bind looks up eleven child views by id in a fixed
 * order and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so a binding returned by bind has
 * every field set. All fields are final, and the object keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

public final class LiveGiftPrivilegeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView backpackNum;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconSel;

  @NonNull
  public final CardLinearLayout llGiftNor;

  @NonNull
  public final CardLinearLayout llGiftSel;

  @NonNull
  public final CardRelativeLayout rlPrivilegeLock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSel;

  @NonNull
  public final TextView tvPrivilegeIcon;

  @NonNull
  public final TextView tvSendSel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the same object as rootView, because bind fills both fields from the single root it
   * was given.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  public LiveGiftPrivilegeItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backpackNum, @NonNull ImageView ivIcon, @NonNull ImageView ivIconSel,
      @NonNull CardLinearLayout llGiftNor, @NonNull CardLinearLayout llGiftSel,
      @NonNull CardRelativeLayout rlPrivilegeLock, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSel, @NonNull TextView tvPrivilegeIcon,
      @NonNull TextView tvSendSel, @NonNull TextView tvTitle, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.backpackNum = backpackNum;
    this.ivIcon = ivIcon;
    this.ivIconSel = ivIconSel;
    this.llGiftNor = llGiftNor;
    this.llGiftSel = llGiftSel;
    this.rlPrivilegeLock = rlPrivilegeLock;
    this.tvPrice = tvPrice;
    this.tvPriceSel = tvPriceSel;
    this.tvPrivilegeIcon = tvPrivilegeIcon;
    this.tvSendSel = tvSendSel;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind. When the binding was built through inflate, this is the
    // layout's own top view, not the parent container.
    return rootView;
  }

  @NonNull
  public static LiveGiftPrivilegeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout params
    // and the view stays detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftPrivilegeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is false
    // so the call returns the layout's own root; with true it would return the parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.live_gift_privilege_item_layout, parent, false);
    // If attachToParent is true while parent is null, addView below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftPrivilegeItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order. If tv_price is absent, the first six checks pass, id is left at
      // R.id.tv_price, and the exception message names that id; later ids are never searched.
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

      id = R.id.rl_privilege_lock;
      CardRelativeLayout rlPrivilegeLock = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivilegeLock == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // eleven children were found. The constructor call below repeats the same cast for rootView.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new LiveGiftPrivilegeItemLayoutBinding((RelativeLayout) rootView, backpackNum, ivIcon,
          ivIconSel, llGiftNor, llGiftSel, rlPrivilegeLock, tvPrice, tvPriceSel, tvPrivilegeIcon,
          tvSendSel, tvTitle, viewRoot);
    }
    // Turns the numeric id into its full package:type/name resource name, used only to make the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
