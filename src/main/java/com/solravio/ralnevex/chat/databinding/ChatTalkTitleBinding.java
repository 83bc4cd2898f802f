/*
 * Declares the typed view handles for the chat title layout: two DalvotorImageView icons, two
 * DalvotorTextview labels, two plain ImageViews and a left DalvotorFrameLayout. It also holds one
 * bindable ChatViewModel, and setting that model is left to a concrete subclass through the
 * abstract setVm. The static inflate and bind overloads create or wrap a view of
 * R.layout.chat_talk_title through ViewDataBinding, using DataBindingUtil's default component when
 * none is passed.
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
import com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatTalkTitleBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final DalvotorTextview cancel;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final DalvotorImageView ivTitleRight;

  @NonNull
  public final DalvotorFrameLayout left;

  @NonNull
  public final DalvotorTextview title;

  /**
   * The view model the title is bound to. getVm returns it as stored, and it is null until setVm
   * has been called.
   */
  @Bindable
  protected ChatViewModel mVm;

  /**
   * The base constructor takes the number of observed local fields; the views are stored as passed
   * and are not checked here.
   */
  public ChatTalkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, DalvotorTextview cancel, ImageView ivCollect, ImageView ivIdentity,
      DalvotorImageView ivTitleRight, DalvotorFrameLayout left, DalvotorTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.ivCollect = ivCollect;
    this.ivIdentity = ivIdentity;
    this.ivTitleRight = ivTitleRight;
    this.left = left;
    this.title = title;
  }

  /**
   * The subclass decides how storing the model turns into a rebind of the title views.
   */
  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatTalkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatTalkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTalkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the title layout and creates its binding in one step; with attachToRoot true, root
    // must be the intended parent.
    return ViewDataBinding.<ChatTalkTitleBinding>inflateInternal(inflater, R.layout.chat_talk_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatTalkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatTalkTitleBinding>inflateInternal(inflater, R.layout.chat_talk_title, null, false, component);
  }

  public static ChatTalkTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTalkTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from chat_talk_title, or this cast fails.
    return (ChatTalkTitleBinding)bind(component, view, R.layout.chat_talk_title);
  }
}
