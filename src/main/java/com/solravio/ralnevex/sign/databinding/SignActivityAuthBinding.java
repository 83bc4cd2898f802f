/*
 * Declares the binding type for the sign_activity_auth layout. Its static inflate and bind
 * factories hand that layout id to ViewDataBinding, using DataBindingUtil's default component when
 * none is given. It also holds the SignViewModel variable, whose setter subclasses must implement.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;

public abstract class SignActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public static SignActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sign_activity_auth and returns the binding built for it. When attachToRoot
    // is true, the inflated view is added to root.
    return ViewDataBinding.<SignActivityAuthBinding>inflateInternal(inflater, R.layout.sign_activity_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<SignActivityAuthBinding>inflateInternal(inflater, R.layout.sign_activity_auth, null, false, component);
  }

  public static SignActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that already exists and was inflated from sign_activity_auth.
    return (SignActivityAuthBinding)bind(component, view, R.layout.sign_activity_auth);
  }

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  public SignActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected SignViewModel mViewModel;
}
