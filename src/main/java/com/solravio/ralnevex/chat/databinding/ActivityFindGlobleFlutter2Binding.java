/*
 * Declares the data-binding view for the activity_find_globle_flutter2 layout: one FrameLayout
 * field plus a bindable BaseMvvmViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and a binding
 * component, which defaults to DataBindingUtil.getDefaultComponent(). The concrete subclass
 * reached through that path supplies setViewModel.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;

public abstract class ActivityFindGlobleFlutter2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected BaseMvvmViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields this binding watches;
   * ActivityFindGlobleFlutter2BindingImpl passes 0, which is why its onFieldChange has nothing to
   * handle.
   */
  public ActivityFindGlobleFlutter2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }

  public abstract void setViewModel(@Nullable BaseMvvmViewModel viewModel);

  @Nullable
  public BaseMvvmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindGlobleFlutter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindGlobleFlutter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the three-argument overload, this one lets the caller choose the binding component. A
   * null root with attachToRoot false yields a tree attached to nothing.
   */
  @NonNull
  @Deprecated
  public static ActivityFindGlobleFlutter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindGlobleFlutter2Binding>inflateInternal(inflater, R.layout.activity_find_globle_flutter2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFindGlobleFlutter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindGlobleFlutter2Binding>inflateInternal(inflater, R.layout.activity_find_globle_flutter2, null, false, component);
  }

  /**
   * Expects a view inflated from activity_find_globle_flutter2; the cast on the result ties the
   * returned binding to that layout id.
   */
  public static ActivityFindGlobleFlutter2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindGlobleFlutter2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindGlobleFlutter2Binding)bind(component, view, R.layout.activity_find_globle_flutter2);
  }
}
