/*
 * Declares the typed view holder for the activity_ai_bg_set layout: six final view fields filled
 * once by the constructor, plus static factories that either inflate that layout or attach to a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_ai_bg_set, and both bind overloads end in ViewDataBinding.bind with the
 * same id. That id picks the concrete subclass that supplies the views. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityAiBgSetBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout rlChatRoot;

  @NonNull
  public final DalvotorFrameLayout top;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is assigned by position, so the subclass's super call must list views in exactly
   * this order; adding, removing or reordering a view means changing both places together.
   */
  public ActivityAiBgSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, Button btnConfirm, ImageView ivBg, ConstraintLayout rlChatRoot,
      DalvotorFrameLayout top, TextView tvTitle) {
    // _localFieldCount is how many observable fields the base class tracks for change callbacks;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.ivBg = ivBg;
    this.rlChatRoot = rlChatRoot;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAiBgSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which passes a null root and attachToRoot false,
    // so no parent layout params are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiBgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiBgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, but the binding still wraps this
    // layout's own root view.
    return ViewDataBinding.<ActivityAiBgSetBinding>inflateInternal(inflater, R.layout.activity_ai_bg_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiBgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiBgSetBinding>inflateInternal(inflater, R.layout.activity_ai_bg_set, null, false, component);
  }

  public static ActivityAiBgSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiBgSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class for the view.
    return (ActivityAiBgSetBinding)bind(component, view, R.layout.activity_ai_bg_set);
  }
}
