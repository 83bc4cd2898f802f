/*
 * Declares typed view fields for the activity_translate layout for the data binding library, with
 * the root reached through the base class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource ID. Every bind overload ends in the
 * base bind with that same ID. In both cases the library, not this class, creates the concrete
 * object that fills the fields. Overloads without a component argument supply DataBindingUtil's
 * default component and then delegate to the deprecated variants.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.promote.IndicatorView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class ActivityTranslateBinding extends ViewDataBinding {
  /**
   * Root FrameLayout of the layout. The implementation passes mapped slot 0 here.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final CardLinearLayout llBottomPay;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final TextView tvBigRight;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTabTranslatePackage;

  @NonNull
  public final TextView tvTabTranslateVip;

  @NonNull
  public final TextView tvTips01;

  @NonNull
  public final TextView tvTips02;

  @NonNull
  public final CardTextView tvTransPay;

  @NonNull
  public final TextView tvTransTotal;

  @NonNull
  public final ViewPager vpScroll;

  /**
   * Fields are stored exactly as given. The implementation supplies them from the slot array it
   * maps out of the view tree. _localFieldCount is the number of observed local fields, which it
   * sets to 0.
   */
  public ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, FrameLayout flTab, IndicatorView indicatorView,
      CardLinearLayout llBottomPay, LinearLayout llIntroduce, LinearLayout llTab,
      RecyclerView recyclerViewInfo, TextView tvBigRight, TextView tvBigTitle, TextView tvService,
      TextView tvTabTranslatePackage, TextView tvTabTranslateVip, TextView tvTips01,
      TextView tvTips02, CardTextView tvTransPay, TextView tvTransTotal, ViewPager vpScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.flTab = flTab;
    this.indicatorView = indicatorView;
    this.llBottomPay = llBottomPay;
    this.llIntroduce = llIntroduce;
    this.llTab = llTab;
    this.recyclerViewInfo = recyclerViewInfo;
    this.tvBigRight = tvBigRight;
    this.tvBigTitle = tvBigTitle;
    this.tvService = tvService;
    this.tvTabTranslatePackage = tvTabTranslatePackage;
    this.tvTabTranslateVip = tvTabTranslateVip;
    this.tvTips01 = tvTips01;
    this.tvTips02 = tvTips02;
    this.tvTransPay = tvTransPay;
    this.tvTransTotal = tvTransTotal;
    this.vpScroll = vpScroll;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one. The layout is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honouring root and attachToRoot, and returns the
    // binding the library creates for that layout ID.
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, null, false, component);
  }

  public static ActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding registered for this layout ID. The cast assumes the view was
    // inflated from activity_translate.
    return (ActivityTranslateBinding)bind(component, view, R.layout.activity_translate);
  }
}
