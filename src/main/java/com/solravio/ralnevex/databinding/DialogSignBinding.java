/*
 * Abstract data-binding base for a sign dialog layout that exposes a TextView button and a
 * RecyclerView. Every inflate overload ends in inflateInternal with R.layout.dialog_sign, and
 * every bind overload ends in the inherited bind for the same layout. Each one substitutes
 * DataBindingUtil's default component when no component is passed, and the concrete view
 * references come from a subclass constructor.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.R;

public abstract class DialogSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSign;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the binding
   * can track; DialogSignBindingImpl passes 0.
   */
  public DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSign, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: no parent and nothing
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, null, false, component);
  }

  public static DialogSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view through the layout id and then casts the result to this
    // type.
    return (DialogSignBinding)bind(component, view, R.layout.dialog_sign);
  }
}
