/*
 * Holds typed references to the views of the fragment_ai_pbulic_private layout: two RelativeLayout
 * rows, each with a title, a hint and a RadioButton, plus back and submit buttons. The fields are
 * public, final and assigned once in the constructor. Each static factory passes
 * R.layout.fragment_ai_pbulic_private and a component to ViewDataBinding's bind or inflateInternal
 * and casts the returned binding. FragmentAiPbulicPrivateBindingImpl finds the views and supplies
 * them.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

/**
 * Abstract, so every instance is a subclass; the Impl class in this package is the one that
 * constructs it with located views.
 */
public abstract class FragmentAiPbulicPrivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RelativeLayout rlAgentTypePrivate;

  @NonNull
  public final RelativeLayout rlAgentTypePublic;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvRbPrivateHint;

  @NonNull
  public final TextView tvRbPrivateTitle;

  @NonNull
  public final TextView tvRbPublicHint;

  @NonNull
  public final TextView tvRbPublicTitle;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * Takes views in alphabetical field order. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields, and the Impl passes 0.
   */
  public FragmentAiPbulicPrivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnSubmit, RadioButton rbPrivate,
      RadioButton rbPublic, RelativeLayout rlAgentTypePrivate, RelativeLayout rlAgentTypePublic,
      TextView tvFirstTitle, TextView tvRbPrivateHint, TextView tvRbPrivateTitle,
      TextView tvRbPublicHint, TextView tvRbPublicTitle, TextView tvTwoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rlAgentTypePrivate = rlAgentTypePrivate;
    this.rlAgentTypePublic = rlAgentTypePublic;
    this.tvFirstTitle = tvFirstTitle;
    this.tvRbPrivateHint = tvRbPrivateHint;
    this.tvRbPrivateTitle = tvRbPrivateTitle;
    this.tvRbPublicHint = tvRbPublicHint;
    this.tvRbPublicTitle = tvRbPublicTitle;
    this.tvTwoTitle = tvTwoTitle;
  }

  /**
   * Wraps an existing view from fragment_ai_pbulic_private using DataBindingUtil's default
   * component, which may be null.
   */
  public static FragmentAiPbulicPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPbulicPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this layout id.
    return (FragmentAiPbulicPrivateBinding)bind(component, view, R.layout.fragment_ai_pbulic_private);
  }

  @NonNull
  public static FragmentAiPbulicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to it. Otherwise root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiPbulicPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPbulicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiPbulicPrivateBinding)inflateInternal(inflater, R.layout.fragment_ai_pbulic_private, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiPbulicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The four-argument form with root null and attachToRoot false.
    return (FragmentAiPbulicPrivateBinding)inflateInternal(inflater, R.layout.fragment_ai_pbulic_private, null, false, component);
  }
}
