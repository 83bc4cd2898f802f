/*
 * Binds the recharge screen layout, whose FrameLayout root holds an input field, a help icon, a
 * bottom pay bar, a scrolling list area and several labels. bind resolves the fourteen child views
 * by ID in declaration order and stops at the first one that is missing. The root itself is
 * exposed twice, as rootView and as flRoot. Custom widget types, CheckEditText, CardLinearLayout
 * and CardTextView, are typed directly, so the layout must declare those exact classes or a
 * subclass.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ActivityRechargeNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckEditText etOther;

  /**
   * flRoot points to the same FrameLayout object as rootView. It is not a separate child.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivRechargeHelp;

  @NonNull
  public final CardLinearLayout llBottomPay;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMyGoldTitle;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final CardTextView tvTransPay;

  @NonNull
  public final TextView tvTransTotal;

  /**
   * All fifteen arguments come from bind, which has already rejected nulls. The constructor does
   * no checks of its own.
   */
  public ActivityRechargeNewBinding(@NonNull FrameLayout rootView, @NonNull CheckEditText etOther,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivRechargeHelp,
      @NonNull CardLinearLayout llBottomPay, @NonNull NestedScrollView nestedscroll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBigTitle, @NonNull TextView tvGold,
      @NonNull TextView tvMyGoldTitle, @NonNull TextView tvOther, @NonNull TextView tvSelect,
      @NonNull TextView tvService, @NonNull CardTextView tvTransPay,
      @NonNull TextView tvTransTotal) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.flRoot = flRoot;
    this.ivRechargeHelp = ivRechargeHelp;
    this.llBottomPay = llBottomPay;
    this.nestedscroll = nestedscroll;
    this.recyclerView = recyclerView;
    this.tvBigTitle = tvBigTitle;
    this.tvGold = tvGold;
    this.tvMyGoldTitle = tvMyGoldTitle;
    this.tvOther = tvOther;
    this.tvSelect = tvSelect;
    this.tvService = tvService;
    this.tvTransPay = tvTransPay;
    this.tvTransTotal = tvTransTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true it is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup sets id, so that a failure here is reported under et_other.
      id = R.id.et_other;
      CheckEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      // flRoot is the root view itself, cast directly with no lookup or null check. A root that is
      // not a FrameLayout fails here with a ClassCastException before any further lookups.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_recharge_help;
      ImageView ivRechargeHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeHelp == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pay;
      // findChildViewById is generic, so the result is cast to CardLinearLayout at this
      // assignment. A view of another class with this ID throws ClassCastException, not the
      // missing-view error.
      CardLinearLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      // From here on the IDs are spelled with the fully qualified R class, which is the same class
      // as the imported R.
      id = com.solravio.ralnevex.R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.tv_my_gold_title;
      TextView tvMyGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldTitle == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.tv_trans_pay;
      // Like llBottomPay, this needs a CardTextView in the layout, or the assignment throws.
      CardTextView tvTransPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTransPay == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.tv_trans_total;
      TextView tvTransTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTotal == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as flRoot, so both fields refer to the
      // same view.
      return new ActivityRechargeNewBinding((FrameLayout) rootView, etOther, flRoot, ivRechargeHelp,
          llBottomPay, nestedscroll, recyclerView, tvBigTitle, tvGold, tvMyGoldTitle, tvOther,
          tvSelect, tvService, tvTransPay, tvTransTotal);
    }
    // Only reached by a break. The message names the first missing ID in lookup order. For
    // example, if tv_gold and tv_service are both absent, it reports tv_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
