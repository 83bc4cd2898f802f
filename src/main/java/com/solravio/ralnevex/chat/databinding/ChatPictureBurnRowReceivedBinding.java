/*
 * Declares the view fields and the bindable message for the received burn-after-reading picture
 * row, and builds instances from the chat_picture_burn_row_received layout. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with that layout id. The concrete subclass supplies
 * setMessageInfo and the binding logic.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public abstract class ChatPictureBurnRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView image;

  /**
   * Holds the binding of an included layout rather than a view; the subclass registers it and runs
   * its pending bindings together with this row's.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout sendImageParent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setMessageInfo; getMessageInfo returns it as is, or null before the
   * first set.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  public ChatPictureBurnRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardImageView image, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
      RelativeLayout sendImageParent, MessageIncludeTimeBinding timeReceived, TextView tvName) {
    // _localFieldCount is the number of observable fields the subclass tracks; the received-row
    // subclass passes 3, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.sendImageParent = sendImageParent;
    this.timeReceived = timeReceived;
    this.tvName = tvName;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatPictureBurnRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, as the other
    // non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPictureBurnRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPictureBurnRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ChatPictureBurnRowReceivedBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_picture_burn_row_received, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatPictureBurnRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPictureBurnRowReceivedBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_picture_burn_row_received, root, attachToRoot, component);
  }

  public static ChatPictureBurnRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPictureBurnRowReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view must be the root of a
    // chat_picture_burn_row_received layout for the cast to hold.
    return (ChatPictureBurnRowReceivedBinding)bind(component, view, com.solravio.ralnevex.chat.R.layout.chat_picture_burn_row_received);
  }
}
