/*
 * Wraps an inflated item_my_order view tree whose root is a CardConstraintLayout, holding two
 * plain View fields, eight AppCompatTextView fields and three CardTextView fields. Either inflate
 * overload builds the tree and passes its root to bind. bind searches for all thirteen children by
 * id in field order and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. Unlike the row bindings that alias their root, no field here other than rootView
 * refers to the root, so every other field is a distinct child found by lookup.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; devider2 is
   * the same.
   */
  @NonNull
  public final View devider1;

  @NonNull
  public final View devider2;

  @NonNull
  public final AppCompatTextView tvCommodity;

  @NonNull
  public final AppCompatTextView tvCommodityName;

  /**
   * CardTextView comes from the com.dalvotor widget library rather than AppCompat, like tvDelete
   * and tvRetry, so its lookup is typed to that class.
   */
  @NonNull
  public final CardTextView tvContactCustomerService;

  @NonNull
  public final CardTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvIdName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceName;

  @NonNull
  public final CardTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeName;

  /**
   * Assigns all fourteen references unchecked; the non-null guarantee rests on bind, the only path
   * shown that calls this constructor.
   */
  public ItemMyOrderBinding(@NonNull CardConstraintLayout rootView, @NonNull View devider1,
      @NonNull View devider2, @NonNull AppCompatTextView tvCommodity,
      @NonNull AppCompatTextView tvCommodityName,
      @NonNull CardTextView tvContactCustomerService, @NonNull CardTextView tvDelete,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvIdName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceName,
      @NonNull CardTextView tvRetry, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeName) {
    this.rootView = rootView;
    this.devider1 = devider1;
    this.devider2 = devider2;
    this.tvCommodity = tvCommodity;
    this.tvCommodityName = tvCommodityName;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvDelete = tvDelete;
    this.tvId = tvId;
    this.tvIdName = tvIdName;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvRetry = tvRetry;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
  }

  /**
   * Narrows the return type to CardConstraintLayout, so callers can use that class's methods on
   * the root directly.
   */
  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps its layout_ attributes unapplied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attaching, so a null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // Lookups follow field order, from devider_1 through tv_time_name, and each sets id first, so
    // the break always reports the earliest missing child. The search uses the underscored ids
    // devider_1 and devider_2, while the fields drop the underscore.
    missingId: {
      id = R.id.devider_1;
      View devider1 = ViewBindings.findChildViewById(rootView, id);
      if (devider1 == null) {
        break missingId;
      }

      id = R.id.devider_2;
      View devider2 = ViewBindings.findChildViewById(rootView, id);
      if (devider2 == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      AppCompatTextView tvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      AppCompatTextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service;
      CardTextView tvContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      CardTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_name;
      AppCompatTextView tvIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      AppCompatTextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      // For example, if tv_retry is absent, id is R.id.tv_retry at the break, and tv_time and
      // tv_time_name are never searched.
      id = R.id.tv_retry;
      CardTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      AppCompatTextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardConstraintLayout; it
      // runs only after all thirteen lookups succeeded.
      return new ItemMyOrderBinding((CardConstraintLayout) rootView, devider1, devider2, tvCommodity,
          tvCommodityName, tvContactCustomerService, tvDelete, tvId, tvIdName, tvPrice, tvPriceName,
          tvRetry, tvTime, tvTimeName);
    }
    // getResourceName turns the failed id into its full package:id/name form, so the message ends
    // in, for example, ":id/tv_retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
