/*
 * Gives typed access to the views of the withdrawal record screen and builds or attaches instances
 * for it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one. As a result, all inflation ends in
 * inflateInternal with activity_withdraw_record, and all attaching ends in the base bind with that
 * same layout id. The fields are filled once by the subclass constructor and never change.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solravio.ralnevex.base.databinding.LayoutNewToolBarBinding;
import com.ralnevex.live.R;

/**
 * Abstract view holder for the activity_withdraw_record layout: the toolbar include, the status
 * tabs and the root that holds the record list.
 */
public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LayoutNewToolBarBinding head;

  @NonNull
  public final TabLayout tlTab;

  /**
   * The concrete subclass passes the views it located, and 0 for the local field count because the
   * layout observes nothing.
   */
  public ActivityWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, LayoutNewToolBarBinding head, TabLayout tlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.head = head;
    this.tlTab = tlTab;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root still supplies layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding for this layout id, so the cast assumes view is the root of
    // an inflated activity_withdraw_record.
    return (ActivityWithdrawRecordBinding)bind(component, view, R.layout.activity_withdraw_record);
  }
}
