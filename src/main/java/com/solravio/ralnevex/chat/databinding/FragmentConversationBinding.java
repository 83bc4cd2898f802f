/*
 * Exposes eighteen views of the fragment_conversation layout as final fields, with the
 * RelativeLayout root as rlRoot. They include an app bar, a coordinator layout, a refresh layout
 * with a RecyclerView, an ad FrameLayout, and four ConstraintLayouts with their ImageViews and
 * three count TextViews. Callers get an instance through inflate or bind. Each overload without a
 * component substitutes DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass
 * the layout id to the runtime, which builds the concrete subclass that fills these fields. The
 * class holds no state beyond these view references.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solravio.ralnevex.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivUserMsgNotice;

  @NonNull
  public final ConstraintLayout llCustomer;

  @NonNull
  public final ConstraintLayout llGame;

  @NonNull
  public final ConstraintLayout llNotice;

  @NonNull
  public final ConstraintLayout llUserMsgNotice;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvNoticeMsgCount;

  @NonNull
  public final TextView tvServiceMsgCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserMsgNoticeCount;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass picks each one
   * from its binding array by index, so both sides must change together.
   */
  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout flAd, ImageView ivCustomer, ImageView ivGame,
      ImageView ivNotice, ImageView ivUserMsgNotice, ConstraintLayout llCustomer,
      ConstraintLayout llGame, ConstraintLayout llNotice, ConstraintLayout llUserMsgNotice,
      CoordinatorLayout mainContent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlRoot, TextView tvNoticeMsgCount, TextView tvServiceMsgCount,
      TextView tvTitle, TextView tvUserMsgNoticeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flAd = flAd;
    this.ivCustomer = ivCustomer;
    this.ivGame = ivGame;
    this.ivNotice = ivNotice;
    this.ivUserMsgNotice = ivUserMsgNotice;
    this.llCustomer = llCustomer;
    this.llGame = llGame;
    this.llNotice = llNotice;
    this.llUserMsgNotice = llUserMsgNotice;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
    this.tvNoticeMsgCount = tvNoticeMsgCount;
    this.tvServiceMsgCount = tvServiceMsgCount;
    this.tvTitle = tvTitle;
    this.tvUserMsgNoticeCount = tvUserMsgNoticeCount;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, so the view is inflated without a parent and
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here is what lets the runtime choose the matching concrete binding for
    // the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root view gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  /**
   * Binds a view that was already inflated elsewhere, using the default component.
   */
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_conversation layout.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
