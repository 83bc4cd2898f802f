/*
 * Holds typed references to the views of the sign_fragment_find_email_code_pwd layout, plus two
 * bindable variables: a SignViewModel and a click proxy from the email-recovery fragment. The
 * views are a countdown code button, a submit button, email, code and password fields, an included
 * toolbar binding and three container rows. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and they fill in the default
 * binding component when the caller gives none. The setters are abstract; a concrete subclass
 * stores the variables, marks them changed and schedules the view updates.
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
import com.solravio.ralnevex.sign.ui.fragment.find.SignFindEmailCodePwdFragment;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentFindEmailCodePwdBinding extends ViewDataBinding {
  @NonNull
  public final CutDownButton btnCode;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final DalvotorConstraintLayout clRoot;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEtcode;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final DalvotorTextview tvFindPhone;

  @NonNull
  public final DalvotorTextview tvTitle;

  @Bindable
  protected SignViewModel mViewModel;

  @Bindable
  protected SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick mClick;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy and only stores
   * them; _localFieldCount is the number of observable slots the subclass tracks.
   */
  public SignFragmentFindEmailCodePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CutDownButton btnCode, Button btnFind,
      DalvotorConstraintLayout clRoot, EditText etCode, EditText etEmail, EditText etPwd,
      SignLayoutToolbarBinding includeToolbar, LinearLayout llEmail, LinearLayout llEtcode,
      LinearLayout llPsw, DalvotorTextview tvFindPhone, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnFind = btnFind;
    this.clRoot = clRoot;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.includeToolbar = includeToolbar;
    this.llEmail = llEmail;
    this.llEtcode = llEtcode;
    this.llPsw = llPsw;
    this.tvFindPhone = tvFindPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the argument there; null is
   * allowed, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(
      @Nullable SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick click);

  @Nullable
  public SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static SignFragmentFindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentFindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; the
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static SignFragmentFindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentFindEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_find_email_code_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignFragmentFindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentFindEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_find_email_code_pwd, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static SignFragmentFindEmailCodePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentFindEmailCodePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the library can match the view to this binding class; the
    // cast relies on that match.
    return (SignFragmentFindEmailCodePwdBinding)bind(component, view, R.layout.sign_fragment_find_email_code_pwd);
  }
}
