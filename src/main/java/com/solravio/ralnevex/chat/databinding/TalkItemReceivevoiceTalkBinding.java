/*
 * Binds the talk_item_receivevoice_talk layout to fields for its views and to one IMMessageInfo
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, each with this layout id. The default binding component
 * is used unless a component is passed in. The concrete subclass supplies the view references
 * through the constructor and implements setVm, and getVm reads the shared mVm field.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class TalkItemReceivevoiceTalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvLength;

  /**
   * Backing field for the vm variable. It stays null until setVm stores a message, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected IMMessageInfo mVm;

  /**
   * Only the subclass fills these references, from the array that mapBindings builds. The int is
   * handed straight to ViewDataBinding as the count of observed local fields.
   */
  public TalkItemReceivevoiceTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSee, ImageView ivVoice, LinearLayout root, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSee = ivSee;
    this.ivVoice = ivVoice;
    this.root = root;
    this.tvLength = tvLength;
  }

  public abstract void setVm(@Nullable IMMessageInfo vm);

  @Nullable
  public IMMessageInfo getVm() {
    return mVm;
  }

  @NonNull
  public static TalkItemReceivevoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default binding component, so callers without a custom component go
    // this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkItemReceivevoiceTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the view comes back detached and without layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkItemReceivevoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkItemReceivevoiceTalkBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.talk_item_receivevoice_talk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalkItemReceivevoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkItemReceivevoiceTalkBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.talk_item_receivevoice_talk, null, false, component);
  }

  public static TalkItemReceivevoiceTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkItemReceivevoiceTalkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding that is created, so the cast holds for views
    // inflated from talk_item_receivevoice_talk.
    return (TalkItemReceivevoiceTalkBinding)bind(component, view, com.solravio.ralnevex.chat.R.layout.talk_item_receivevoice_talk);
  }
}
