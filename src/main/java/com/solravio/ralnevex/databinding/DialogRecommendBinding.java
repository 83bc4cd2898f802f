/*
 * Declares the data-binding base for the dialog_recommend layout, holding its single BannerView.
 * The static bind and inflate overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding to build or bind the concrete implementation.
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
import com.dalvotor.lib.banner.viewpager.BannerView;

public abstract class DialogRecommendBinding extends ViewDataBinding {

  // view
  @NonNull
  public final BannerView viewpagerBanner;

  /**
   * Stores the BannerView resolved by the implementation; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  public DialogRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
    , BannerView viewpagerBanner
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpagerBanner = viewpagerBanner;
  }




  public static DialogRecommendBinding bind(@NonNull View view) {
     // Forwards to the two-argument bind with the default component.
     return bind(view, DataBindingUtil.getDefaultComponent());
  }


@NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root
      , boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated use {@link #bind(View, Object) bind(view, DataBindingUtil.getDefaultComponent())} instead */
  @Deprecated
  public static DialogRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the dialog_recommend layout id and casts the result to this
    // type.
    return (DialogRecommendBinding) ViewDataBinding.bind(component, view, R.layout.dialog_recommend);
  }

  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean, Object) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())} instead */
  @Deprecated
  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root
      , boolean attachToRoot
      , @Nullable Object component) {
    // inflateInternal inflates the layout with the root and attach flag as given and returns its
    // binding.
    return ViewDataBinding.<DialogRecommendBinding>inflateInternal(inflater, R.layout.dialog_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, since the overload below fixes root to null and
    // attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated use {@link #inflate(LayoutInflater, Object) inflate(inflater, DataBindingUtil.getDefaultComponent())} instead */
  @Deprecated
  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendBinding>inflateInternal(inflater, R.layout.dialog_recommend, null, false, component);
  }

}
