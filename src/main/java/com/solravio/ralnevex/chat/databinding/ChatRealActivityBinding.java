/*
 * Declares the view fields and factory methods for the chat screen layout, which has one bindable
 * variable, a ChatViewModel. The inflate overloads and both bind methods go through
 * ViewDataBinding with the chat_real_activity layout. ChatRealActivityBindingImpl fills the fields
 * through the constructor and implements setChatViewModel.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel;
import com.solravio.ralnevex.chat.real.widget.inputface.ChatInputFace;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.lib.res.imagewatcher.ImageWatcher;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;
import com.dalvotor.lib.res.widget.view.EmoticonRainView;
import com.dalvotor.lib.titlebar.DalvotorRelativeLayout;

public abstract class ChatRealActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final DalvotorLinearLayout chatAtMeMessage;

  @NonNull
  public final ChatInputFace chatInput;

  @NonNull
  public final ImageView chatSelectDelete;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final EmoticonRainView emoticonRainView;

  @NonNull
  public final CardRelativeLayout flMichatStart;

  @NonNull
  public final DalvotorLinearLayout llMessage;

  @NonNull
  public final DalvotorRecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DalvotorRelativeLayout rlChatRoot;

  /**
   * Binding of the included title layout rather than a view; its root sits inside rlChatRoot.
   */
  @NonNull
  public final ChatTalkTitleBinding top;

  /**
   * Binding of the included top-message layout, which is nested inside llMessage.
   */
  @NonNull
  public final ChatTalkTopMessageBinding topMessage;

  @NonNull
  public final DalvotorImageView tvMichatStart;

  @NonNull
  public final DalvotorImageView tvReward;

  @NonNull
  public final ImageWatcher vImageWatcher;

  /**
   * Current view model: setChatViewModel in the subclass writes it, and getChatViewModel returns
   * it, which is null until it is set.
   */
  @Bindable
  protected ChatViewModel mChatViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 2, one for each included binding.
   */
  public ChatRealActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, DalvotorLinearLayout chatAtMeMessage, ChatInputFace chatInput,
      ImageView chatSelectDelete, RelativeLayout deleteLayout, EmoticonRainView emoticonRainView,
      CardRelativeLayout flMichatStart, DalvotorLinearLayout llMessage,
      DalvotorRecycleView recyclerView, SmartRefreshLayout refreshLayout,
      DalvotorRelativeLayout rlChatRoot, ChatTalkTitleBinding top,
      ChatTalkTopMessageBinding topMessage, DalvotorImageView tvMichatStart, DalvotorImageView tvReward,
      ImageWatcher vImageWatcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chatAtMeMessage = chatAtMeMessage;
    this.chatInput = chatInput;
    this.chatSelectDelete = chatSelectDelete;
    this.deleteLayout = deleteLayout;
    this.emoticonRainView = emoticonRainView;
    this.flMichatStart = flMichatStart;
    this.llMessage = llMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlChatRoot = rlChatRoot;
    this.top = top;
    this.topMessage = topMessage;
    this.tvMichatStart = tvMichatStart;
    this.tvReward = tvReward;
    this.vImageWatcher = vImageWatcher;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  /**
   * Passes DataBindingUtil's default component, which is the one registered through
   * setDefaultComponent.
   */
  @NonNull
  public static ChatRealActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates chat_real_activity and binds it with an explicitly supplied component object.
   */
  @NonNull
  @Deprecated
  public static ChatRealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRealActivityBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_real_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRealActivityBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_real_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from chat_real_activity, using the default component.
   */
  public static ChatRealActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRealActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, and the cast assumes the view was
    // inflated from this layout.
    return (ChatRealActivityBinding)bind(component, view, com.solravio.ralnevex.chat.R.layout.chat_real_activity);
  }
}
