/*
 * Declares the typed view handles and the one bindable variable for the received reward row
 * layout, and leaves binding the variable to a concrete subclass through the abstract
 * setMessageInfo. Three of the fields are bindings of included layouts rather than plain views:
 * the head icon, the selection state and the time. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.chat_reward_row_received. The bind overloads wrap
 * a view already inflated from that layout, and the forms without a component use
 * DataBindingUtil's default component.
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

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatRewardRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorTextview content;

  @NonNull
  public final CardLinearLayout layout;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  /**
   * The message currently shown by the row. The subclass in this document writes it in
   * setMessageInfo and reads it again when rebinding and when the row is clicked; it is null until
   * set.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  public ChatRewardRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorTextview content, CardLinearLayout layout, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, MessageIncludeTimeBinding timeReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layout = layout;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.timeReceived = timeReceived;
  }

  /**
   * In ChatRewardRowReceivedBindingImpl this stores the value, marks it dirty and schedules a
   * rebind, which then pushes it into the three included bindings.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatRewardRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRewardRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRewardRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, the row is created detached, as a list adapter needs
    // before adding it itself.
    return ViewDataBinding.<ChatRewardRowReceivedBinding>inflateInternal(inflater, R.layout.chat_reward_row_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRewardRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRewardRowReceivedBinding>inflateInternal(inflater, R.layout.chat_reward_row_received, null, false, component);
  }

  public static ChatRewardRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRewardRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; a binding of another layout fails this cast.
    return (ChatRewardRowReceivedBinding)bind(component, view, R.layout.chat_reward_row_received);
  }
}
