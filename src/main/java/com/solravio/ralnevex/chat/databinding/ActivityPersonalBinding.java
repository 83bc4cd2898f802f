/*
 * Exposes the views of the activity_personal layout together with a ChatAiViewModel property
 * marked @Bindable. The fifteen view fields are fixed at construction, and mChatViewModel is the
 * only mutable state. A subclass supplies setChatViewModel, and getChatViewModel reads the field,
 * which stays null until something stores a model. The static inflate and bind methods route to
 * the data binding library with R.layout.activity_personal, using the default binding component
 * where none is given.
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

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final TagFlowLayout flowlayoutTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final DalvotorImageView ivTitleRight;

  @NonNull
  public final DalvotorFrameLayout left;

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

  @Bindable
  protected ChatAiViewModel mChatViewModel;

  /**
   * No lookup happens here. The caller resolves the views and passes them in, stored in parameter
   * order.
   */
  public ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, TagFlowLayout flowlayoutTop, ImageView ivBg, ImageView ivCall,
      DalvotorImageView ivTitleRight, DalvotorFrameLayout left, ConstraintLayout rlChatRoot,
      ConstraintLayout roomIdCollectLayout, DalvotorFrameLayout top, TextView tvAiIntroduce,
      Button tvChat, TextView tvCollect, AppCompatTextView tvFire, TextView tvId,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flowlayoutTop = flowlayoutTop;
    this.ivBg = ivBg;
    this.ivCall = ivCall;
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
   * getChatViewModel reads mChatViewModel directly, so an implementation must store its argument
   * there for the getter to see it.
   */
  public abstract void setChatViewModel(@Nullable ChatAiViewModel ChatViewModel);

  @Nullable
  public ChatAiViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so no parent supplies layout params for the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this behave like the one-argument inflate, apart from the
    // explicit component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from activity_personal, the layout id passed here.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
