/*
 * Declares the typed handles for the sent picture chat row (layout chat_picture_row_sent): four
 * included sub-bindings plus the content containers, the image view and the send progress bar,
 * with static inflate and bind entry points. The constructor stores the handles once. The bound
 * IMMessageInfo sits in mMessageInfo and is written only through the abstract setMessageInfo that
 * a subclass provides.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public abstract class ChatPictureRowSentBinding extends ViewDataBinding {
  /**
   * Returned by getMessageInfo; stays null until a subclass stores a value.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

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

  /**
   * Only stored here; this class never sets its visibility.
   */
  @NonNull
  public final ProgressBar sendProgressbar;

  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  /**
   * Handles are stored exactly as given, and _localFieldCount goes to the base class unchanged.
   */
  public ChatPictureRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatIncludeHeadBinding layoutHeadIcon, MessageIncludeTipBinding messageHintLayout,
      MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
      CardImageView sendImageContent, RelativeLayout sendImageParent, ProgressBar sendProgressbar,
      MessageIncludeTimeBinding timeSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.sendImageContent = sendImageContent;
    this.sendImageParent = sendImageParent;
    this.sendProgressbar = sendProgressbar;
    this.timeSent = timeSent;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatPictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload using the default component; with attachToRoot true, the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPictureRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end up here; the layout id selects chat_picture_row_sent.
    return ViewDataBinding.<ChatPictureRowSentBinding>inflateInternal(inflater, R.layout.chat_picture_row_sent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatPictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the row to a
    // container.
    return ViewDataBinding.<ChatPictureRowSentBinding>inflateInternal(inflater, R.layout.chat_picture_row_sent, null, false, component);
  }

  public static ChatPictureRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPictureRowSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is chat_picture_row_sent.
    return (ChatPictureRowSentBinding)bind(component, view, R.layout.chat_picture_row_sent);
  }
}
