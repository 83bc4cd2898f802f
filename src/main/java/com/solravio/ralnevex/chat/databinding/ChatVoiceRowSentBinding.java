/*
 * Base binding for the sent voice-message row layout. It exposes that row's views and its five
 * included child bindings as final fields, together with the bindable message. Its inflate and
 * bind factories all resolve to the data binding library with R.layout.chat_voice_row_sent.
 * Setting the message is left abstract for the concrete binding, which also fills every field
 * through the constructor.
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

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class ChatVoiceRowSentBinding extends ViewDataBinding {
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvChatSysmessageHint;

  @NonNull
  public final TalkItemRightvoiceTalkBinding voiceLayout;

  @Bindable
  protected IMMessageInfo mMessageInfo;

  /**
   * Every field is assigned from views and child bindings that the subclass has already located.
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  public ChatVoiceRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatIncludeHeadBinding layoutHeadIcon, MessageIncludeTipBinding messageHintLayout,
      MessageSelectLayoutBinding messageSelect, RelativeLayout relAll, RelativeLayout rlContent,
      RelativeLayout rlContentParent, MessageIncludeTimeBinding timeReceived,
      TextView tvChatSysmessageHint, TalkItemRightvoiceTalkBinding voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.rlContent = rlContent;
    this.rlContentParent = rlContentParent;
    this.timeReceived = timeReceived;
    this.tvChatSysmessageHint = tvChatSysmessageHint;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind so that the included
   * child bindings receive it.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatVoiceRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply the default binding component and pass on to the four-argument
    // forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatVoiceRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatVoiceRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
    // layout parameters, or none when it is null.
    return ViewDataBinding.<ChatVoiceRowSentBinding>inflateInternal(inflater, R.layout.chat_voice_row_sent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatVoiceRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatVoiceRowSentBinding>inflateInternal(inflater, R.layout.chat_voice_row_sent, null, false, component);
  }

  public static ChatVoiceRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatVoiceRowSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of chat_voice_row_sent and casts the result to this type.
    return (ChatVoiceRowSentBinding)bind(component, view, R.layout.chat_voice_row_sent);
  }
}
