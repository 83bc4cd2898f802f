/*
 * Declares the typed view fields and static factory methods for the mine_activity_attention
 * layout, built on the data binding base class rather than plain view binding. Every factory
 * passes the layout ID to the base class's bind or inflateInternal and casts the result to this
 * type. The concrete subclass fills the fields. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solravio.ralnevex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tlTab;

  /**
   * Receives views that are already resolved; the subclass passes them in from its mapped bindings
   * array.
   */
  public MineActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh, TitleBar titleBar,
      TabLayout tlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
  }

  public static MineActivityAttentionBinding bind(@NonNull View view) {
    // Uses the default component, so no custom binding adapters are supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout ID producing a binding of this type.
    return (MineActivityAttentionBinding)bind(component, view, R.layout.mine_activity_attention);
  }

  @NonNull
  public static MineActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one call, attaching to root
    // only when attachToRoot is true.
    return (MineActivityAttentionBinding)inflateInternal(inflater, R.layout.mine_activity_attention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (MineActivityAttentionBinding)inflateInternal(inflater, R.layout.mine_activity_attention, null, false, component);
  }
}
