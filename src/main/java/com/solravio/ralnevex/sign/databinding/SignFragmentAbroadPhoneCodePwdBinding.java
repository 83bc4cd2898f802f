/*
 * Declares the phone, code and password form of layout sign_fragment_abroad_phone_code_pwd as a
 * binding that holds its views, a SignViewModel and a click-handler object. A subclass supplies
 * the views through the constructor and implements setViewModel and setClick, while the getters
 * return the protected fields it writes. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentAbroadPhoneCodePwdBinding extends ViewDataBinding {
  @NonNull
  public final CutDownButton btnCode;

  @NonNull
  public final CardButton btnRegister;

  @NonNull
  public final DalvotorConstraintLayout clRoot;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final LinearLayout llEtcode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final DalvotorTextview tvCountryCode;

  @NonNull
  public final DalvotorTextview tvLoginPhone;

  @NonNull
  public final DalvotorTextview tvRegisterEmail;

  @NonNull
  public final DalvotorTextview tvTitle;

  @Bindable
  protected SignViewModel mViewModel;

  /**
   * Holds the click handlers that the subclass binds to the form's buttons and text views.
   */
  @Bindable
  protected SignPhoneCodePwdFragment.PhoneCodePwdProxyClick mClick;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; each view argument is
   * stored unchanged in its final field.
   */
  public SignFragmentAbroadPhoneCodePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CutDownButton btnCode, CardButton btnRegister,
      DalvotorConstraintLayout clRoot, EditText etCode, EditText etPhone, EditText etPwd,
      SignLayoutToolbarBinding includeToolbar, UseAgreementView layoutUseAgreement,
      LinearLayout llEtcode, LinearLayout llPhone, LinearLayout llPsw, DalvotorTextview tvCountryCode,
      DalvotorTextview tvLoginPhone, DalvotorTextview tvRegisterEmail, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.clRoot = clRoot;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.includeToolbar = includeToolbar;
    this.layoutUseAgreement = layoutUseAgreement;
    this.llEtcode = llEtcode;
    this.llPhone = llPhone;
    this.llPsw = llPsw;
    this.tvCountryCode = tvCountryCode;
    this.tvLoginPhone = tvLoginPhone;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass can mark its dirty flags and request a rebind when the view model is
   * replaced.
   */
  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(
      @Nullable SignPhoneCodePwdFragment.PhoneCodePwdProxyClick click);

  @Nullable
  public SignPhoneCodePwdFragment.PhoneCodePwdProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component; root and attachToRoot have their usual LayoutInflater meaning.
   */
  @NonNull
  public static SignFragmentAbroadPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, through the overload that takes a component.
   */
  @NonNull
  public static SignFragmentAbroadPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding attached to the new views, typed
   * as this class.
   */
  @NonNull
  @Deprecated
  public static SignFragmentAbroadPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentAbroadPhoneCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_phone_code_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignFragmentAbroadPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters from a parent are
    // not applied.
    return ViewDataBinding.<SignFragmentAbroadPhoneCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_phone_code_pwd, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static SignFragmentAbroadPhoneCodePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentAbroadPhoneCodePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view under this layout id and casts it to this
    // type.
    return (SignFragmentAbroadPhoneCodePwdBinding)bind(component, view, R.layout.sign_fragment_abroad_phone_code_pwd);
  }
}
