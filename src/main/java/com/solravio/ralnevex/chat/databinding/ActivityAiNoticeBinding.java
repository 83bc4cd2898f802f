/*
 * Gives typed access to the activity_ai_notice layout, which consists of a title bar and the
 * relative layout at its root. It declares no model variable, so a caller only inflates or binds
 * it and then works with the two view fields directly. Every factory method passes
 * R.layout.activity_ai_notice to the base class, which creates the concrete subclass.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityAiNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final RelativeLayout root;

  /**
   * Both views come from the subclass's bindings array and are final, so they stay tied to the
   * tree this binding was made for.
   */
  public ActivityAiNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar layoutTitle, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.root = root;
  }

  @NonNull
  public static ActivityAiNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent supplies layout params, and
    // attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiNoticeBinding>inflateInternal(inflater, R.layout.activity_ai_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityAiNoticeBinding>inflateInternal(inflater, R.layout.activity_ai_notice, null, false, component);
  }

  public static ActivityAiNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from activity_ai_notice and casts the result to this type.
    return (ActivityAiNoticeBinding)bind(component, view, R.layout.activity_ai_notice);
  }
}
