/*
 * Declares the typed view fields and the bindable click handler for the login dialog layout, while
 * a concrete subclass supplies setClick and the update logic. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_login. The
 * shorter overloads fill in DataBindingUtil's default component. View fields are fixed once in the
 * constructor, and only the click handler can change later, through setClick.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.dialogs.LoginDialog;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountLogin;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTt;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final LinearLayout llFacebookRegister;

  @NonNull
  public final LinearLayout llGoogleRegister;

  @NonNull
  public final LinearLayout llTtRegister;

  @NonNull
  public final DalvotorTextview tvRegisterFacebook;

  @NonNull
  public final DalvotorTextview tvRegisterGoogle;

  @NonNull
  public final DalvotorTextview tvRegisterTt;

  @NonNull
  public final TextView tvSelectOr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Handler whose commands the subclass wires into the views; it stays null until setClick runs
   * and is returned as is by getClick.
   */
  @Bindable
  protected LoginDialog.AbroadPhoneEmailProxyClick mClick;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountLogin, ImageView ivEmail, ImageView ivFacebook, ImageView ivGoogle,
      ImageView ivPhone, ImageView ivTt, UseAgreementView layoutUseAgreement,
      LinearLayout llFacebookRegister, LinearLayout llGoogleRegister, LinearLayout llTtRegister,
      DalvotorTextview tvRegisterFacebook, DalvotorTextview tvRegisterGoogle,
      DalvotorTextview tvRegisterTt, TextView tvSelectOr, TextView tvTitle, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountLogin = ivAccountLogin;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivPhone = ivPhone;
    this.ivTt = ivTt;
    this.layoutUseAgreement = layoutUseAgreement;
    this.llFacebookRegister = llFacebookRegister;
    this.llGoogleRegister = llGoogleRegister;
    this.llTtRegister = llTtRegister;
    this.tvRegisterFacebook = tvRegisterFacebook;
    this.tvRegisterGoogle = tvRegisterGoogle;
    this.tvRegisterTt = tvRegisterTt;
    this.tvSelectOr = tvSelectOr;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * In DialogLoginBindingImpl, this stores the handler, marks it dirty and requests a rebind, so
   * the views pick up its command on the next bind pass.
   */
  public abstract void setClick(@Nullable LoginDialog.AbroadPhoneEmailProxyClick click);

  @Nullable
  public LoginDialog.AbroadPhoneEmailProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and attaches to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the layout root's own layout parameters
    // against any container.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null ViewGroup, as LayoutInflater requires for
    // attaching.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast down to this
    // type.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
