/*
 * Abstract binding for the login_fragment_email_phone layout. It holds the view references and the
 * two bindable variables, a click proxy and a SignViewModel, while a concrete subclass supplies
 * the setters. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the result is cast to this type.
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
import com.solravio.ralnevex.sign.ui.fragment.login.acount.LoginEmailPhoneFragment;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class LoginFragmentEmailPhoneBinding extends ViewDataBinding {
  /**
   * The public final view fields are assigned once in the constructor from the views mapped out of
   * the inflated layout.
   */
  @NonNull
  public final CardButton btnLogin;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final InputLayoutEditText etMember;

  @NonNull
  public final InputLayoutEditText etPwd;

  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final DalvotorTextview tvForgetPwd;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final DalvotorTextview tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Stored by the subclass's setClick; getClick returns null until it has been set.
   */
  @Bindable
  protected LoginEmailPhoneFragment.PhonePwdProxyClick mClick;

  @Bindable
  protected SignViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight through to ViewDataBinding.
   */
  public LoginFragmentEmailPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton btnLogin, ConstraintLayout clRoot, ConstraintLayout clTwo,
      InputLayoutEditText etMember, InputLayoutEditText etPwd,
      SignLayoutToolbarBinding includeToolbar, UseAgreementView layoutUseAgreement,
      DalvotorTextview tvForgetPwd, TextView tvOtherLogin, DalvotorTextview tvTitle,
      TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clRoot = clRoot;
    this.clTwo = clTwo;
    this.etMember = etMember;
    this.etPwd = etPwd;
    this.includeToolbar = includeToolbar;
    this.layoutUseAgreement = layoutUseAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable LoginEmailPhoneFragment.PhonePwdProxyClick Click);

  @Nullable
  public LoginEmailPhoneFragment.PhonePwdProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignViewModel ViewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root means layout params from a parent are not applied to the inflated root.
    return (LoginFragmentEmailPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_email_phone, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (LoginFragmentEmailPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_email_phone, root, attachToRoot, _bindingComponent);
  }

  public static LoginFragmentEmailPhoneBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentEmailPhoneBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (LoginFragmentEmailPhoneBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.login_fragment_email_phone);
  }
}
