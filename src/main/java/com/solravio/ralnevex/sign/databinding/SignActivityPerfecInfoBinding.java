/*
 * Declares the binding type for the sign_activity_perfec_info layout. Static inflate and bind
 * factories pass that layout id to ViewDataBinding, with DataBindingUtil's default component when
 * none is supplied. The class exposes the guideline and step views as final fields assigned in the
 * constructor. It also keeps a bindable SignPerFectInfoViewModel whose setter subclasses
 * implement.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.indicator.StepIndicator;

public abstract class SignActivityPerfecInfoBinding extends ViewDataBinding {
  @NonNull
  public static SignActivityPerfecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivityPerfecInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignActivityPerfecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sign_activity_perfec_info and returns its binding. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<SignActivityPerfecInfoBinding>inflateInternal(inflater, R.layout.sign_activity_perfec_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignActivityPerfecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<SignActivityPerfecInfoBinding>inflateInternal(inflater, R.layout.sign_activity_perfec_info, null, false, component);
  }

  public static SignActivityPerfecInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityPerfecInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an existing view that was inflated from sign_activity_perfec_info.
    return (SignActivityPerfecInfoBinding)bind(component, view, R.layout.sign_activity_perfec_info);
  }

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final StepIndicator step;

  /**
   * Takes the mapped guideline and step views in that order, plus the number of observed fields
   * the subclass tracks.
   */
  public SignActivityPerfecInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, StepIndicator step) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.step = step;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected SignPerFectInfoViewModel mViewModel;
}
