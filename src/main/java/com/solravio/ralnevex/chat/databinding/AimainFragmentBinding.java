/*
 * Base binding for the aimain_fragment layout under the data binding library, holding typed
 * references to nine views: the root, a title bar, its icons, an indicator, a pager and a
 * draggable button. Each static inflate and bind overload goes to the library's inflateInternal or
 * bind with this layout id. They use the default binding component unless a caller passes one. A
 * concrete subclass fills the fields through the constructor.
 */
package com.solravio.ralnevex.chat.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.base.widget.dragfloatview.DragFloatActionButton;
import com.solravio.ralnevex.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract because binding behaviour lives in a subclass; this type fixes only the fields and the
 * factory methods callers use.
 */
public abstract class AimainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DragFloatActionButton dragfloatBtn;

  @NonNull
  public final MagicIndicator findIndicator;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivTask;

  /**
   * This is the platform android.widget.Toolbar, not the AndroidX one, so the view under this id
   * must be of that class.
   */
  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the value is passed
   * straight through.
   */
  public AimainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, DragFloatActionButton dragfloatBtn, MagicIndicator findIndicator,
      ImageView ivRight, ImageView ivRight1, ImageView ivRight2, ImageView ivTask,
      Toolbar toolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.dragfloatBtn = dragfloatBtn;
    this.findIndicator = findIndicator;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivTask = ivTask;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component with no parent, so the root is not attached and gets no parent
   * layout params.
   */
  @NonNull
  public static AimainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AimainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AimainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.aimain_fragment and returns the binding for it, typed as
    // this class.
    return ViewDataBinding.<AimainFragmentBinding>inflateInternal(inflater, R.layout.aimain_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AimainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AimainFragmentBinding>inflateInternal(inflater, R.layout.aimain_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from aimain_fragment, using the default component.
   */
  public static AimainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AimainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving the binding class from the aimain_fragment layout
    // id.
    return (AimainFragmentBinding)bind(component, view, R.layout.aimain_fragment);
  }
}
