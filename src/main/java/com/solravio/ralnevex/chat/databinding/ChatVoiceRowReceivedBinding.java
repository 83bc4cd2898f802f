/*
 * Declares the typed view references and messageInfo variable for the received voice chat row,
 * plus the inflate and bind entry points for layout chat_voice_row_received. Overloads without a
 * component use the default component, and all inflate paths end in inflateInternal with that
 * layout id; bind casts the binding found for an existing view.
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

public abstract class ChatVoiceRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChristmas2017Cap;

  /**
   * Included sub-layouts are exposed as their own binding types so callers can reach their views
   * and variables; this and the other include fields are fixed at construction.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvChatSysmessageHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TalkItemReceivevoiceTalkBinding voiceLayout;

  /**
   * Set through the subclass's setMessageInfo; getMessageInfo returns the last value, possibly
   * null.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  /**
   * Arguments are positional and must match the order in which the implementing constructor passes
   * its cast slots.
   */
  public ChatVoiceRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChristmas2017Cap, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, RelativeLayout relAll, RelativeLayout rlContent,
      MessageIncludeTimeBinding timeReceived, TextView tvChatSysmessageHint, TextView tvName,
      TalkItemReceivevoiceTalkBinding voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChristmas2017Cap = ivChristmas2017Cap;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.rlContent = rlContent;
    this.timeReceived = timeReceived;
    this.tvChatSysmessageHint = tvChatSysmessageHint;
    this.tvName = tvName;
    this.voiceLayout = voiceLayout;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatVoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatVoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatVoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatVoiceRowReceivedBinding>inflateInternal(inflater, R.layout.chat_voice_row_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatVoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new root unattached.
    return ViewDataBinding.<ChatVoiceRowReceivedBinding>inflateInternal(inflater, R.layout.chat_voice_row_received, null, false, component);
  }

  public static ChatVoiceRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatVoiceRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ChatVoiceRowReceivedBinding)bind(component, view, R.layout.chat_voice_row_received);
  }
}
