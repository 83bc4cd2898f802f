/*
 * Declares the typed view fields and the two bindable variables for the login_fragment_phone
 * layout, which has two input fields, two buttons, the included toolbar binding and several text
 * views. setClick and setViewModel are abstract and are supplied by a concrete subclass. The
 * static inflate and bind methods create or attach that subclass through the data binding library.
 * Every overload without a component falls back to DataBindingUtil's default component.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.login.phonecode.LoginPhoneCodeFragment;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class LoginFragmentPhoneBinding extends ViewDataBinding {

  @NonNull
  public final CutDownButton btnGetCode;

  @NonNull
  public final CardButton btnLogin;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final InputLayoutEditText etCode;

  @NonNull
  public final InputLayoutEditText etMember;

  /**
   * Holds the binding of an included layout rather than a view, so the toolbar's variables are set
   * through that binding.
   */
  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final DalvotorTextview tvCountryCode;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final DalvotorTextview tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Stored by the subclass's setClick; the getter below only returns it, and it may be null.
   */
  @Bindable
  protected LoginPhoneCodeFragment.PhonePwdProxyClick mClick;

  @Bindable
  protected SignViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored as they are in final fields.
   */
  public LoginFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CutDownButton btnGetCode, CardButton btnLogin, ConstraintLayout clRoot,
      ConstraintLayout clTwo, InputLayoutEditText etCode, InputLayoutEditText etMember,
      SignLayoutToolbarBinding includeToolbar, UseAgreementView layoutUseAgreement,
      DalvotorTextview tvCountryCode, TextView tvOtherLogin, DalvotorTextview tvTitle,
      TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.clRoot = clRoot;
    this.clTwo = clTwo;
    this.etCode = etCode;
    this.etMember = etMember;
    this.includeToolbar = includeToolbar;
    this.layoutUseAgreement = layoutUseAgreement;
    this.tvCountryCode = tvCountryCode;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Nullable
  public LoginPhoneCodeFragment.PhonePwdProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable LoginPhoneCodeFragment.PhonePwdProxyClick click);

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @NonNull
  public static LoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_fragment_phone and returns the binding created for
    // it, typed by the explicit generic argument.
    return ViewDataBinding.<LoginFragmentPhoneBinding>inflateInternal(inflater, R.layout.login_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentPhoneBinding>inflateInternal(inflater, R.layout.login_fragment_phone, null, false, component);
  }

  public static LoginFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_fragment_phone.
    return (LoginFragmentPhoneBinding)bind(component, view, R.layout.login_fragment_phone);
  }
}
