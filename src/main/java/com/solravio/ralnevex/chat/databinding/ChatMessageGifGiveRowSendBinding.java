/*
 * Declares the view fields and the bound IMMessageInfo for the chat_message_gif_give_row_send
 * layout, along with inflate and bind factories that all resolve to that layout id. Unlike the
 * received-row binding, it has no head include and no name TextView, so code that handles both
 * rows cannot rely on those fields. A subclass implements setMessageInfo and passes every view and
 * include into the constructor.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatMessageGifGiveRowSendBinding extends ViewDataBinding {

  @NonNull
  public final DalvotorTextview content;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final CardLinearLayout layout;

  @NonNull
  public final View line;

  /**
   * Holds the select include's binding, not a plain view, so its variable is set through this
   * object.
   */
  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  /**
   * The time include for this sent row. It has the same field name and type as the time include in
   * the received-row binding.
   */
  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tip;

  @Bindable
  protected IMMessageInfo mMessageInfo;

  /**
   * The arguments are positional, so a subclass must pass each view and include in exactly this
   * order.
   */
  public ChatMessageGifGiveRowSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DalvotorTextview content, ImageView ivEmoticon,
      CardLinearLayout layout, View line, MessageSelectLayoutBinding messageSelect,
      MessageIncludeTimeBinding timeReceived, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivEmoticon = ivEmoticon;
    this.layout = layout;
    this.line = line;
    this.messageSelect = messageSelect;
    this.timeReceived = timeReceived;
    this.tip = tip;
  }

  /**
   * Implementations record the value and schedule a rebind. The views update on the next pass.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatMessageGifGiveRowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageGifGiveRowSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageGifGiveRowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_message_gif_give_row_send and returns the binding attached to
    // its root. attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<ChatMessageGifGiveRowSendBinding>inflateInternal(inflater, R.layout.chat_message_gif_give_row_send, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatMessageGifGiveRowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageGifGiveRowSendBinding>inflateInternal(inflater, R.layout.chat_message_gif_give_row_send, null, false, component);
  }

  public static ChatMessageGifGiveRowSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageGifGiveRowSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a chat_message_gif_give_row_send layout for the cast to this
    // type to hold.
    return (ChatMessageGifGiveRowSendBinding)bind(component, view, R.layout.chat_message_gif_give_row_send);
  }
}
