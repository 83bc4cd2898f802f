/*
 * Binds the talk_item_rightvoice_talk layout to its five views, including a ProgressBar, and to
 * one IMMessageInfo variable. All inflate overloads route to ViewDataBinding.inflateInternal, and
 * both bind overloads route to ViewDataBinding.bind, each with this layout id. The default binding
 * component is used unless a component is given. The subclass hands the resolved views to the
 * constructor and implements setVm, while getVm reads the shared mVm field.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class TalkItemRightvoiceTalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout root;

  /**
   * Unlike the received-voice binding, this layout carries a ProgressBar. The field is set once in
   * the constructor and never replaced.
   */
  @NonNull
  public final ProgressBar translateVoiceProgressbar;

  @NonNull
  public final TextView tvLength;

  /**
   * Stays null until setVm stores a message; getVm returns it unchanged.
   */
  @Bindable
  protected IMMessageInfo mVm;

  /**
   * The parameters come in alphabetical field order rather than layout order, so the subclass must
   * match each array slot to the right parameter.
   */
  public TalkItemRightvoiceTalkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSee, ImageView ivVoice, LinearLayout root,
      ProgressBar translateVoiceProgressbar, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSee = ivSee;
    this.ivVoice = ivVoice;
    this.root = root;
    this.translateVoiceProgressbar = translateVoiceProgressbar;
    this.tvLength = tvLength;
  }

  public abstract void setVm(@Nullable IMMessageInfo vm);

  @Nullable
  public IMMessageInfo getVm() {
    return mVm;
  }

  @NonNull
  public static TalkItemRightvoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkItemRightvoiceTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkItemRightvoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkItemRightvoiceTalkBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.talk_item_rightvoice_talk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalkItemRightvoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view is returned detached.
    return ViewDataBinding.<TalkItemRightvoiceTalkBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.talk_item_rightvoice_talk, null, false, component);
  }

  public static TalkItemRightvoiceTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkItemRightvoiceTalkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here selects which binding is created, so the cast holds for views inflated
    // from talk_item_rightvoice_talk.
    return (TalkItemRightvoiceTalkBinding)bind(component, view, com.solravio.ralnevex.chat.R.layout.talk_item_rightvoice_talk);
  }
}
