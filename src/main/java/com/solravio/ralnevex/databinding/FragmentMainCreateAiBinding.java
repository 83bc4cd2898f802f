/*
 * Holds the views of fragment_main_create_ai that carry ids. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete instance is FragmentMainCreateAiBindingImpl,
 * which looks up the views and passes them to this constructor.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.R;

/**
 * The views of R.layout.fragment_main_create_ai that have ids: the create entry, three AI
 * slots (image and name each) and the game grid. Instances come from inflate or bind.
 */
public abstract class FragmentMainCreateAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCreateAi;

  @NonNull
  public final ConstraintLayout clCreateAi2;

  @NonNull
  public final ConstraintLayout clCreateAi3;

  @NonNull
  public final ConstraintLayout clCreateTop;

  @NonNull
  public final ImageView ivMyAi;

  @NonNull
  public final ImageView ivMyAi2;

  @NonNull
  public final ImageView ivMyAi3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvMyAiTitleMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass them in this
   * order. The fields are final and never change after construction. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  public FragmentMainCreateAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCreateAi, ConstraintLayout clCreateAi2, ConstraintLayout clCreateAi3,
      ConstraintLayout clCreateTop, ImageView ivMyAi, ImageView ivMyAi2, ImageView ivMyAi3,
      RecyclerView recyclerView, TextView tvGameTitle, TextView tvMyAiTitleMore, TextView tvName,
      TextView tvName2, TextView tvName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreateAi = clCreateAi;
    this.clCreateAi2 = clCreateAi2;
    this.clCreateAi3 = clCreateAi3;
    this.clCreateTop = clCreateTop;
    this.ivMyAi = ivMyAi;
    this.ivMyAi2 = ivMyAi2;
    this.ivMyAi3 = ivMyAi3;
    this.recyclerView = recyclerView;
    this.tvGameTitle = tvGameTitle;
    this.tvMyAiTitleMore = tvMyAiTitleMore;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @NonNull
  public static FragmentMainCreateAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding, not the parent, even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCreateAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentMainCreateAiBinding>inflateInternal(inflater, R.layout.fragment_main_create_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCreateAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCreateAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always returns a detached view, because no parent is given.
    return ViewDataBinding.<FragmentMainCreateAiBinding>inflateInternal(inflater, R.layout.fragment_main_create_ai, null, false, component);
  }

  public static FragmentMainCreateAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCreateAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for view. The cast relies
    // on that being this layout's binding.
    return (FragmentMainCreateAiBinding)bind(component, view, R.layout.fragment_main_create_ai);
  }
}
