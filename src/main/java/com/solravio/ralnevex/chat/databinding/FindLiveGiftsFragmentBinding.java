/*
 * Declares the typed holder for the live-gifts fragment layout: a LinearLayout root, a
 * SmartRefreshLayout and a RecyclerView. Every static inflate and bind overload leads to
 * ViewDataBinding's inflateInternal or bind with this layout's id. The overloads without a
 * component argument pass the default DataBindingComponent. The concrete subclass finds the views
 * and hands them in through the constructor.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FindLiveGiftsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FindLiveGiftsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flRoot, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FindLiveGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindLiveGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindLiveGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.find_live_gifts_fragment and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<FindLiveGiftsFragmentBinding>inflateInternal(inflater, R.layout.find_live_gifts_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindLiveGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindLiveGiftsFragmentBinding>inflateInternal(inflater, R.layout.find_live_gifts_fragment, null, false, component);
  }

  public static FindLiveGiftsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindLiveGiftsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general ViewDataBinding type for the layout id, so the result
    // is cast back to this class.
    return (FindLiveGiftsFragmentBinding)bind(component, view, R.layout.find_live_gifts_fragment);
  }
}
