/*
 * Holds typed references to the views of the pop_label_multiple_select layout: an avatar, gender
 * and country controls, a RecyclerView, a choice-count label and the confirm and skip controls.
 * inflate builds the layout without attaching it and hands the root to bind. bind resolves the
 * thirteen required children by ID in a fixed order and returns a holder only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first ID it could not find. The
 * root must be a ConstraintLayout.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.ralnevex.chat.R;

public final class PopLabelMultipleSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * This field is typed as TextView, not Button, and bind resolves btn_skip with that type, so
   * code using it gets only TextView methods.
   */
  @NonNull
  public final TextView btnSkip;

  /**
   * The view with ID civ_avatar must be a CircleImageView or a subclass; otherwise the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGenderOther;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvGril;

  @NonNull
  public final TextView tvLabelChoiceNum;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUploadAvatar;

  /**
   * Performs no validation of its own, so every argument is stored as given; bind is the path that
   * guarantees non-null views from this layout.
   */
  public PopLabelMultipleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView btnSkip, @NonNull CircleImageView civAvatar,
      @NonNull ConstraintLayout clCountry, @NonNull LinearLayout llGender,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBoy,
      @NonNull TextView tvGenderOther, @NonNull TextView tvGenderTitle, @NonNull TextView tvGril,
      @NonNull TextView tvLabelChoiceNum, @NonNull TextView tvTitle2,
      @NonNull TextView tvUploadAvatar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSkip = btnSkip;
    this.civAvatar = civAvatar;
    this.clCountry = clCountry;
    this.llGender = llGender;
    this.recyclerView = recyclerView;
    this.tvBoy = tvBoy;
    this.tvGenderOther = tvGenderOther;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGril = tvGril;
    this.tvLabelChoiceNum = tvLabelChoiceNum;
    this.tvTitle2 = tvTitle2;
    this.tvUploadAvatar = tvUploadAvatar;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast from the plain View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLabelMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a parent the root gets LayoutParams
   * from its layout_ attributes; without one those attributes are dropped.
   */
  @NonNull
  public static PopLabelMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the layout root itself rather than the
    // parent; attaching happens in the step below.
    View root = inflater.inflate(R.layout.pop_label_multiple_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLabelMultipleSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it identifies exactly the child that
    // was not found.
    int id;
    missingId: {
      // Checks run in declaration order and end at the first null. For example, if civ_avatar and
      // tv_upload_avatar were both absent, the message would name only civ_avatar.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_country;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_gender_other;
      TextView tvGenderOther = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderOther == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_gril;
      TextView tvGril = ViewBindings.findChildViewById(rootView, id);
      if (tvGril == null) {
        break missingId;
      }

      id = R.id.tv_label_choice_num;
      TextView tvLabelChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_avatar;
      TextView tvUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAvatar == null) {
        break missingId;
      }

      // This point is reached only when all thirteen children were found. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopLabelMultipleSelectBinding((ConstraintLayout) rootView, btnOk, btnSkip, civAvatar,
          clCountry, llGender, recyclerView, tvBoy, tvGenderOther, tvGenderTitle, tvGril,
          tvLabelChoiceNum, tvTitle2, tvUploadAvatar);
    }
    // Converts the failing integer ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
