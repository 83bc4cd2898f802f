/*
 * Declares the view fields and the bound IMMessageInfo for the chat_message_gif_give_row_received
 * layout, along with static ways to obtain an instance. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setMessageInfo and fills these final fields through the constructor.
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

public abstract class ChatMessageGifGiveRowReceivedBinding extends ViewDataBinding {

  @NonNull
  public final DalvotorTextview content;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final CardLinearLayout layout;

  /**
   * The head, select and time fields hold bindings of included layouts, not plain views, so their
   * variables are set through those objects.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final View line;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected IMMessageInfo mMessageInfo;

  public ChatMessageGifGiveRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DalvotorTextview content, ImageView ivEmoticon,
      CardLinearLayout layout, ChatIncludeHeadBinding layoutHeadIcon, View line,
      MessageSelectLayoutBinding messageSelect, MessageIncludeTimeBinding timeReceived,
      TextView tip, TextView tvName) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
    // subclass can track by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivEmoticon = ivEmoticon;
    this.layout = layout;
    this.layoutHeadIcon = layoutHeadIcon;
    this.line = line;
    this.messageSelect = messageSelect;
    this.timeReceived = timeReceived;
    this.tip = tip;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind. The views change
   * on the next pass, not during this call.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatMessageGifGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageGifGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageGifGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageGifGiveRowReceivedBinding>inflateInternal(inflater, R.layout.chat_message_gif_give_row_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatMessageGifGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageGifGiveRowReceivedBinding>inflateInternal(inflater, R.layout.chat_message_gif_give_row_received, null, false, component);
  }

  public static ChatMessageGifGiveRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageGifGiveRowReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a chat_message_gif_give_row_received layout for this cast to
    // match the binding found or created.
    return (ChatMessageGifGiveRowReceivedBinding)bind(component, view, R.layout.chat_message_gif_give_row_received);
  }
}
