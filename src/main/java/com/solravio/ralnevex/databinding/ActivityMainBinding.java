/*
 * Declares the data-binding base for the activity_main layout: public final fields for its views
 * plus static bind and inflate factories. Every factory funnels into ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_main and casts the result to this type. The one-component
 * overloads fill in DataBindingUtil's default component, and the overloads taking an explicit
 * component are deprecated. ActivityMainBindingImpl extends this class and supplies the view
 * references.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract because the dirty-flag and rebinding methods are supplied by a subclass such as
 * ActivityMainBindingImpl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CardConstraintLayout flLogin;

  @NonNull
  public final ImageView ivAnchorLive;

  @NonNull
  public final MagicIndicator navView;

  @NonNull
  public final RelativeLayout rlViewHalloween;

  @NonNull
  public final CardTextView tvLogin;

  @NonNull
  public final TextView tvUnLoginTip;

  /**
   * _localFieldCount is handed to ViewDataBinding; ActivityMainBindingImpl passes 0, having no
   * observable fields.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout flContainer, CardConstraintLayout flLogin,
      ImageView ivAnchorLive, MagicIndicator navView, RelativeLayout rlViewHalloween,
      CardTextView tvLogin, TextView tvUnLoginTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flContainer = flContainer;
    this.flLogin = flLogin;
    this.ivAnchorLive = ivAnchorLive;
    this.navView = navView;
    this.rlViewHalloween = rlViewHalloween;
    this.tvLogin = tvLogin;
    this.tvUnLoginTip = tvUnLoginTip;
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup yields a binding for activity_main; a binding of another type
    // here would throw ClassCastException.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component into the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main with the given root and attach flag and returns the
    // binding for it.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attach.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
