/*
 * Declares the data-binding base for a received background-picture chat message row. It exposes
 * the row's views, including three nested bindings for the included head, selection and time
 * blocks, and one bindable IMMessageInfo property. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those
 * overloads pass the chat_bgpicture_received layout ID to ViewDataBinding, which creates the
 * generated subclass. How a message reaches the views depends on that subclass's setMessageInfo.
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

public abstract class ChatBgpictureReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChristmas2017Cap;

  /**
   * layoutHeadIcon, messageSelect and timeReceived are bindings of included layouts, so their
   * views are reached through their own fields.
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
   * Marked bindable so the data-binding library generates a property ID for it that layout
   * expressions can refer to.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
   */
  public ChatBgpictureReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChristmas2017Cap, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
      CardImageView sendImageContent, RelativeLayout sendImageParent,
      MessageIncludeTimeBinding timeReceived, TextView tvChatSysmessageHint, TextView tvLeftTip,
      TextView tvName, TextView tvSeeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChristmas2017Cap = ivChristmas2017Cap;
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
   * Declared abstract, so the implementing class decides how the value is stored and pushed to the
   * views; getMessageInfo simply returns mMessageInfo, which is null until something sets it.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatBgpictureReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBgpictureReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates into no parent without attaching, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<ChatBgpictureReceivedBinding>inflateInternal(inflater, R.layout.chat_bgpicture_received, null, false, component);
  }

  @NonNull
  public static ChatBgpictureReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBgpictureReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library attaches the inflated view to root.
    return ViewDataBinding.<ChatBgpictureReceivedBinding>inflateInternal(inflater, R.layout.chat_bgpicture_received, root, attachToRoot, component);
  }

  public static ChatBgpictureReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBgpictureReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library creates for this layout ID.
    return (ChatBgpictureReceivedBinding)bind(component, view, R.layout.chat_bgpicture_received);
  }
}
