/*
 * Binding for fragment_me2 with no view fields, only the root that ViewDataBinding keeps. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout, and every bind
 * overload ends in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when
 * no component is given.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;

/**
 * Data binding for R.layout.fragment_me2, whose views carry no ids. Instances come from inflate
 * or bind.
 */
public abstract class FragmentMe2Binding extends ViewDataBinding {
  /**
   * Passes everything straight to ViewDataBinding, since there are no fields to assign.
   */
  public FragmentMe2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, but the binding is still what comes
    // back.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me2, null, false, component);
  }

  public static FragmentMe2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMe2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding.
    return (FragmentMe2Binding)bind(component, view, R.layout.fragment_me2);
  }
}
