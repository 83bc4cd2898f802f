/*
 * Declares typed fields for the ai_gift_row_sent layout plus its single bindable variable, an
 * IMMessage kept in mMessageInfo. The setter is abstract and left to AiGiftRowSentBindingImpl,
 * while the getter here only reads the field. Overloads without a component argument pass
 * DataBindingUtil's default component down to ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.ai_gift_row_sent, and the result is returned as this type.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.chat.data.IMMessage;

public abstract class AiGiftRowSentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView circleHead;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected IMMessage mMessageInfo;

  public AiGiftRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView circleHead, ImageView ivContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHead = circleHead;
    this.ivContent = ivContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations assign mMessageInfo; null is accepted.
   */
  public abstract void setMessageInfo(@Nullable IMMessage messageInfo);

  @Nullable
  public IMMessage getMessageInfo() {
    // Returns the message last set, or null if none has been set yet.
    return mMessageInfo;
  }

  @NonNull
  public static AiGiftRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiGiftRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null for the inflated view to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiGiftRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiGiftRowSentBinding>inflateInternal(inflater, R.layout.ai_gift_row_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiGiftRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<AiGiftRowSentBinding>inflateInternal(inflater, R.layout.ai_gift_row_sent, null, false, component);
  }

  public static AiGiftRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiGiftRowSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from ai_gift_row_sent, the layout id that bind is given
    // here.
    return (AiGiftRowSentBinding)bind(component, view, R.layout.ai_gift_row_sent);
  }
}
