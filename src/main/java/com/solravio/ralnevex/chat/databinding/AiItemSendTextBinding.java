/*
 * Gives typed access to three views of the ai_item_send_text layout: an AvatarView, a
 * LongClickTextView and the TextView tvTime. It also offers static bind and inflate entry points.
 * The overloads without a component supply DataBindingUtil's default component to the deprecated
 * ones. Those pass R.layout.ai_item_send_text to the base class and cast the result to this type.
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

import com.solravio.ralnevex.base.sys.view.LongClickTextView;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.chat.R;

/**
 * Abstract holder: AiItemSendTextBindingImpl locates the views and passes them up.
 */
public abstract class AiItemSendTextBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView circleHead;

  @NonNull
  public final LongClickTextView content;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views once; the subclass must keep this parameter order.
   */
  public AiItemSendTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView circleHead, LongClickTextView content, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHead = circleHead;
    this.content = content;
    this.tvTime = tvTime;
  }

  /**
   * Binds an existing view inflated from ai_item_send_text instead of creating one.
   */
  public static AiItemSendTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static AiItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemSendTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (AiItemSendTextBinding)bind(component, view, R.layout.ai_item_send_text);
  }

  @Deprecated
  @NonNull
  public static AiItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AiItemSendTextBinding)inflateInternal(inflater, R.layout.ai_item_send_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller attaches the root
    // view.
    return (AiItemSendTextBinding)inflateInternal(inflater, R.layout.ai_item_send_text, null, false, component);
  }
}
