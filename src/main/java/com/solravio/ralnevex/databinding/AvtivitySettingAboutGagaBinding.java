/*
 * Binds the avtivity_setting_about_gaga layout: a LinearLayout root holding a shared title bar, a
 * version row, several text entries and images. Inflation goes through bind, which looks up
 * fifteen children in turn and wraps the included title bar in its own TitleLayoutBinding. It
 * constructs the binding only after every lookup has succeeded. Views inside the title bar are
 * reached through layoutSetting, not as fields of this class.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class AvtivitySettingAboutGagaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView imageView1;

  /**
   * Binding for the included title layout, built from the child view with ID layout_setting. Its
   * own views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding layoutSetting;

  @NonNull
  public final TextView permissionDoc;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView protoclServiceTv1;

  @NonNull
  public final TextView protoclServiceTv2;

  @NonNull
  public final TextView protoclTv;

  @NonNull
  public final ImageView setImg3;

  @NonNull
  public final TextView setOpinion;

  @NonNull
  public final ImageView setVersionImg;

  /**
   * Container for the version row. It is a RelativeLayout, unlike the TextView and ImageView
   * fields around it.
   */
  @NonNull
  public final RelativeLayout setVersionLay;

  @NonNull
  public final TextView setVersionTv;

  @NonNull
  public final TextView thirdSdkList;

  @NonNull
  public final TextView versionNumber;

  /**
   * Stores the views as given without checks. bind is the path that ensures none is null before
   * calling this.
   */
  public AvtivitySettingAboutGagaBinding(@NonNull LinearLayout rootView, @NonNull TextView help,
      @NonNull ImageView imageView1, @NonNull TitleLayoutBinding layoutSetting,
      @NonNull TextView permissionDoc, @NonNull TextView policy,
      @NonNull TextView protoclServiceTv1, @NonNull TextView protoclServiceTv2,
      @NonNull TextView protoclTv, @NonNull ImageView setImg3, @NonNull TextView setOpinion,
      @NonNull ImageView setVersionImg, @NonNull RelativeLayout setVersionLay,
      @NonNull TextView setVersionTv, @NonNull TextView thirdSdkList,
      @NonNull TextView versionNumber) {
    this.root = rootView;
    this.help = help;
    this.imageView1 = imageView1;
    this.layoutSetting = layoutSetting;
    this.permissionDoc = permissionDoc;
    this.policy = policy;
    this.protoclServiceTv1 = protoclServiceTv1;
    this.protoclServiceTv2 = protoclServiceTv2;
    this.protoclTv = protoclTv;
    this.setImg3 = setImg3;
    this.setOpinion = setOpinion;
    this.setVersionImg = setVersionImg;
    this.setVersionLay = setVersionLay;
    this.setVersionTv = setVersionTv;
    this.thirdSdkList = thirdSdkList;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AvtivitySettingAboutGagaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivitySettingAboutGagaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters suited to parent, while
    // attachment is deferred to addView. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.avtivity_setting_about_gaga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivitySettingAboutGagaBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the labeled block names the first
    // child that was not found. Children are checked in order from help through version_number,
    // and once one is missing the later children are not looked up.
    int id;
    missingId: {
      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding built next.
      View layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the included layout is bound even if a
      // later child is missing and the method then throws.
      TitleLayoutBinding binding_layoutSetting = TitleLayoutBinding.bind(layoutSetting);

      id = R.id.permission_doc;
      TextView permissionDoc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDoc == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.protocl_service_tv1;
      TextView protoclServiceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (protoclServiceTv1 == null) {
        break missingId;
      }

      id = R.id.protocl_service_tv2;
      TextView protoclServiceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (protoclServiceTv2 == null) {
        break missingId;
      }

      id = R.id.protocl_tv;
      TextView protoclTv = ViewBindings.findChildViewById(rootView, id);
      if (protoclTv == null) {
        break missingId;
      }

      id = R.id.set_img3;
      ImageView setImg3 = ViewBindings.findChildViewById(rootView, id);
      if (setImg3 == null) {
        break missingId;
      }

      id = R.id.set_opinion;
      TextView setOpinion = ViewBindings.findChildViewById(rootView, id);
      if (setOpinion == null) {
        break missingId;
      }

      id = R.id.set_version_img;
      ImageView setVersionImg = ViewBindings.findChildViewById(rootView, id);
      if (setVersionImg == null) {
        break missingId;
      }

      id = R.id.set_version_lay;
      // Assigning the lookup result to RelativeLayout means a view of another type under this ID
      // throws ClassCastException here.
      RelativeLayout setVersionLay = ViewBindings.findChildViewById(rootView, id);
      if (setVersionLay == null) {
        break missingId;
      }

      id = R.id.set_version_tv;
      TextView setVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (setVersionTv == null) {
        break missingId;
      }

      id = R.id.third_sdk_list;
      TextView thirdSdkList = ViewBindings.findChildViewById(rootView, id);
      if (thirdSdkList == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new AvtivitySettingAboutGagaBinding((LinearLayout) rootView, help, imageView1,
          binding_layoutSetting, permissionDoc, policy, protoclServiceTv1, protoclServiceTv2,
          protoclTv, setImg3, setOpinion, setVersionImg, setVersionLay, setVersionTv, thirdSdkList,
          versionNumber);
    }
    // Only a break lands here. id then holds the missing child's ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
