/*
 * Declares the typed handle for the message status-tip layout, which holds three status views (a
 * fail icon, a progress spinner and an ack mark) and one bindable message item. Static inflate and
 * bind methods create an instance for that layout, or attach one to it, through the data-binding
 * runtime. A concrete subclass supplies setVm and recomputes the views from the stored item.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class MessageIncludeTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final ProgressBar sendProgressbar;

  @NonNull
  public final ImageView tvAck;

  /**
   * Holds the item from the last setVm call and stays null until one is set; getVm returns it, and
   * the subclass reads it when it rebinds.
   */
  @Bindable
  protected IMMessageInfo mVm;

  public MessageIncludeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sendFail, ProgressBar sendProgressbar, ImageView tvAck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendFail = sendFail;
    this.sendProgressbar = sendProgressbar;
    this.tvAck = tvAck;
  }

  /**
   * Implementations store the item in mVm and schedule a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setVm(@Nullable IMMessageInfo vm);

  @Nullable
  public IMMessageInfo getVm() {
    return mVm;
  }

  /**
   * Inflates the layout with the default binding component; when attachToRoot is true, the result
   * is added to root.
   */
  @NonNull
  public static MessageIncludeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageIncludeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageIncludeTipBinding>inflateInternal(inflater, R.layout.message_include_tip, root, attachToRoot, component);
  }

  @NonNull
  public static MessageIncludeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageIncludeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageIncludeTipBinding>inflateInternal(inflater, R.layout.message_include_tip, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MessageIncludeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageIncludeTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageIncludeTipBinding)bind(component, view, R.layout.message_include_tip);
  }
}
