/*
 * Declares the data-binding holder for the link_identifying layout, exposing a gradient title and
 * a LinearLayout. The overloads without a component fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding, which inflates the tree and creates the concrete binding object.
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

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.textview.GradientTextView;

public abstract class LinkIdentifyingBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView identifyingTitle;

  @NonNull
  public final LinearLayout llIdentifying;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * concrete subclass can track.
   */
  public LinkIdentifyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView identifyingTitle, LinearLayout llIdentifying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identifyingTitle = identifyingTitle;
    this.llIdentifying = llIdentifying;
  }

  @NonNull
  public static LinkIdentifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned binding's root view has no parent.
    return ViewDataBinding.<LinkIdentifyingBinding>inflateInternal(inflater, R.layout.link_identifying, null, false, component);
  }

  @NonNull
  public static LinkIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root by the library call.
    return ViewDataBinding.<LinkIdentifyingBinding>inflateInternal(inflater, R.layout.link_identifying, root, attachToRoot, component);
  }

  public static LinkIdentifyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkIdentifyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type; bind returns whatever
    // binding the data-binding mapper produces for that layout.
    return (LinkIdentifyingBinding)bind(component, view, R.layout.link_identifying);
  }
}
