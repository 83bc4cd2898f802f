/*
 * Holds typed references to the views of the sign_fragment_find_phone_code_pwd layout, plus
 * bindable SignViewModel and phone-recovery click proxy variables. The views are a countdown code
 * button, a submit button, phone, code and password fields, a country-code text, a text linking to
 * email recovery, an included toolbar binding and three container rows. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, using the default
 * binding component when none is given. The setters are abstract, so storing the variables and
 * updating the views happen in a concrete subclass.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.find.SignFindPhoneCodePwdFragment;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentFindPhoneCodePwdBinding extends ViewDataBinding {
  @NonNull
  public final CutDownButton btnCode;

  @NonNull
  public final Button btnFind;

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
  public final LinearLayout llEtcode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final DalvotorTextview tvCountryCode;

  @NonNull
  public final DalvotorTextview tvFindEmail;

  @NonNull
  public final DalvotorTextview tvTitle;

  @Bindable
  protected SignViewModel mViewModel;

  @Bindable
  protected SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick mClick;

  /**
   * Only stores views the subclass has already found in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  public SignFragmentFindPhoneCodePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CutDownButton btnCode, Button btnFind,
      DalvotorConstraintLayout clRoot, EditText etCode, EditText etPhone, EditText etPwd,
      SignLayoutToolbarBinding includeToolbar, LinearLayout llEtcode, LinearLayout llPhone,
      LinearLayout llPsw, DalvotorTextview tvCountryCode, DalvotorTextview tvFindEmail,
      DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnFind = btnFind;
    this.clRoot = clRoot;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.includeToolbar = includeToolbar;
    this.llEtcode = llEtcode;
    this.llPhone = llPhone;
    this.llPsw = llPsw;
    this.tvCountryCode = tvCountryCode;
    this.tvFindEmail = tvFindEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the argument there; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel: getClick reads mClick, so the implementation must store the
   * argument there.
   */
  public abstract void setClick(
      @Nullable SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick click);

  @Nullable
  public SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent, so the root is not attached to any ViewGroup.
   */
  @NonNull
  public static SignFragmentFindPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentFindPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated views are added to root; a
   * non-null root also supplies the layout parameters.
   */
  @NonNull
  @Deprecated
  public static SignFragmentFindPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentFindPhoneCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_find_phone_code_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignFragmentFindPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentFindPhoneCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_find_phone_code_pwd, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static SignFragmentFindPhoneCodePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentFindPhoneCodePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view; the cast holds only
    // when the view comes from this layout.
    return (SignFragmentFindPhoneCodePwdBinding)bind(component, view, R.layout.sign_fragment_find_phone_code_pwd);
  }
}
