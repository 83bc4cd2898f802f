/*
 * Gives typed access to the audience list screen's pager and builds or attaches instances for it.
 * Overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads, which end in inflateInternal or the base bind with live_activity_audience_list. The
 * only exposed view, viewPager, is set once by the subclass constructor.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnevex.live.R;

/**
 * Abstract view holder for the live_activity_audience_list layout: the vertical pager that holds
 * one audience page per room.
 */
public abstract class LiveActivityAudienceListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the pager it located and 0 local fields, since nothing in the layout is
   * observed.
   */
  public LiveActivityAudienceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static LiveActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root; root still supplies layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityAudienceListBinding>inflateInternal(inflater, R.layout.live_activity_audience_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveActivityAudienceListBinding>inflateInternal(inflater, R.layout.live_activity_audience_list, null, false, component);
  }

  public static LiveActivityAudienceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityAudienceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated live_activity_audience_list, since the base
    // bind picks the binding by that layout id.
    return (LiveActivityAudienceListBinding)bind(component, view, R.layout.live_activity_audience_list);
  }
}
