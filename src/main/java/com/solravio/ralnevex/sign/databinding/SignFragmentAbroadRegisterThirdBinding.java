/*
 * Holds typed references to the views of the sign_fragment_abroad_register_third layout, plus two
 * bindable variables: a SignViewModel and a ThirdProxyClick handler. The constructor only stores
 * the views it is given in final fields. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * DataBindingComponent when none is passed. The getters return the stored variables, while the
 * setters are abstract, so a subclass decides how a new value is stored and bound.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.register.third.SignAbroadThirdFragment;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentAbroadRegisterThirdBinding extends ViewDataBinding {
  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  /**
   * ivFacebook and ivFackbook are separate fields, each holding its own view from the layout.
   */
  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivFackbook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTt;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final LinearLayout llEmailRegister;

  @NonNull
  public final LinearLayout llFacebookRegister;

  @NonNull
  public final LinearLayout llGoogleRegister;

  @NonNull
  public final LinearLayout llPhoneRegister;

  @NonNull
  public final LinearLayout llTtRegister;

  @NonNull
  public final DalvotorTextview tvRegisterEmail;

  @NonNull
  public final DalvotorTextview tvRegisterFacebook;

  @NonNull
  public final DalvotorTextview tvRegisterGoogle;

  @NonNull
  public final DalvotorTextview tvRegisterPhone;

  @NonNull
  public final DalvotorTextview tvRegisterTt;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Protected so that a subclass setter can store the value. getViewModel returns it directly and
   * yields null until setViewModel has run.
   */
  @Bindable
  protected SignViewModel mViewModel;

  /**
   * Holds the click handler for the same purpose; getClick returns null until setClick has run.
   */
  @Bindable
  protected SignAbroadThirdFragment.ThirdProxyClick mClick;

  public SignFragmentAbroadRegisterThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SignLayoutToolbarBinding includeToolbar, ImageView ivFacebook,
      ImageView ivFackbook, ImageView ivGoogle, ImageView ivInstagram, ImageView ivTt,
      ImageView ivTwitter, UseAgreementView layoutUseAgreement, LinearLayout llEmailRegister,
      LinearLayout llFacebookRegister, LinearLayout llGoogleRegister, LinearLayout llPhoneRegister,
      LinearLayout llTtRegister, DalvotorTextview tvRegisterEmail,
      DalvotorTextview tvRegisterFacebook, DalvotorTextview tvRegisterGoogle,
      DalvotorTextview tvRegisterPhone, DalvotorTextview tvRegisterTt, DalvotorTextview tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate. The view
    // arguments are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivFacebook = ivFacebook;
    this.ivFackbook = ivFackbook;
    this.ivGoogle = ivGoogle;
    this.ivInstagram = ivInstagram;
    this.ivTt = ivTt;
    this.ivTwitter = ivTwitter;
    this.layoutUseAgreement = layoutUseAgreement;
    this.llEmailRegister = llEmailRegister;
    this.llFacebookRegister = llFacebookRegister;
    this.llGoogleRegister = llGoogleRegister;
    this.llPhoneRegister = llPhoneRegister;
    this.llTtRegister = llTtRegister;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvRegisterFacebook = tvRegisterFacebook;
    this.tvRegisterGoogle = tvRegisterGoogle;
    this.tvRegisterPhone = tvRegisterPhone;
    this.tvRegisterTt = tvRegisterTt;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so a subclass must store the value and schedule any rebind.
   */
  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable SignAbroadThirdFragment.ThirdProxyClick click);

  @Nullable
  public SignAbroadThirdFragment.ThirdProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SignFragmentAbroadRegisterThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentAbroadRegisterThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignFragmentAbroadRegisterThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the next one. inflateInternal inflates the layout and
    // returns the binding created for it.
    return ViewDataBinding.<SignFragmentAbroadRegisterThirdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_register_third, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignFragmentAbroadRegisterThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentAbroadRegisterThirdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_register_third, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The cast in the next overload assumes the view came
   * from sign_fragment_abroad_register_third.
   */
  public static SignFragmentAbroadRegisterThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentAbroadRegisterThirdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignFragmentAbroadRegisterThirdBinding)bind(component, view, R.layout.sign_fragment_abroad_register_third);
  }
}
