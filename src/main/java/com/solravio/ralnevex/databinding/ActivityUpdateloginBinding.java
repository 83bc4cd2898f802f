/*
 * Holds typed references to every required view of the activity_updatelogin layout, so callers do
 * not repeat id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and either builds the holder from all of them or
 * throws, naming the first id it could not find. The included title section is stored as its own
 * TitleLayoutGrayBinding rather than as a plain view. The layout root must be a RelativeLayout,
 * because bind casts it to that type.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutGrayBinding;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;

/**
 * Every field is final and is set once in the constructor, so a holder's references never change
 * after bind returns.
 */
public final class ActivityUpdateloginBinding implements ViewBinding {

  /**
   * This is the inflated layout root that getRoot returns. Every other field is a descendant of
   * it, located by bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnForget;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginbyfacebook;

  @NonNull
  public final Button btnMoreoption;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckEditText etLoginName;

  @NonNull
  public final CheckEditText etLoginPasswd;

  /**
   * This field is a nested binding, not a view. The title section is resolved by
   * TitleLayoutGrayBinding.bind, so its own children are reached through this object.
   */
  @NonNull
  public final TitleLayoutGrayBinding icTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llLoginbythird;

  @NonNull
  public final ImageView passwordSeeNormal;

  @NonNull
  public final ImageView passwordSeePressed;

  @NonNull
  public final RelativeLayout rlLoginPasswd;

  @NonNull
  public final RelativeLayout rlLoginbyfacebook;

  /**
   * The constructor stores the references without checking them. bind is the path that ensures
   * each one is non-null before calling it.
   */
  public ActivityUpdateloginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnForget,
      @NonNull Button btnLogin, @NonNull Button btnLoginbyfacebook, @NonNull Button btnMoreoption,
      @NonNull Button btnRegister, @NonNull CheckEditText etLoginName,
      @NonNull CheckEditText etLoginPasswd, @NonNull TitleLayoutGrayBinding icTitle,
      @NonNull ImageView ivMore, @NonNull ImageView ivQQ, @NonNull ImageView ivSina,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llLoginbythird,
      @NonNull ImageView passwordSeeNormal, @NonNull ImageView passwordSeePressed,
      @NonNull RelativeLayout rlLoginPasswd, @NonNull RelativeLayout rlLoginbyfacebook) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnLoginbyfacebook = btnLoginbyfacebook;
    this.btnMoreoption = btnMoreoption;
    this.btnRegister = btnRegister;
    this.etLoginName = etLoginName;
    this.etLoginPasswd = etLoginPasswd;
    this.icTitle = icTitle;
    this.ivMore = ivMore;
    this.ivQQ = ivQQ;
    this.ivSina = ivSina;
    this.ivWechat = ivWechat;
    this.llLoginbythird = llLoginbythird;
    this.passwordSeeNormal = passwordSeeNormal;
    this.passwordSeePressed = passwordSeePressed;
    this.rlLoginPasswd = rlLoginPasswd;
    this.rlLoginbyfacebook = rlLoginbyfacebook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityUpdateloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, and attaches by hand below if requested. Passing
    // true to LayoutInflater would return the parent instead of this layout's root, and bind needs
    // the layout's root. Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_updatelogin, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateloginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The error message is built from it.
    int id;
    // The lookups run in a fixed order, and the first null breaks out and skips the rest. For
    // example, if both btn_login and iv_more are absent, the exception names btn_login.
    missingId: {
      id = R.id.btn_forget;
      // findChildViewById searches below rootView. A view found with the id but of the wrong type
      // fails at this assignment with ClassCastException, not with the missing-id error.
      Button btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_loginbyfacebook;
      Button btnLoginbyfacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginbyfacebook == null) {
        break missingId;
      }

      id = R.id.btn_moreoption;
      Button btnMoreoption = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreoption == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      CheckEditText etLoginName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.et_login_passwd;
      CheckEditText etLoginPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPasswd == null) {
        break missingId;
      }

      id = R.id.ic_title;
      // This is fetched as a plain View because only its binding, built on the next line, is
      // stored.
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }
      TitleLayoutGrayBinding binding_icTitle = TitleLayoutGrayBinding.bind(icTitle);

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_QQ;
      ImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_loginbythird;
      LinearLayout llLoginbythird = ViewBindings.findChildViewById(rootView, id);
      if (llLoginbythird == null) {
        break missingId;
      }

      id = R.id.password_see_normal;
      ImageView passwordSeeNormal = ViewBindings.findChildViewById(rootView, id);
      if (passwordSeeNormal == null) {
        break missingId;
      }

      id = R.id.password_see_pressed;
      ImageView passwordSeePressed = ViewBindings.findChildViewById(rootView, id);
      if (passwordSeePressed == null) {
        break missingId;
      }

      id = R.id.rl_login_passwd;
      RelativeLayout rlLoginPasswd = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPasswd == null) {
        break missingId;
      }

      id = R.id.rl_loginbyfacebook;
      RelativeLayout rlLoginbyfacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginbyfacebook == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityUpdateloginBinding((RelativeLayout) rootView, btnForget, btnLogin,
          btnLoginbyfacebook, btnMoreoption, btnRegister, etLoginName, etLoginPasswd,
          binding_icTitle, ivMore, ivQQ, ivSina, ivWechat, llLoginbythird, passwordSeeNormal,
          passwordSeePressed, rlLoginPasswd, rlLoginbyfacebook);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
