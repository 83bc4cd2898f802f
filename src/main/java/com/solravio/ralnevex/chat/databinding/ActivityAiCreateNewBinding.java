/*
 * Gives typed access to the views of the activity_ai_create_new layout: a back image, a linear
 * layout root and a title text. It also holds a ChatAiViewModel for that layout. Callers get an
 * instance in one of two ways: a static inflate method builds the view tree, or bind wraps a tree
 * already inflated from the same layout. Both routes end in the base class, which creates the
 * concrete subclass for R.layout.activity_ai_create_new. The view fields are filled once in the
 * constructor and never change, while the model is set later through setChatViewModel and read
 * back with getChatViewModel.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public abstract class ActivityAiCreateNewBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final LinearLayout rlChatRoot;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChatAiViewModel mChatViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the create-new subclass
   * passes 0.
   */
  public ActivityAiCreateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, LinearLayout rlChatRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlChatRoot = rlChatRoot;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides whether storing a new model also raises a flag or
   * schedules a rebind.
   */
  public abstract void setChatViewModel(@Nullable ChatAiViewModel chatViewModel);

  @Nullable
  public ChatAiViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static ActivityAiCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCreateNewBinding>inflateInternal(inflater, R.layout.activity_ai_create_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCreateNewBinding>inflateInternal(inflater, R.layout.activity_ai_create_new, null, false, component);
  }

  /**
   * Only for a view tree already inflated from activity_ai_create_new; the base result is cast to
   * this type.
   */
  public static ActivityAiCreateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCreateNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiCreateNewBinding)bind(component, view, R.layout.activity_ai_create_new);
  }
}
