/*
 * Declares the views and the single vm variable of the chat_talk_top_message layout. It also
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * The subclass that implements setVm decides how vm drives the views; this type only holds the
 * references and the current vm. Every factory without a component argument passes
 * DataBindingUtil's default component to the variant that takes one.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatTalkTopMessageBinding extends ViewDataBinding {
  @NonNull
  public final ChatNotifyBindPhoneBinding bindPhoneLayout;

  @NonNull
  public final DalvotorImageView ivChatTopMessageLeft;

  @NonNull
  public final DalvotorImageView ivChatTopMessageRight;

  @NonNull
  public final DalvotorLinearLayout llChatTopMessage;

  @NonNull
  public final DalvotorLinearLayout llChatTopMessageLeft;

  @NonNull
  public final DalvotorLinearLayout llChatTopMessageRight;

  @NonNull
  public final DalvotorTextview tvChatTopMessageLeft;

  @NonNull
  public final DalvotorTextview tvChatTopMessageRight;

  @NonNull
  public final DalvotorTextview tvMessageChatError;

  @Bindable
  protected ChatViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed objects. The view
   * arguments come from the bindings array that the subclass builds.
   */
  public ChatTalkTopMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatNotifyBindPhoneBinding bindPhoneLayout, DalvotorImageView ivChatTopMessageLeft,
      DalvotorImageView ivChatTopMessageRight, DalvotorLinearLayout llChatTopMessage,
      DalvotorLinearLayout llChatTopMessageLeft, DalvotorLinearLayout llChatTopMessageRight,
      DalvotorTextview tvChatTopMessageLeft, DalvotorTextview tvChatTopMessageRight,
      DalvotorTextview tvMessageChatError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneLayout = bindPhoneLayout;
    this.ivChatTopMessageLeft = ivChatTopMessageLeft;
    this.ivChatTopMessageRight = ivChatTopMessageRight;
    this.llChatTopMessage = llChatTopMessage;
    this.llChatTopMessageLeft = llChatTopMessageLeft;
    this.llChatTopMessageRight = llChatTopMessageRight;
    this.tvChatTopMessageLeft = tvChatTopMessageLeft;
    this.tvChatTopMessageRight = tvChatTopMessageRight;
    this.tvMessageChatError = tvMessageChatError;
  }

  /**
   * The shown implementation stores vm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatTalkTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatTalkTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatTalkTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatTalkTopMessageBinding)ViewDataBinding.<ChatTalkTopMessageBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_talk_top_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatTalkTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned view gets no parent layout parameters
    // and is not attached.
    return (ChatTalkTopMessageBinding)ViewDataBinding.<ChatTalkTopMessageBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_talk_top_message, null, false, component);
  }

  public static ChatTalkTopMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTalkTopMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the view must already be the root of an inflated
    // chat_talk_top_message layout.
    return (ChatTalkTopMessageBinding)bind(component, view, com.solravio.ralnevex.chat.R.layout.chat_talk_top_message);
  }
}
