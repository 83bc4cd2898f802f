/*
 * Declares the typed fields for the sent live-share row: the cover, title and tip views, plus
 * included bindings for the head icon, the hint tip, the selection control and the sent time. It
 * also holds the messageInfo variable. Every inflate and bind overload resolves to the sent-row
 * layout. The overloads without a component argument use DataBindingUtil's default component, and
 * a concrete subclass supplies setMessageInfo.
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

public abstract class ChatLiveShareNormalRowSentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Returned by getMessageInfo. It remains null until a message is set through setMessageInfo or
   * setVariable on the concrete binding.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks by index. The
   * remaining arguments are the views and included bindings found in the inflated sent-row layout.
   */
  public ChatLiveShareNormalRowSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, RelativeLayout layout,
      ChatIncludeHeadBinding layoutHeadIcon, MessageIncludeTipBinding messageHintLayout,
      MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
      MessageIncludeTimeBinding timeSent, TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layout = layout;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.timeSent = timeSent;
    this.tip = tip;
    this.title = title;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatLiveShareNormalRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLiveShareNormalRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sent-row layout through the data binding library. With attachToRoot true, the
    // new view is added to root.
    return ViewDataBinding.<ChatLiveShareNormalRowSentBinding>inflateInternal(inflater, R.layout.chat_live_share_normal_row_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLiveShareNormalRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLiveShareNormalRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the row comes back detached and the caller adds it to a
    // parent later.
    return ViewDataBinding.<ChatLiveShareNormalRowSentBinding>inflateInternal(inflater, R.layout.chat_live_share_normal_row_sent, null, false, component);
  }

  public static ChatLiveShareNormalRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLiveShareNormalRowSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view that was already inflated from the sent-row layout, then casts
    // the result to this type.
    return (ChatLiveShareNormalRowSentBinding)bind(component, view, R.layout.chat_live_share_normal_row_sent);
  }
}
