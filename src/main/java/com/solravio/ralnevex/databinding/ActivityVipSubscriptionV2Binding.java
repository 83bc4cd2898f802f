/*
 * Declares the data-binding contract for activity_vip_subscription_v2. It holds typed references
 * to a back button, a recharge button, four plan cards, three price texts, a header and a terms
 * text, plus a bindable view-model slot. Concrete subclasses supply setViewModel. The static
 * inflate and bind entry points go through ViewDataBinding, which builds the concrete binding for
 * this layout ID. The non-deprecated overloads only fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take a component.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.me.vip.VipSubscriptionV2ViewModel;

public abstract class ActivityVipSubscriptionV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final LinearLayout cardMonthly;

  @NonNull
  public final LinearLayout cardQuarterly;

  @NonNull
  public final LinearLayout cardVipPlan;

  @NonNull
  public final LinearLayout cardYearly;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceQuarterly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvTerms;

  /**
   * This class only reads the field; the subclass's setViewModel writes it, so getViewModel
   * returns null until a model is set.
   */
  @Bindable
  protected VipSubscriptionV2ViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments arrive
   * already resolved by the subclass from its slot array.
   */
  public ActivityVipSubscriptionV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnRecharge, LinearLayout cardMonthly,
      LinearLayout cardQuarterly, LinearLayout cardVipPlan, LinearLayout cardYearly,
      LinearLayout header, TextView tvPriceMonthly, TextView tvPriceQuarterly,
      TextView tvPriceYearly, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRecharge = btnRecharge;
    this.cardMonthly = cardMonthly;
    this.cardQuarterly = cardQuarterly;
    this.cardVipPlan = cardVipPlan;
    this.cardYearly = cardYearly;
    this.header = header;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceQuarterly = tvPriceQuarterly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvTerms = tvTerms;
  }

  /**
   * The method is abstract so that the subclass decides how the variable is stored and whether
   * storing it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VipSubscriptionV2ViewModel viewModel);

  @Nullable
  public VipSubscriptionV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipSubscriptionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipSubscriptionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipSubscriptionV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipSubscriptionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the framework here, unlike the ViewBinding classes, which inflate the
    // layout detached and add the root themselves.
    return ViewDataBinding.<ActivityVipSubscriptionV2Binding>inflateInternal(inflater, R.layout.activity_vip_subscription_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipSubscriptionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with no parent and no attaching, so any layout params
    // declared on the root are not applied.
    return ViewDataBinding.<ActivityVipSubscriptionV2Binding>inflateInternal(inflater, R.layout.activity_vip_subscription_v2, null, false, component);
  }

  @Deprecated
  public static ActivityVipSubscriptionV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_vip_subscription_v2.
    return (ActivityVipSubscriptionV2Binding)bind(component, view, R.layout.activity_vip_subscription_v2);
  }
}
