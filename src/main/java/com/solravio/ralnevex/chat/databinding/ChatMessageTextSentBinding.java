/*
 * Declares the binding type for the chat_message_text_sent layout. It exposes the layout's views
 * and four nested include bindings as final fields, and holds the IMMessageInfo that drives them.
 * Every static inflate and bind factory delegates to ViewDataBinding with the same layout id.
 * ChatMessageTextSentBindingImpl implements setMessageInfo to store the message and schedule a
 * rebind.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.sys.view.LongClickTextView;
import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class ChatMessageTextSentBinding extends ViewDataBinding {
  @NonNull
  public final LongClickTextView content;

  @NonNull
  public final FrameLayout flTranscontent;

  /**
   * Nested binding for an included layout; the subclass forwards the message into it on each
   * rebind.
   */
  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final FrameLayout textContentLayout;

  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  @NonNull
  public final FrameLayout transBtnLayout;

  @NonNull
  public final ProgressBar tvFindtranslateItemTalk;

  @NonNull
  public final DalvotorTextView tvTranscontentItemTalk;

  @NonNull
  public final ImageView tvTranslateItemTalk;

  /**
   * Written only through setMessageInfo in the subclass and may be null; getMessageInfo returns it
   * unchanged.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  /**
   * Takes views the subclass has already resolved from the inflated hierarchy; _localFieldCount is
   * how many observable fields the base class tracks, and the subclass passes 4, one per included
   * binding.
   */
  public ChatMessageTextSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LongClickTextView content, FrameLayout flTranscontent, ChatIncludeHeadBinding layoutHeadIcon,
      MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
      RelativeLayout relAll, RelativeLayout rlContentParent, FrameLayout textContentLayout,
      MessageIncludeTimeBinding timeSent, FrameLayout transBtnLayout,
      ProgressBar tvFindtranslateItemTalk, DalvotorTextView tvTranscontentItemTalk,
      ImageView tvTranslateItemTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flTranscontent = flTranscontent;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.rlContentParent = rlContentParent;
    this.textContentLayout = textContentLayout;
    this.timeSent = timeSent;
    this.transBtnLayout = transBtnLayout;
    this.tvFindtranslateItemTalk = tvFindtranslateItemTalk;
    this.tvTranscontentItemTalk = tvTranscontentItemTalk;
    this.tvTranslateItemTalk = tvTranslateItemTalk;
  }

  /**
   * The implementation stores the message, marks it dirty and requests a rebind, so views change
   * on the next binding pass, not at once.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chat_message_text_sent and returns its binding; with attachToRoot true the
    // new hierarchy is added to root.
    return ViewDataBinding.<ChatMessageTextSentBinding>inflateInternal(inflater, R.layout.chat_message_text_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot inflate the layout standalone, so the caller must add
    // the root view to a parent.
    return ViewDataBinding.<ChatMessageTextSentBinding>inflateInternal(inflater, R.layout.chat_message_text_sent, null, false, component);
  }

  public static ChatMessageTextSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageTextSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the ViewDataBinding that
    // the base bind returns.
    return (ChatMessageTextSentBinding)bind(component, view, R.layout.chat_message_text_sent);
  }
}
