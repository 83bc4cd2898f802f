/*
 * Declares the view fields of the withdraw layout for data binding; a concrete subclass assigns
 * them through the constructor. Every inflate and bind overload ends in a ViewDataBinding static
 * helper, given the activity_withdraw layout id and a binding component. The helper returns the
 * binding instance for that layout, and these methods cast it to this type. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.databinding.LayoutNewToolBarBinding;
import com.ralnevex.live.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A nested binding for the included toolbar layout, so its views are reached through head.
   */
  @NonNull
  public final LayoutNewToolBarBinding head;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalValue;

  /**
   * _localFieldCount tells the base class how many observable fields to track and is passed
   * straight through.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clRoot, ConstraintLayout clTop,
      LayoutNewToolBarBinding head, TextView tvTotalAmount, TextView tvTotalValue,
      TextView tvWithdrawTip, TextView tvWithdrawalAmount, TextView tvWithdrawalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.head = head;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalValue = tvTotalValue;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalValue = tvWithdrawalValue;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null root and no attach.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up the binding for the given layout id on view; the cast fails if
    // it is of another type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
