/*
 * Declares the data-binding class for dialog_ticket_set and exposes the layout's ten views as
 * final fields. Its static methods inflate or bind that layout through ViewDataBinding, which
 * creates the concrete subclass registered for the layout. Each overload without a component
 * argument forwards to a deprecated overload with DataBindingUtil's default component, so every
 * inflate path reaches inflateInternal and both bind overloads reach ViewDataBinding.bind.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class DialogTicketSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPriceSet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final CardTextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvReduce1;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots for observable fields
   * from it. The views arrive already found and cast by the subclass.
   */
  public DialogTicketSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPriceSet, ImageView ivClose, TextView tvAdd, TextView tvAdd1,
      CardTextView tvOk, TextView tvPrice, TextView tvPriceTip, TextView tvReduce,
      TextView tvReduce1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceSet = clPriceSet;
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
    this.tvAdd1 = tvAdd1;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvReduce = tvReduce;
    this.tvReduce1 = tvReduce1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTicketSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the result is whatever binding class
    // the data binder mapper registers for dialog_ticket_set.
    return ViewDataBinding.<DialogTicketSetBinding>inflateInternal(inflater, R.layout.dialog_ticket_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTicketSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return ViewDataBinding.<DialogTicketSetBinding>inflateInternal(inflater, R.layout.dialog_ticket_set, null, false, component);
  }

  public static DialogTicketSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketSetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through the mapper for this layout id. The cast
    // expects that mapping to produce a DialogTicketSetBinding subclass.
    return (DialogTicketSetBinding)bind(component, view, R.layout.dialog_ticket_set);
  }
}
