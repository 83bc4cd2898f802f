/*
 * Declares the binding type for the chat_notify_bind_phone layout. It exposes the layout's seven
 * views as final fields and holds one ChatViewModel as its bindable variable. The static inflate
 * and bind factories all lead to ViewDataBinding with that layout id, and setVm is left abstract
 * for an implementing class.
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

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel;
import com.dalvotor.lib.res.widget.button.DalvotorButton;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatNotifyBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView avatar;

  @NonNull
  public final DalvotorRelativeLayout avatarContainer;

  @NonNull
  public final DalvotorButton btChatMessageAgree;

  @NonNull
  public final DalvotorImageView ivClose;

  @NonNull
  public final DalvotorRelativeLayout rlChatTopMessage;

  @NonNull
  public final DalvotorTextview tvChatTopMessageDetail;

  @NonNull
  public final DalvotorTextview tvChatTopMessageTitle;

  /**
   * getVm returns this field unchanged, so it is null until a value is stored.
   */
  @Bindable
  protected ChatViewModel mVm;

  /**
   * Receives views a subclass has already located; _localFieldCount is how many observable fields
   * the base class tracks.
   */
  public ChatNotifyBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView avatar, DalvotorRelativeLayout avatarContainer,
      DalvotorButton btChatMessageAgree, DalvotorImageView ivClose,
      DalvotorRelativeLayout rlChatTopMessage, DalvotorTextview tvChatTopMessageDetail,
      DalvotorTextview tvChatTopMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.btChatMessageAgree = btChatMessageAgree;
    this.ivClose = ivClose;
    this.rlChatTopMessage = rlChatTopMessage;
    this.tvChatTopMessageDetail = tvChatTopMessageDetail;
    this.tvChatTopMessageTitle = tvChatTopMessageTitle;
  }

  /**
   * Abstract here; the implementing class decides how a new model reaches the views.
   */
  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatNotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatNotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chat_notify_bind_phone; with attachToRoot true the result is added to
    // root, otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ChatNotifyBindPhoneBinding>inflateInternal(inflater, R.layout.chat_notify_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ChatNotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatNotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ChatNotifyBindPhoneBinding>inflateInternal(inflater, R.layout.chat_notify_bind_phone, null, false, component);
  }

  public static ChatNotifyBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatNotifyBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout; the cast narrows the ViewDataBinding that
    // the base bind returns.
    return (ChatNotifyBindPhoneBinding)bind(component, view, R.layout.chat_notify_bind_phone);
  }
}
