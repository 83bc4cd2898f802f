/*
 * Declares the data-binding class for the dialog_my_ai layout. It holds final references to two
 * RelativeLayouts, three ImageViews and a TextView. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.dialog_my_ai. bind goes through
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;

public abstract class DialogMyAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCreateAi;

  @NonNull
  public final ImageView ivMyAi;

  @NonNull
  public final RelativeLayout rlCreateAi;

  @NonNull
  public final RelativeLayout rlMyAi;

  @NonNull
  public final TextView tvTitle;

  public DialogMyAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCreateAi, ImageView ivMyAi, RelativeLayout rlCreateAi,
      RelativeLayout rlMyAi, TextView tvTitle) {
    // The binding component, root view and local field count go to ViewDataBinding; this class
    // only stores the child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCreateAi = ivCreateAi;
    this.ivMyAi = ivMyAi;
    this.rlCreateAi = rlCreateAi;
    this.rlMyAi = rlMyAi;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMyAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, so all inflation paths share the
    // inflateInternal call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMyAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_my_ai and returns the binding the data binding
    // library creates for it; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogMyAiBinding>inflateInternal(inflater, R.layout.dialog_my_ai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMyAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMyAiBinding>inflateInternal(inflater, R.layout.dialog_my_ai, null, false, component);
  }

  public static DialogMyAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding library's bind returns a generic ViewDataBinding for this layout id, so the
    // result is cast to DialogMyAiBinding.
    return (DialogMyAiBinding)bind(component, view, R.layout.dialog_my_ai);
  }
}
