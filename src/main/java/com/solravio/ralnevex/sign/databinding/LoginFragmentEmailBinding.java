/*
 * Declares the typed view fields and two bindable variables for the email login fragment layout, a
 * click handler and a SignViewModel. A subclass supplies both setters and the update logic. The
 * view fields cover a countdown code button, a login button, two ConstraintLayouts, three input
 * fields, an included toolbar binding, the agreement view and several text views. Every inflate
 * and bind overload goes through ViewDataBinding with R.layout.login_fragment_email. The shorter
 * overloads use DataBindingUtil's default component.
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
import com.solravio.ralnevex.sign.ui.fragment.login.email.LoginEmailFragment;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class LoginFragmentEmailBinding extends ViewDataBinding {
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

  @NonNull
  public final InputLayoutEditText etPwd;

  /**
   * A nested binding for an included layout, not a view; reach the toolbar's views through its own
   * fields.
   */
  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final DalvotorTextview tvForgetPwd;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvRegisterTip1;

  @NonNull
  public final DalvotorTextview tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Handler for the layout's click bindings; null until setClick runs, and returned as is by
   * getClick.
   */
  @Bindable
  protected LoginEmailFragment.PhonePwdProxyClick mClick;

  /**
   * View model read by the layout's expressions; null until setViewModel runs.
   */
  @Bindable
  protected SignViewModel mViewModel;

  /**
   * Receives the views and the nested toolbar binding already resolved by the subclass;
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this layout.
   */
  public LoginFragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CutDownButton btnGetCode, CardButton btnLogin, ConstraintLayout clRoot,
      ConstraintLayout clTwo, InputLayoutEditText etCode, InputLayoutEditText etMember,
      InputLayoutEditText etPwd, SignLayoutToolbarBinding includeToolbar,
      UseAgreementView layoutUseAgreement, DalvotorTextview tvForgetPwd, TextView tvOtherLogin,
      TextView tvRegisterTip1, DalvotorTextview tvTitle, TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.clRoot = clRoot;
    this.clTwo = clTwo;
    this.etCode = etCode;
    this.etMember = etMember;
    this.etPwd = etPwd;
    this.includeToolbar = includeToolbar;
    this.layoutUseAgreement = layoutUseAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvOtherLogin = tvOtherLogin;
    this.tvRegisterTip1 = tvRegisterTip1;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  /**
   * The implementing class stores the handler and schedules a rebind so the views use it.
   */
  public abstract void setClick(@Nullable LoginEmailFragment.PhonePwdProxyClick click);

  @Nullable
  public LoginEmailFragment.PhonePwdProxyClick getClick() {
    return mClick;
  }

  /**
   * As with setClick, the subclass stores the value and schedules a rebind; the views reflect the
   * change only after the next bind pass.
   */
  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's own layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<LoginFragmentEmailBinding>inflateInternal(inflater, R.layout.login_fragment_email, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be a non-null ViewGroup for LayoutInflater to attach to.
    return ViewDataBinding.<LoginFragmentEmailBinding>inflateInternal(inflater, R.layout.login_fragment_email, root, attachToRoot, component);
  }

  public static LoginFragmentEmailBinding bind(@NonNull View view) {
    // Binds a view already inflated from login_fragment_email with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (LoginFragmentEmailBinding)bind(component, view, R.layout.login_fragment_email);
  }
}
