/*
 * Declares the typed handle for the message selection layout, which holds a single selection icon
 * and one bindable message item. Static inflate and bind methods create an instance, or attach
 * one, through the data-binding runtime. A subclass implements setMessageInfo and decides the icon
 * image and the root's visibility.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class MessageSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selected;

  /**
   * Holds the item from the last setMessageInfo call and stays null until then; getMessageInfo
   * returns it as stored.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  public MessageSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selected = selected;
  }

  /**
   * Implementations store the item and schedule a rebind, so the icon updates on the next binding
   * pass.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  /**
   * Inflates with the default component; passing attachToRoot true adds the new view to root.
   */
  @NonNull
  public static MessageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageSelectLayoutBinding>inflateInternal(inflater, R.layout.message_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageSelectLayoutBinding>inflateInternal(inflater, R.layout.message_select_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static MessageSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageSelectLayoutBinding)bind(component, view, R.layout.message_select_layout);
  }
}
