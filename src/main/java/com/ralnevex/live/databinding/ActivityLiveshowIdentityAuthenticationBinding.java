/*
 * Holds typed references to the root LinearLayout and 33 child views of the identity
 * authentication layout. Both inflate overloads inflate that layout unattached and add it to the
 * parent only on request. Each then hands the root to bind. bind looks up every child id in a
 * fixed order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityLiveshowIdentityAuthenticationBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; a root of another type fails the
   * cast at construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardTextView btnSave;

  @NonNull
  public final CheckBox cbAuth;

  @NonNull
  public final TextView code;

  /**
   * etBank, etFullName, etIdNumber and etIdPhone share the CheckEditText type from the base
   * library, while etBankRemark is a plain EditText.
   */
  @NonNull
  public final CheckEditText etBank;

  @NonNull
  public final EditText etBankRemark;

  @NonNull
  public final CheckEditText etFullName;

  @NonNull
  public final CheckEditText etIdNumber;

  @NonNull
  public final CheckEditText etIdPhone;

  /**
   * The picture slots use suffixes 01, 02 and 03, and each has an ImageView, a RelativeLayout, a
   * TextView and a description TextView, all required by bind.
   */
  @NonNull
  public final ImageView ivPic01;

  @NonNull
  public final ImageView ivPic02;

  @NonNull
  public final ImageView ivPic03;

  /**
   * TitleBar comes from an external widget library, so its API is defined outside this module.
   */
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final TextView liveAuthScUploadTip;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llIdNumber;

  @NonNull
  public final LinearLayout llIdPhone;

  @NonNull
  public final RadioButton rbLiveVideo;

  @NonNull
  public final RadioGroup rgAuthType;

  @NonNull
  public final RelativeLayout rlPic01;

  @NonNull
  public final RelativeLayout rlPic02;

  @NonNull
  public final RelativeLayout rlPic03;

  /**
   * SpringScrollView is a library scroll view, bound like any other required child.
   */
  @NonNull
  public final SpringScrollView scrollview;

  @NonNull
  public final Spinner spinnerContact;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGuildSelection;

  @NonNull
  public final TextView tvPic01;

  @NonNull
  public final TextView tvPic01Des;

  @NonNull
  public final TextView tvPic02;

  @NonNull
  public final TextView tvPic02Des;

  @NonNull
  public final TextView tvPic03;

  @NonNull
  public final TextView tvPic03Des;

  /**
   * Declared as a bare View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Assigns references without checking them; bind passes only views it has already confirmed are
   * non-null.
   */
  public ActivityLiveshowIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CardTextView btnSave, @NonNull CheckBox cbAuth, @NonNull TextView code,
      @NonNull CheckEditText etBank, @NonNull EditText etBankRemark,
      @NonNull CheckEditText etFullName, @NonNull CheckEditText etIdNumber,
      @NonNull CheckEditText etIdPhone, @NonNull ImageView ivPic01, @NonNull ImageView ivPic02,
      @NonNull ImageView ivPic03, @NonNull TitleBar layoutTitle, @NonNull TextView liveAuthScUploadTip,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llFullName,
      @NonNull LinearLayout llIdNumber, @NonNull LinearLayout llIdPhone,
      @NonNull RadioButton rbLiveVideo, @NonNull RadioGroup rgAuthType,
      @NonNull RelativeLayout rlPic01, @NonNull RelativeLayout rlPic02,
      @NonNull RelativeLayout rlPic03, @NonNull SpringScrollView scrollview,
      @NonNull Spinner spinnerContact, @NonNull TextView tvAgreement,
      @NonNull TextView tvGuildSelection, @NonNull TextView tvPic01, @NonNull TextView tvPic01Des,
      @NonNull TextView tvPic02, @NonNull TextView tvPic02Des, @NonNull TextView tvPic03,
      @NonNull TextView tvPic03Des, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbAuth = cbAuth;
    this.code = code;
    this.etBank = etBank;
    this.etBankRemark = etBankRemark;
    this.etFullName = etFullName;
    this.etIdNumber = etIdNumber;
    this.etIdPhone = etIdPhone;
    this.ivPic01 = ivPic01;
    this.ivPic02 = ivPic02;
    this.ivPic03 = ivPic03;
    this.layoutTitle = layoutTitle;
    this.liveAuthScUploadTip = liveAuthScUploadTip;
    this.llBank = llBank;
    this.llFullName = llFullName;
    this.llIdNumber = llIdNumber;
    this.llIdPhone = llIdPhone;
    this.rbLiveVideo = rbLiveVideo;
    this.rgAuthType = rgAuthType;
    this.rlPic01 = rlPic01;
    this.rlPic02 = rlPic02;
    this.rlPic03 = rlPic03;
    this.scrollview = scrollview;
    this.spinnerContact = spinnerContact;
    this.tvAgreement = tvAgreement;
    this.tvGuildSelection = tvGuildSelection;
    this.tvPic01 = tvPic01;
    this.tvPic01Des = tvPic01Des;
    this.tvPic02 = tvPic02;
    this.tvPic02Des = tvPic02Des;
    this.tvPic03 = tvPic03;
    this.tvPic03Des = tvPic03Des;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers avoid a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLiveshowIdentityAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveshowIdentityAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself;
    // parent, when given, is still used to build its layout params.
    View root = inflater.inflate(R.layout.activity_liveshow_identity_authentication, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveshowIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break jumps past the constructor call to the throw below, with id still holding the id
    // that failed.
    missingId: {
      // id is set before each lookup so the error message can name the view that was not found.
      id = R.id.btn_save;
      // The lookup's generic result is cast on assignment, so a view of the wrong type raises
      // ClassCastException instead of the missing-view error.
      CardTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups follow the order of the ids; if both cb_auth and view_shadow were absent, the
      // message names cb_auth because it is checked first.
      id = R.id.cb_auth;
      CheckBox cbAuth = ViewBindings.findChildViewById(rootView, id);
      if (cbAuth == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.et_bank;
      CheckEditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_remark;
      EditText etBankRemark = ViewBindings.findChildViewById(rootView, id);
      if (etBankRemark == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      CheckEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      CheckEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_id_phone;
      CheckEditText etIdPhone = ViewBindings.findChildViewById(rootView, id);
      if (etIdPhone == null) {
        break missingId;
      }

      id = R.id.iv_pic_01;
      ImageView ivPic01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic01 == null) {
        break missingId;
      }

      id = R.id.iv_pic_02;
      ImageView ivPic02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic02 == null) {
        break missingId;
      }

      id = R.id.iv_pic_03;
      ImageView ivPic03 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic03 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.live_auth_sc_upload_tip;
      TextView liveAuthScUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (liveAuthScUploadTip == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_full_name;
      LinearLayout llFullName = ViewBindings.findChildViewById(rootView, id);
      if (llFullName == null) {
        break missingId;
      }

      id = R.id.ll_id_number;
      LinearLayout llIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_id_phone;
      LinearLayout llIdPhone = ViewBindings.findChildViewById(rootView, id);
      if (llIdPhone == null) {
        break missingId;
      }

      id = R.id.rb_live_video;
      RadioButton rbLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveVideo == null) {
        break missingId;
      }

      // rgAuthType and rbLiveVideo are checked independently, so the button is found by id
      // wherever it sits in the tree.
      id = R.id.rg_auth_type;
      RadioGroup rgAuthType = ViewBindings.findChildViewById(rootView, id);
      if (rgAuthType == null) {
        break missingId;
      }

      id = R.id.rl_pic_01;
      RelativeLayout rlPic01 = ViewBindings.findChildViewById(rootView, id);
      if (rlPic01 == null) {
        break missingId;
      }

      id = R.id.rl_pic_02;
      RelativeLayout rlPic02 = ViewBindings.findChildViewById(rootView, id);
      if (rlPic02 == null) {
        break missingId;
      }

      id = R.id.rl_pic_03;
      RelativeLayout rlPic03 = ViewBindings.findChildViewById(rootView, id);
      if (rlPic03 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      SpringScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.spinner_contact;
      Spinner spinnerContact = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContact == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_guild_selection;
      TextView tvGuildSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildSelection == null) {
        break missingId;
      }

      id = R.id.tv_pic_01;
      TextView tvPic01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPic01 == null) {
        break missingId;
      }

      id = R.id.tv_pic_01_des;
      TextView tvPic01Des = ViewBindings.findChildViewById(rootView, id);
      if (tvPic01Des == null) {
        break missingId;
      }

      id = R.id.tv_pic_02;
      TextView tvPic02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPic02 == null) {
        break missingId;
      }

      id = R.id.tv_pic_02_des;
      TextView tvPic02Des = ViewBindings.findChildViewById(rootView, id);
      if (tvPic02Des == null) {
        break missingId;
      }

      id = R.id.tv_pic_03;
      TextView tvPic03 = ViewBindings.findChildViewById(rootView, id);
      if (tvPic03 == null) {
        break missingId;
      }

      id = R.id.tv_pic_03_des;
      TextView tvPic03Des = ViewBindings.findChildViewById(rootView, id);
      if (tvPic03Des == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 33 children exist.
      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The constructor receives every local in the same order as its parameters; reordering
      // either side would assign views to the wrong fields.
      return new ActivityLiveshowIdentityAuthenticationBinding((LinearLayout) rootView, btnSave,
          cbAuth, code, etBank, etBankRemark, etFullName, etIdNumber, etIdPhone, ivPic01, ivPic02,
          ivPic03, layoutTitle, liveAuthScUploadTip, llBank, llFullName, llIdNumber, llIdPhone,
          rbLiveVideo, rgAuthType, rlPic01, rlPic02, rlPic03, scrollview, spinnerContact,
          tvAgreement, tvGuildSelection, tvPic01, tvPic01Des, tvPic02, tvPic02Des, tvPic03,
          tvPic03Des, viewShadow);
    }
    // getResourceName returns the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so a missing view fails at bind time rather than on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
