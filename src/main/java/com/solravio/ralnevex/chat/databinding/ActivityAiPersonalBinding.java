/*
 * Gives typed access to the seventeen views of the activity_ai_personal layout and holds a
 * bindable ChatAiViewModel. The views include a background image, title-bar parts, a tag flow
 * layout, several texts and a bottom bar with chat, call and game controls. Callers obtain an
 * instance through inflate or bind. Every path passes R.layout.activity_ai_personal to the base
 * class, which creates the matching subclass. The view fields are fixed in the constructor, and
 * only the model changes afterwards, through setChatViewModel.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public abstract class ActivityAiPersonalBinding extends ViewDataBinding {
  /**
   * The back image is the only view whose click the subclass wires to the model; the other fields
   * carry no binding logic.
   */
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TagFlowLayout flowlayoutTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final DalvotorImageView ivTitleRight;

  @NonNull
  public final DalvotorFrameLayout left;

  /**
   * Root of the layout; the subclass reads it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout rlChatRoot;

  @NonNull
  public final ConstraintLayout roomIdCollectLayout;

  @NonNull
  public final DalvotorFrameLayout top;

  @NonNull
  public final TextView tvAiIntroduce;

  @NonNull
  public final Button tvChat;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final AppCompatTextView tvFire;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The subclass's click callback reads this field at click time, so replacing the model redirects
   * the back click without rewiring any listener.
   */
  @Bindable
  protected ChatAiViewModel mChatViewModel;

  /**
   * Arguments arrive in field order, not slot order, and the subclass casts each one from its own
   * slot; for example, clBottom comes from slot 13 and tvName from slot 10.
   */
  public ActivityAiPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, ConstraintLayout clBottom, TagFlowLayout flowlayoutTop,
      ImageView ivBg, ImageView ivCall, ImageView ivGame, DalvotorImageView ivTitleRight,
      DalvotorFrameLayout left, ConstraintLayout rlChatRoot, ConstraintLayout roomIdCollectLayout,
      DalvotorFrameLayout top, TextView tvAiIntroduce, Button tvChat, TextView tvCollect,
      AppCompatTextView tvFire, TextView tvId, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clBottom = clBottom;
    this.flowlayoutTop = flowlayoutTop;
    this.ivBg = ivBg;
    this.ivCall = ivCall;
    this.ivGame = ivGame;
    this.ivTitleRight = ivTitleRight;
    this.left = left;
    this.rlChatRoot = rlChatRoot;
    this.roomIdCollectLayout = roomIdCollectLayout;
    this.top = top;
    this.tvAiIntroduce = tvAiIntroduce;
    this.tvChat = tvChat;
    this.tvCollect = tvCollect;
    this.tvFire = tvFire;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  /**
   * In the subclass this also raises dirty bit 0x1, notifies observers of BR.chatViewModel and
   * schedules a rebind.
   */
  public abstract void setChatViewModel(@Nullable ChatAiViewModel chatViewModel);

  @Nullable
  public ChatAiViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static ActivityAiPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root is
    // added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPersonalBinding>inflateInternal(inflater, R.layout.activity_ai_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityAiPersonalBinding>inflateInternal(inflater, R.layout.activity_ai_personal, null, false, component);
  }

  public static ActivityAiPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from activity_ai_personal and casts the result to this type.
    return (ActivityAiPersonalBinding)bind(component, view, R.layout.activity_ai_personal);
  }
}
