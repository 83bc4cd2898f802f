/*
 * Gives typed access to the activity_ai_relation layout: a back image, a title text and a fragment
 * container. It also holds a bindable ChatAiViewModel stored under the name viewModel. Callers get
 * an instance through inflate, which builds the tree from R.layout.activity_ai_relation, or
 * through bind for a tree already inflated from it. Either way the base class creates the concrete
 * subclass. The views are fixed at construction, and the model is set later through setViewModel.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public abstract class ActivityAiRelationBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChatAiViewModel mViewModel;

  public ActivityAiRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, FragmentContainerView fragmentContainer, TextView tvTitle) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides whether a new model also raises a flag or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChatAiViewModel viewModel);

  @Nullable
  public ChatAiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAiRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAiRelationBinding>inflateInternal(inflater, R.layout.activity_ai_relation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityAiRelationBinding>inflateInternal(inflater, R.layout.activity_ai_relation, null, false, component);
  }

  public static ActivityAiRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiRelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from activity_ai_relation and casts the result to this type.
    return (ActivityAiRelationBinding)bind(component, view, R.layout.activity_ai_relation);
  }
}
