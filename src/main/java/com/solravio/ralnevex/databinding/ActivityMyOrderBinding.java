/*
 * Declares the data-binding API for the activity_my_order layout: a title bar binding, a
 * RecyclerView and one bindable MyOrderViewModle variable. The class is abstract. Every inflate
 * and bind overload goes through ViewDataBinding with R.layout.activity_my_order and a binding
 * component, using DataBindingUtil.getDefaultComponent() when none is given. The data-binding
 * library picks the concrete subclass that is returned.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;
import com.solravio.ralnevex.order.MyOrderViewModle;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView recycleOrder;

  @Bindable
  protected MyOrderViewModle mMyOrderViewModle;

  /**
   * The superclass uses the local field count to size its observable-field tracking. Subclasses
   * pass in the views they mapped.
   */
  public ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding layoutTitle, RecyclerView recycleOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recycleOrder = recycleOrder;
  }

  /**
   * Abstract so the subclass decides whether storing the variable also schedules a rebind.
   */
  public abstract void setMyOrderViewModle(@Nullable MyOrderViewModle mMyOrderViewModle);

  @Nullable
  public MyOrderViewModle getMyOrderViewModle() {
    return mMyOrderViewModle;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the component is passed on to the binding that
    // gets created.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so this cast relies on the layout ID mapping
    // to this class.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
