/*
 * Typed binding for base_fragment_pager, a layout with no id'd views, so the class adds no fields
 * and only supplies the static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.base_fragment_pager. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.R;

/**
 * Abstract data binding class for base_fragment_pager. The layout binds no views.
 */
public abstract class BaseFragmentPagerBinding extends ViewDataBinding {

  public BaseFragmentPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseFragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentPagerBinding>inflateInternal(inflater, R.layout.base_fragment_pager, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<BaseFragmentPagerBinding>inflateInternal(inflater, R.layout.base_fragment_pager, null, false, component);
  }

  public static BaseFragmentPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind, and the result is cast to
    // this type.
    return (BaseFragmentPagerBinding)bind(component, view, R.layout.base_fragment_pager);
  }
}
