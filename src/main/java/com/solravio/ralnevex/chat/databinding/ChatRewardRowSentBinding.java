/*
 * Declares the typed handles for the sent reward row layout: the content text, the right card
 * container, the outer RelativeLayout, and included bindings for a tip, the selection state and
 * the time. The message shown is held in the bindable mMessageInfo; a concrete subclass sets it
 * through setMessageInfo and passes it into the includes. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.chat_reward_row_sent. The bind overloads wrap a
 * view already inflated from that layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatRewardRowSentBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorTextview content;

  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  /**
   * In the implementation below this outer container carries the row's click listener.
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final CardLinearLayout right;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  /**
   * The message currently bound to the row; it is null until setMessageInfo is called, and
   * getMessageInfo returns it unchanged.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  public ChatRewardRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorTextview content, MessageIncludeTipBinding messageHintLayout,
      MessageSelectLayoutBinding messageSelect, RelativeLayout relAll, CardLinearLayout right,
      MessageIncludeTimeBinding timeReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.right = right;
    this.timeReceived = timeReceived;
  }

  /**
   * ChatRewardRowSentBindingImpl stores the value, marks it dirty and schedules a rebind; the
   * rebind hands it to the tip, selection and time includes.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatRewardRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRewardRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRewardRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the row to its parent later; root is then used only
    // for the layout parameters.
    return ViewDataBinding.<ChatRewardRowSentBinding>inflateInternal(inflater, R.layout.chat_reward_row_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRewardRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRewardRowSentBinding>inflateInternal(inflater, R.layout.chat_reward_row_sent, null, false, component);
  }

  public static ChatRewardRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRewardRowSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from chat_reward_row_sent, or this cast fails.
    return (ChatRewardRowSentBinding)bind(component, view, R.layout.chat_reward_row_sent);
  }
}
