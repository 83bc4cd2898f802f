/*
 * Abstract binding base for the chat_include_head layout. It exposes its AvatarView and holds the
 * IMMessageInfo variable that a subclass binds to that view. getMessageInfo only reads the stored
 * field, and setMessageInfo is left to the subclass. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the chat_include_head layout ID, using
 * DataBindingUtil's default component when none is passed.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class ChatIncludeHeadBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView headIcon;

  /**
   * Protected so the subclass can assign it in setMessageInfo and read it when binding or handling
   * a tap. It stays null until a value is set.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  public ChatIncludeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView headIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIcon = headIcon;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatIncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach this one with the default component; the layout ID
    // selects the binding class.
    return ViewDataBinding.<ChatIncludeHeadBinding>inflateInternal(inflater, R.layout.chat_include_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatIncludeHeadBinding>inflateInternal(inflater, R.layout.chat_include_head, null, false, component);
  }

  public static ChatIncludeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatIncludeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated chat_include_head layout.
    return (ChatIncludeHeadBinding)bind(component, view, R.layout.chat_include_head);
  }
}
