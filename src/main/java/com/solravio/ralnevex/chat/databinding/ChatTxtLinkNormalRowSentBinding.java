/*
 * Declares the typed view references and the messageInfo variable for the sent link-message row,
 * plus the inflate and bind entry points for layout chat_txt_link_normal_row_sent. Every inflate
 * overload ends in inflateInternal with that layout id, and bind casts the binding found for an
 * existing view, so callers get this type without naming the implementing class.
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

public abstract class ChatTxtLinkNormalRowSentBinding extends ViewDataBinding {
  @NonNull
  public final LinkIdentifyingBinding identifyingLayout;

  @NonNull
  public final ImageView ivLinkLogo;

  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  @NonNull
  public final TextView tvLinkDescription;

  @NonNull
  public final TextView tvLinkTitle;

  /**
   * Written by the subclass's setMessageInfo; getMessageInfo returns the last value written,
   * possibly null.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  public ChatTxtLinkNormalRowSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinkIdentifyingBinding identifyingLayout, ImageView ivLinkLogo,
      MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
      RelativeLayout rlContent, RelativeLayout rlLink, MessageIncludeTimeBinding timeSent,
      TextView tvLinkDescription, TextView tvLinkTitle) {
    // _localFieldCount is the number of observed sub-bindings whose changes this row tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.identifyingLayout = identifyingLayout;
    this.ivLinkLogo = ivLinkLogo;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.rlLink = rlLink;
    this.timeSent = timeSent;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkTitle = tvLinkTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than during this call.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatTxtLinkNormalRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatTxtLinkNormalRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTxtLinkNormalRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatTxtLinkNormalRowSentBinding>inflateInternal(inflater, R.layout.chat_txt_link_normal_row_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatTxtLinkNormalRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new root unattached and without parent
    // layout params.
    return ViewDataBinding.<ChatTxtLinkNormalRowSentBinding>inflateInternal(inflater, R.layout.chat_txt_link_normal_row_sent, null, false, component);
  }

  public static ChatTxtLinkNormalRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTxtLinkNormalRowSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; the base bind looks up the binding
    // by that layout id.
    return (ChatTxtLinkNormalRowSentBinding)bind(component, view, R.layout.chat_txt_link_normal_row_sent);
  }
}
