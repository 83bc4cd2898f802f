/*
 * Declares the binding for the fragment_dynamic_list layout. It exposes the root ConstraintLayout,
 * an ImageView and a Toolbar as final fields. Every static bind or inflate overload ends in the
 * ViewDataBinding helpers bind or inflateInternal, with R.layout.fragment_dynamic_list as the
 * layout. When a caller gives no component, DataBindingUtil's default component is passed in its
 * place. Callers use bind to wrap a view that is already inflated, or inflate to build a new
 * hierarchy.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.community.R;

public abstract class FragmentDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final Toolbar toolbarTitle;

  /**
   * Keeps the three views that a subclass takes from its bindings array. The component, the root
   * and the count of observed local fields go to ViewDataBinding unchanged.
   */
  public FragmentDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivRight1, Toolbar toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivRight1 = ivRight1;
    this.toolbarTitle = toolbarTitle;
  }

  public static FragmentDynamicListBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component, so both paths share one
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal unchanged, so the parent decides placement
    // only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that the library creates for this layout id is a
    // FragmentDynamicListBinding.
    return (FragmentDynamicListBinding)bind(component, view, R.layout.fragment_dynamic_list);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the general inflate path that the parent-taking overloads reach through delegation.
    return (FragmentDynamicListBinding)inflateInternal(inflater, R.layout.fragment_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. LayoutInflater then applies no parent-derived
    // layout params to the root.
    return (FragmentDynamicListBinding)inflateInternal(inflater, R.layout.fragment_dynamic_list, null, false, component);
  }
}
