/*
 * Gives typed access to the views of the compensation record screen. It inflates
 * R.layout.activity_compensation_record, or binds a view tree built from it, through
 * ViewDataBinding, and casts the result to this type. The overloads without a component add
 * DataBindingUtil's default component and delegate to the marked @Deprecated overloads that take
 * one. The constructor assigns each final field once, from views that a subclass resolves.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.databinding.LayoutNewToolBarBinding;
import com.ralnevex.live.R;

public abstract class ActivityCompensationRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A nested binding for a toolbar layout from another package, not a View. The toolbar's views
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutNewToolBarBinding head;

  @NonNull
  public final TextView tvRemunerationTip;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalValue;

  /**
   * Parameters follow the field order. Two ConstraintLayouts and five TextViews share types, so
   * swapping same-typed arguments compiles but wires the wrong view.
   */
  public ActivityCompensationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clTop,
      LayoutNewToolBarBinding head, TextView tvRemunerationTip, TextView tvTotalAmount,
      TextView tvTotalValue, TextView tvWithdrawalAmount, TextView tvWithdrawalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.head = head;
    this.tvRemunerationTip = tvRemunerationTip;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalValue = tvTotalValue;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalValue = tvWithdrawalValue;
  }

  @NonNull
  public static ActivityCompensationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompensationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent. With attachToRoot false, the parent only supplies layout
    // parameters and the view is left unattached.
    return ViewDataBinding.<ActivityCompensationRecordBinding>inflateInternal(inflater, R.layout.activity_compensation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompensationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompensationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes stay unresolved until the caller adds the view
    // somewhere.
    return ViewDataBinding.<ActivityCompensationRecordBinding>inflateInternal(inflater, R.layout.activity_compensation_record, null, false, component);
  }

  public static ActivityCompensationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompensationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the passed layout id being this class's own layout.
    return (ActivityCompensationRecordBinding)bind(component, view, R.layout.activity_compensation_record);
  }
}
