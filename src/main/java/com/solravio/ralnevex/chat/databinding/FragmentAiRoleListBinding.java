/*
 * Gives typed access to the fragment_ai_role_list layout through the data binding runtime,
 * exposing its RelativeLayout root as rlRoot. Every inflate and bind overload leads to a variant
 * that takes a binding component, and DataBindingUtil.getDefaultComponent() fills it in when none
 * is given. The runtime's inflateInternal or bind then returns the concrete subclass for this
 * layout id.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public abstract class FragmentAiRoleListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  public FragmentAiRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static FragmentAiRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The attachToParent flag is passed to the runtime, which attaches the view during inflation
    // itself. The view-binding classes here instead inflate detached and add the view afterwards.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_role_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_role_list, null, false, component);
  }

  public static FragmentAiRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_ai_role_list, because the runtime
    // picks the binding class from the layout id given here.
    return (FragmentAiRoleListBinding)bind(component, view, R.layout.fragment_ai_role_list);
  }
}
