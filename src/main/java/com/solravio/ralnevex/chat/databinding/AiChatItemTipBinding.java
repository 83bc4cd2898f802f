/*
 * Declares typed fields for the ai_chat_item_tip layout, which are two TextViews, and the static
 * entry points that create its binding. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those delegate to
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.ai_chat_item_tip, and return the
 * result as this type.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public abstract class AiChatItemTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSysmessage;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is handed to ViewDataBinding for observable-field tracking;
   * AiChatItemTipBindingImpl passes 0.
   */
  public AiChatItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSysmessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSysmessage = tvSysmessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AiChatItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiChatItemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiChatItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiChatItemTipBinding>inflateInternal(inflater, R.layout.ai_chat_item_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiChatItemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<AiChatItemTipBinding>inflateInternal(inflater, R.layout.ai_chat_item_tip, null, false, component);
  }

  public static AiChatItemTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiChatItemTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from ai_chat_item_tip, the layout id that bind is given
    // here.
    return (AiChatItemTipBinding)bind(component, view, R.layout.ai_chat_item_tip);
  }
}
