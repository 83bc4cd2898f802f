/*
 * Typed binding for base_activity_help_h5 that exposes its frame container and title bar as final
 * fields, set once in the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument fill in DataBindingUtil's default component.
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
 * Abstract data binding class for base_activity_help_h5. The title bar sits above the container
 * that H5HelpActivity fills with the web fragment.
 */
public abstract class BaseActivityHelpH5Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.dalvotor.lib.titlebar.TitleBar layoutTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public BaseActivityHelpH5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout container,
      com.dalvotor.lib.titlebar.TitleBar layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static BaseActivityHelpH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityHelpH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityHelpH5Binding>inflateInternal(inflater, R.layout.base_activity_help_h5, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityHelpH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group and is left for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityHelpH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseActivityHelpH5Binding>inflateInternal(inflater, R.layout.base_activity_help_h5, null, false, component);
  }

  public static BaseActivityHelpH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityHelpH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited ViewDataBinding.bind, not to this class's
    // two-argument bind, so there is no recursion; its result is cast to this type.
    return (BaseActivityHelpH5Binding)bind(component, view, R.layout.base_activity_help_h5);
  }
}
