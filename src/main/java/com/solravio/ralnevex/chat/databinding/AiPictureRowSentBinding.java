/*
 * Gives typed access to six views of the ai_picture_row_sent layout and offers static bind and
 * inflate entry points. These include an AvatarView, a CardImageView, a ProgressBar, two
 * RelativeLayouts and the TextView tvTime. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those hand
 * R.layout.ai_picture_row_sent to the base class and cast the result. Views are assigned once in
 * the constructor and never reassigned.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

/**
 * Abstract holder: AiPictureRowSentBindingImpl finds the views and supplies them here.
 */
public abstract class AiPictureRowSentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView circleHead;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CardImageView sendImageContent;

  @NonNull
  public final RelativeLayout sendImageParent;

  @NonNull
  public final ProgressBar sendProgressbar;

  @NonNull
  public final TextView tvTime;

  /**
   * rlContent and sendImageParent are both RelativeLayouts, so swapping them in this parameter
   * order would compile but assign the wrong views.
   */
  public AiPictureRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView circleHead, RelativeLayout rlContent, CardImageView sendImageContent,
      RelativeLayout sendImageParent, ProgressBar sendProgressbar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHead = circleHead;
    this.rlContent = rlContent;
    this.sendImageContent = sendImageContent;
    this.sendImageParent = sendImageParent;
    this.sendProgressbar = sendProgressbar;
    this.tvTime = tvTime;
  }

  /**
   * Wraps a view already inflated from ai_picture_row_sent.
   */
  public static AiPictureRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static AiPictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiPictureRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiPictureRowSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (AiPictureRowSentBinding)bind(component, view, R.layout.ai_picture_row_sent);
  }

  @Deprecated
  @NonNull
  public static AiPictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AiPictureRowSentBinding)inflateInternal(inflater, R.layout.ai_picture_row_sent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiPictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null root and attachToRoot false, so the returned root is not attached.
    return (AiPictureRowSentBinding)inflateInternal(inflater, R.layout.ai_picture_row_sent, null, false, component);
  }
}
