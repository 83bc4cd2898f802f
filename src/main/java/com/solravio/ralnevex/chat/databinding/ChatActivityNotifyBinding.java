/*
 * Declares the data-binding base for the notification screen: public fields for the indicator,
 * title bar, view pager and the nested binding of an included block, plus static factories. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload. That overload hands the layout ID to ViewDataBinding so
 * the library creates the generated subclass. The class declares no bindable variables.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChatActivityNotifyBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mirNotify;

  /**
   * rlBind is a binding of its own for an included layout rather than a plain view, so its
   * children are reached through its fields.
   */
  @NonNull
  public final NotifyNewMsgBinding rlBind;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpNotify;

  public ChatActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mirNotify, NotifyNewMsgBinding rlBind, TitleBar titleBar, ViewPager vpNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mirNotify = mirNotify;
    this.rlBind = rlBind;
    this.titleBar = titleBar;
    this.vpNotify = vpNotify;
  }

  @NonNull
  public static ChatActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ChatActivityNotifyBinding>inflateInternal(inflater, R.layout.chat_activity_notify, null, false, component);
  }

  @NonNull
  public static ChatActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityNotifyBinding>inflateInternal(inflater, R.layout.chat_activity_notify, root, attachToRoot, component);
  }

  public static ChatActivityNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout ID; this cast relies on that mapping
    // yielding a ChatActivityNotifyBinding.
    return (ChatActivityNotifyBinding)bind(component, view, R.layout.chat_activity_notify);
  }
}
