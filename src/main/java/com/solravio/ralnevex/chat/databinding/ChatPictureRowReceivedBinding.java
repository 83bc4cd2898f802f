/*
 * Declares the typed view handles for the received picture chat row (layout
 * chat_picture_row_received), plus the static inflate and bind entry points that build it. The
 * constructor fills the fields once from the slots a subclass maps. The bound IMMessageInfo lives
 * in mMessageInfo, which only subclasses write, through the abstract setMessageInfo.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public abstract class ChatPictureRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChristmas2017Cap;

  @NonNull
  public final ImageView ivUnlock;

  /**
   * Bindable value returned by getMessageInfo; it stays null until a subclass stores a message.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  /**
   * Included layouts such as this one are separate binding objects, not plain views, so their own
   * variables must be set for them to show data.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CardImageView sendImageContent;

  @NonNull
  public final RelativeLayout sendImageParent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvChatSysmessageHint;

  @NonNull
  public final TextView tvLeftTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeTip;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Every
   * handle is stored as given, with no checks.
   */
  public ChatPictureRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChristmas2017Cap, ImageView ivUnlock, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
      CardImageView sendImageContent, RelativeLayout sendImageParent,
      MessageIncludeTimeBinding timeReceived, TextView tvChatSysmessageHint, TextView tvLeftTip,
      TextView tvName, TextView tvSeeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChristmas2017Cap = ivChristmas2017Cap;
    this.ivUnlock = ivUnlock;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.sendImageContent = sendImageContent;
    this.sendImageParent = sendImageParent;
    this.timeReceived = timeReceived;
    this.tvChatSysmessageHint = tvChatSysmessageHint;
    this.tvLeftTip = tvLeftTip;
    this.tvName = tvName;
    this.tvSeeTip = tvSeeTip;
  }

  /**
   * Implementations store the value and schedule a rebind; the views change only when the pending
   * bindings execute.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatPictureRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true, the new row is added to
    // root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPictureRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPictureRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All other inflate variants end up here; the fixed layout id decides which XML is inflated.
    return ViewDataBinding.<ChatPictureRowReceivedBinding>inflateInternal(inflater, R.layout.chat_picture_row_received, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatPictureRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ChatPictureRowReceivedBinding>inflateInternal(inflater, R.layout.chat_picture_row_received, null, false, component);
  }

  public static ChatPictureRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPictureRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // chat_picture_row_received.
    return (ChatPictureRowReceivedBinding)bind(component, view, R.layout.chat_picture_row_received);
  }
}
