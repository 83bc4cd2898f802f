/*
 * Abstract data-binding base for the chat_hint_row layout. It exposes the included time binding
 * and the hint TextView, and holds the IMMessageInfo variable. setMessageInfo is left to a
 * subclass, while getMessageInfo only reads back the stored field. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the chat_hint_row layout ID, and
 * DataBindingUtil's default component is filled in when the caller gives none.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class ChatHintRowBinding extends ViewDataBinding {
  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  @NonNull
  public final TextView tvChatSysmessageHint;

  @Bindable
  protected IMMessageInfo mMessageInfo;

  public ChatHintRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageIncludeTimeBinding timeSent, TextView tvChatSysmessageHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSent = timeSent;
    this.tvChatSysmessageHint = tvChatSysmessageHint;
  }

  /**
   * The implementation stores the value and requests a rebind rather than updating the views at
   * once.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatHintRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatHintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHintRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for the inflated root.
    return ViewDataBinding.<ChatHintRowBinding>inflateInternal(inflater, R.layout.chat_hint_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatHintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatHintRowBinding>inflateInternal(inflater, R.layout.chat_hint_row, null, false, component);
  }

  public static ChatHintRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHintRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated chat_hint_row layout.
    return (ChatHintRowBinding)bind(component, view, R.layout.chat_hint_row);
  }
}
