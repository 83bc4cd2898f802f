/*
 * Data binding for the activity_layout_base_list layout. The class is abstract, so every inflate
 * and bind overload hands off to ViewDataBinding. ViewDataBinding creates the concrete binding for
 * this layout id, and the overloads without a component use DataBindingUtil's default component.
 * The binding exposes the included recycler-view layout as LayoutBaseRecyclerviewBinding, along
 * with a TitleBar and the RelativeLayout root.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityLayoutBaseListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseRecyclerviewBinding layoutRecycleview;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final RelativeLayout root;

  /**
   * The base constructor receives the component, the root and the count of observed local fields;
   * the view fields are set only after it returns.
   */
  public ActivityLayoutBaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseRecyclerviewBinding layoutRecycleview, TitleBar layoutTitle,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecycleview = layoutRecycleview;
    this.layoutTitle = layoutTitle;
    this.root = root;
  }

  @NonNull
  public static ActivityLayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it; root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityLayoutBaseListBinding>inflateInternal(inflater, R.layout.activity_layout_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayoutBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityLayoutBaseListBinding>inflateInternal(inflater, R.layout.activity_layout_base_list, null, false, component);
  }

  public static ActivityLayoutBaseListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayoutBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the result, which throws
    // ClassCastException if the view was bound to a different layout.
    return (ActivityLayoutBaseListBinding)bind(component, view, R.layout.activity_layout_base_list);
  }
}
