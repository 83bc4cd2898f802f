/*
 * Binds the gift panel's bottom layout: a tab RecyclerView, a FrameLayout container, a gold amount
 * with its unit label, and a recharge button, all under a LinearLayout root. Callers can use
 * either inflate overload, which creates the tree and then runs bind, or call bind on a view they
 * already have. bind is the single place where the five ids are checked, and the first absent one
 * ends the check with a NullPointerException.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ChatGiftsBottomFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rcvTab;

  /**
   * The amount and its unit are separate TextViews, so each one is bound and checked on its own.
   */
  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvGoldNumUnit;

  @NonNull
  public final CardTextView tvRechargeGold;

  public ChatGiftsBottomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView rcvTab, @NonNull TextView tvGoldNum,
      @NonNull TextView tvGoldNumUnit, @NonNull CardTextView tvRechargeGold) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rcvTab = rcvTab;
    this.tvGoldNum = tvGoldNum;
    this.tvGoldNumUnit = tvGoldNumUnit;
    this.tvRechargeGold = tvRechargeGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiftsBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftsBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding to it is done below. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.chat_gifts_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiftsBottomFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order fl_container, rcv_tab, tv_gold_num, tv_gold_num_unit,
    // tv_recharge_gold. The first missing one leaves its id in id and jumps past the constructor.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.tv_gold_num_unit;
      TextView tvGoldNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_gold;
      CardTextView tvRechargeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGold == null) {
        break missingId;
      }

      // Casting needs the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ChatGiftsBottomFragmentBinding((LinearLayout) rootView, flContainer, rcvTab,
          tvGoldNum, tvGoldNumUnit, tvRechargeGold);
    }
    // Raised as a NullPointerException with the resource name appended. For example, when that
    // view is absent the text ends with id/tv_gold_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
