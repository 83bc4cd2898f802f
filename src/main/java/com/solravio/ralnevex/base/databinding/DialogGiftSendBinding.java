/*
 * Wraps the dialog_gift_send layout, exposing its CardLinearLayout root and five children as final
 * fields. Inflation and binding run in one path: inflate builds the view tree and bind walks the
 * five ids in order. bind either returns a binding whose fields are all non-null or throws with
 * the name of the first absent id.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class DialogGiftSendBinding implements ViewBinding {
  @NonNull
  public final CardLinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivRechargeGold;

  @NonNull
  public final RecyclerView rcvTab;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvRechargeGold;

  /**
   * Assigns the views without checks; bind supplies them only after each lookup has succeeded.
   */
  public DialogGiftSendBinding(@NonNull CardLinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivRechargeGold,
      @NonNull RecyclerView rcvTab, @NonNull TextView tvGoldNum,
      @NonNull TextView tvRechargeGold) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivRechargeGold = ivRechargeGold;
    this.rcvTab = rcvTab;
    this.tvGoldNum = tvGoldNum;
    this.tvRechargeGold = tvRechargeGold;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params, because attachToRoot is false;
    // addView below attaches the view only when asked to.
    View root = inflater.inflate(R.layout.dialog_gift_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Lookups go fl_container, iv_recharge_gold, rcv_tab, tv_gold_num, tv_recharge_gold. The first
    // null breaks out with id set to that view. For example, a missing rcv_tab is reported even if
    // tv_gold_num is also absent.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_recharge_gold;
      ImageView ivRechargeGold = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeGold == null) {
        break missingId;
      }

      id = R.id.rcv_tab;
      RecyclerView rcvTab = ViewBindings.findChildViewById(rootView, id);
      if (rcvTab == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_gold;
      TextView tvRechargeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGold == null) {
        break missingId;
      }

      // The root must be a CardLinearLayout or this cast throws ClassCastException.
      return new DialogGiftSendBinding((CardLinearLayout) rootView, flContainer, ivRechargeGold,
          rcvTab, tvGoldNum, tvRechargeGold);
    }
    // Only a break reaches this point; the id's resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
