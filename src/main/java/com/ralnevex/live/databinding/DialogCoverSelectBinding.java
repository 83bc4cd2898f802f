/*
 * Declares the typed view fields for the dialog_cover_select data-binding layout and the static
 * entry points that create it. Every inflate and bind overload ends in the ViewDataBinding
 * machinery with this layout's id. The object returned is the concrete subclass that machinery
 * builds, cast to this type. Overloads without a binding component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralnevex.live.databinding;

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

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class DialogCoverSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPriceSet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoverExample;

  @NonNull
  public final CardTextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with views it has already mapped; the local field count goes
   * straight to ViewDataBinding.
   */
  public DialogCoverSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPriceSet, ImageView ivClose, ImageView ivCoverExample, CardTextView tvOk,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceSet = clPriceSet;
    this.ivClose = ivClose;
    this.ivCoverExample = ivCoverExample;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the inflated root stays detached.
    return ViewDataBinding.<DialogCoverSelectBinding>inflateInternal(inflater, R.layout.dialog_cover_select, null, false, bindingComponent);
  }

  @NonNull
  public static DialogCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the plain view-binding classes, attaching is left to inflateInternal, which receives
    // root and attachToRoot exactly as given.
    return ViewDataBinding.<DialogCoverSelectBinding>inflateInternal(inflater, R.layout.dialog_cover_select, root, attachToRoot, bindingComponent);
  }

  public static DialogCoverSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoverSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves through the three-argument bind inherited from ViewDataBinding, keyed by this
    // layout's id; the cast assumes the binding it returns was made for dialog_cover_select.
    return (DialogCoverSelectBinding)bind(bindingComponent, view, R.layout.dialog_cover_select);
  }
}
