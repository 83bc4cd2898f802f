/*
 * Declares the AI chat screen binding. It holds non-null fields for nineteen views of
 * activity_chat_ai, one bindable ChatAiViewModel slot, and static factories that inflate or bind
 * that layout. Callers get an instance through inflate or bind, which go through ViewDataBinding
 * with the default component. They then supply the model through setChatViewModel, which the
 * subclass implements so it can mark the binding dirty and rebind the title text and click
 * handlers.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
import com.solravio.ralnevex.chat.ai.views.chatinput.AiChatInputFace;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;
import com.dalvotor.lib.titlebar.DalvotorRelativeLayout;

public abstract class ActivityChatAiBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final AiChatInputFace chatInput;

  @NonNull
  public final ImageView chatSelectDelete;

  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final DalvotorImageView ivTitleRight;

  @NonNull
  public final ImageView ivUpdatebg;

  @NonNull
  public final DalvotorFrameLayout left;

  @NonNull
  public final DalvotorRecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DalvotorRelativeLayout rlChatRoot;

  @NonNull
  public final SVGAImageView svagHead;

  @NonNull
  public final DalvotorTextview title;

  @NonNull
  public final DalvotorFrameLayout top;

  @NonNull
  public final TextView tvRelation;

  @Bindable
  protected ChatAiViewModel mChatViewModel;

  /**
   * Parameters are in alphabetical field order and must match the subclass's super call exactly;
   * several share a type, such as the ImageViews and the two frame layouts, so a swapped pair
   * would still compile but point fields at the wrong views.
   */
  public ActivityChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, FrameLayout bottomLayout, AiChatInputFace chatInput,
      ImageView chatSelectDelete, CircleImageView circleHead, RelativeLayout deleteLayout,
      ImageView ivBg, ImageView ivCollect, ImageView ivIdentity, DalvotorImageView ivTitleRight,
      ImageView ivUpdatebg, DalvotorFrameLayout left, DalvotorRecycleView recyclerView,
      SmartRefreshLayout refreshLayout, DalvotorRelativeLayout rlChatRoot, SVGAImageView svagHead,
      DalvotorTextview title, DalvotorFrameLayout top, TextView tvRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.chatInput = chatInput;
    this.chatSelectDelete = chatSelectDelete;
    this.circleHead = circleHead;
    this.deleteLayout = deleteLayout;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivIdentity = ivIdentity;
    this.ivTitleRight = ivTitleRight;
    this.ivUpdatebg = ivUpdatebg;
    this.left = left;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlChatRoot = rlChatRoot;
    this.svagHead = svagHead;
    this.title = title;
    this.top = top;
    this.tvRelation = tvRelation;
  }

  @NonNull
  public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat_ai, attaching it to root only when attachToRoot is true, and returns
    // the concrete binding for that layout; the cast fails if the layout maps to another binding
    // type.
    return ViewDataBinding.<ActivityChatAiBinding>inflateInternal(inflater, R.layout.activity_chat_ai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatAiBinding>inflateInternal(inflater, R.layout.activity_chat_ai, null, false, component);
  }

  @Deprecated
  public static ActivityChatAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_chat_ai, because the layout id decides
    // which binding class is created for it.
    return (ActivityChatAiBinding)bind(component, view, R.layout.activity_chat_ai);
  }

  @Nullable
  public ChatAiViewModel getChatViewModel() {
    // Returns null until setChatViewModel has been called with a model.
    return mChatViewModel;
  }

  /**
   * Implementations must store the model in mChatViewModel and request a rebind so the title text
   * and click handlers pick it up.
   */
  public abstract void setChatViewModel(@Nullable ChatAiViewModel chatViewModel);
}
