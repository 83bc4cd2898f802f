/*
 * Holds the three id-bearing containers of fragment_main_create_ai_old. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout, and the bind overloads all reach
 * ViewDataBinding.bind. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). FragmentMainCreateAiOldBindingImpl is the subclass that
 * finds the views.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;

/**
 * The views of R.layout.fragment_main_create_ai_old that have ids: the instructions, create and
 * my-created entries. Instances come from inflate or bind.
 */
public abstract class FragmentMainCreateAiOldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAiInstructions;

  @NonNull
  public final ConstraintLayout clCreateAi;

  @NonNull
  public final ConstraintLayout clMyCreated;

  /**
   * Assigns the three containers to final fields in parameter order. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public FragmentMainCreateAiOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAiInstructions, ConstraintLayout clCreateAi, ConstraintLayout clMyCreated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAiInstructions = clAiInstructions;
    this.clCreateAi = clCreateAi;
    this.clMyCreated = clMyCreated;
  }

  @NonNull
  public static FragmentMainCreateAiOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCreateAiOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, even when attachToRoot adds the view to root.
    return ViewDataBinding.<FragmentMainCreateAiOldBinding>inflateInternal(inflater, R.layout.fragment_main_create_ai_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCreateAiOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCreateAiOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller has to add the view.
    return ViewDataBinding.<FragmentMainCreateAiOldBinding>inflateInternal(inflater, R.layout.fragment_main_create_ai_old, null, false, component);
  }

  public static FragmentMainCreateAiOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCreateAiOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed names this binding's layout.
    return (FragmentMainCreateAiOldBinding)bind(component, view, R.layout.fragment_main_create_ai_old);
  }
}
