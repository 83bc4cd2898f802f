/*
 * Holds typed references to the views of the activity_my_ai_role layout and offers static
 * factories that inflate or bind that layout through the data binding library. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_my_ai_role, and both
 * bind overloads end in the base bind call with the same layout id. The library then returns the
 * concrete binding for that layout, which fills the fields. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(), so only the deprecated forms take a caller-given
 * component.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

/**
 * The fields are final and set once in the constructor. No bindable variables are declared, so
 * callers only read views from this type.
 */
public abstract class ActivityMyAiRoleBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlChatRoot;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlPublic;

  @NonNull
  public final DalvotorFrameLayout top;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrivateHint;

  @NonNull
  public final TextView tvPrivateTitle;

  @NonNull
  public final TextView tvPublicHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The views are stored as they arrive, so a subclass must pass them in
   * exactly this parameter order.
   */
  public ActivityMyAiRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, RecyclerView recyclerView, ConstraintLayout rlChatRoot,
      RelativeLayout rlPrivate, RelativeLayout rlPublic, DalvotorFrameLayout top, TextView tvAll,
      TextView tvPrivateHint, TextView tvPrivateTitle, TextView tvPublicHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.rlChatRoot = rlChatRoot;
    this.rlPrivate = rlPrivate;
    this.rlPublic = rlPublic;
    this.top = top;
    this.tvAll = tvAll;
    this.tvPrivateHint = tvPrivateHint;
    this.tvPrivateTitle = tvPrivateTitle;
    this.tvPublicHint = tvPublicHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent, so no parent supplies layout params for the root. Use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityMyAiRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_ai_role, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_ai_role, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_my_ai_role, because the layout id passed below
   * decides which binding the library builds.
   */
  public static ActivityMyAiRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAiRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout id.
    return (ActivityMyAiRoleBinding)bind(component, view, R.layout.activity_my_ai_role);
  }
}
