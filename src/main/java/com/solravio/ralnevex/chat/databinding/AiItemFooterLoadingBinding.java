/*
 * Declares typed fields for the ai_item_footer_loading layout: a CircleImageView, a DotsTextView
 * and two TextViews. The layout has no bindable variable. The inflate and bind overloads pass
 * DataBindingUtil's default component into ViewDataBinding.inflateInternal or bind with
 * R.layout.ai_item_footer_loading, and the result is cast to this type.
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

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.views.loading.DotsTextView;

public abstract class AiItemFooterLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final DotsTextView dotsLoading;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the four views once; the fields are final, so they cannot be swapped after
   * construction.
   */
  public AiItemFooterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleHead, DotsTextView dotsLoading, TextView tvNick, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHead = circleHead;
    this.dotsLoading = dotsLoading;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AiItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null for the inflated view to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view and does
    // not receive it.
    return ViewDataBinding.<AiItemFooterLoadingBinding>inflateInternal(inflater, R.layout.ai_item_footer_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's layout_ attributes are not applied against any
    // container.
    return ViewDataBinding.<AiItemFooterLoadingBinding>inflateInternal(inflater, R.layout.ai_item_footer_loading, null, false, component);
  }

  public static AiItemFooterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemFooterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from ai_item_footer_loading, the layout id that bind is
    // given here.
    return (AiItemFooterLoadingBinding)bind(component, view, R.layout.ai_item_footer_loading);
  }
}
