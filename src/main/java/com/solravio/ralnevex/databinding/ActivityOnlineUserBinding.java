/*
 * Declares typed fields for the tab layout, title bar and ViewPager2 of the online-user screen, on
 * top of the data binding ViewDataBinding base. The static inflate and bind helpers only pick the
 * layout resource and binding component. The actual object is built by the base class, which for
 * this layout returns the concrete ActivityOnlineUserBindingImpl.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityOnlineUserBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The three views
   * are set once here and never change.
   */
  public ActivityOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads fill in the app-wide default component from DataBindingUtil and
    // delegate to the component-taking versions.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_online_user and returns the binding that the data binding
    // runtime maps to that layout.
    return ViewDataBinding.<ActivityOnlineUserBinding>inflateInternal(inflater, R.layout.activity_online_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineUserBinding>inflateInternal(inflater, R.layout.activity_online_user, null, false, component);
  }

  public static ActivityOnlineUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base bind with the layout ID to create a binding for an already-inflated view. The
    // cast relies on the runtime returning this layout's binding type.
    return (ActivityOnlineUserBinding)bind(component, view, R.layout.activity_online_user);
  }
}
