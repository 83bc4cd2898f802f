/*
 * Holds direct references to the views of the activity_recharge_video layout so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order and passes them all to the constructor,
 * which sets the final fields once. bind either returns a fully populated object or throws, so no
 * field is left null. getRoot returns the top FrameLayout, and the same object is also stored as
 * flRoot.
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

public final class ActivityRechargeVideoBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind fills both this field and flRoot with
   * this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckEditText etOther;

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
   * Only stores the references and checks nothing itself; the presence checks happen in bind,
   * which is the path both inflate overloads use.
   */
  public ActivityRechargeVideoBinding(@NonNull FrameLayout rootView, @NonNull CheckEditText etOther,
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

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityRechargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that suit
    // parent without adding the view yet. It also makes inflate return the layout's own root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_recharge_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return.
    // id still holds the id that failed, so only the first missing view in this order is reported.
    // For example, if et_other is found but iv_recharge_help is not, the second check breaks out
    // and the message names iv_recharge_help; the later views are never checked.
    missingId: {
      id = R.id.et_other;
      CheckEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      // flRoot is not searched for among the children: it is the root view itself, cast directly.
      // A root that is not a FrameLayout throws ClassCastException here, before any later view is
      // checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_recharge_help;
      ImageView ivRechargeHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeHelp == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pay;
      CardLinearLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_title;
      TextView tvMyGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_trans_pay;
      CardTextView tvTransPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTransPay == null) {
        break missingId;
      }

      id = R.id.tv_trans_total;
      TextView tvTransTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTotal == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups returned non-null; the root is cast again
      // for the rootView field, so rootView and flRoot end up as the same object.
      return new ActivityRechargeVideoBinding((FrameLayout) rootView, etOther, flRoot,
          ivRechargeHelp, llBottomPay, nestedscroll, recyclerView, tvBigTitle, tvGold,
          tvMyGoldTitle, tvOther, tvSelect, tvService, tvTransPay, tvTransTotal);
    }
    // Turns the numeric id into its resource name so the error names the view, e.g.
    // com.solravio.ralnevex:id/et_other, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never receive a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
