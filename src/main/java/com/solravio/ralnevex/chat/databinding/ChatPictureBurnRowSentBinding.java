/*
 * Declares the view fields and the bindable message for the sent burn-after-reading picture row,
 * and builds instances from the chat_picture_burn_row_sent layout. Compared with the received row
 * it adds a burn logo, a progress bar and an included tip layout, and names its time binding
 * timeSent. Every inflate and bind overload ends in the ViewDataBinding helpers with that layout
 * id. setMessageInfo is left to a concrete subclass, which also writes mMessageInfo.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public abstract class ChatPictureBurnRowSentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBurnLogo;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  /**
   * Holds the binding of the included tip layout, not a view.
   */
  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CardImageView sendImageContent;

  @NonNull
  public final RelativeLayout sendImageParent;

  @NonNull
  public final ProgressBar sendProgressbar;

  /**
   * Holds the included time binding, not a view.
   */
  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  /**
   * Null until setMessageInfo is called; getMessageInfo returns it unchanged.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  public ChatPictureBurnRowSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBurnLogo, ChatIncludeHeadBinding layoutHeadIcon,
      MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
      RelativeLayout rlContent, CardImageView sendImageContent, RelativeLayout sendImageParent,
      ProgressBar sendProgressbar, MessageIncludeTimeBinding timeSent) {
    // The subclass supplies the count of observable local fields it will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBurnLogo = ivBurnLogo;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.sendImageContent = sendImageContent;
    this.sendImageParent = sendImageParent;
    this.sendProgressbar = sendProgressbar;
    this.timeSent = timeSent;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatPictureBurnRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, as the other
    // non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPictureBurnRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPictureBurnRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view group.
    return ViewDataBinding.<ChatPictureBurnRowSentBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_picture_burn_row_sent, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatPictureBurnRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ChatPictureBurnRowSentBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_picture_burn_row_sent, root, attachToRoot, component);
  }

  public static ChatPictureBurnRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPictureBurnRowSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a view inflated from chat_picture_burn_row_sent.
    return (ChatPictureBurnRowSentBinding)bind(component, view, com.solravio.ralnevex.chat.R.layout.chat_picture_burn_row_sent);
  }
}
