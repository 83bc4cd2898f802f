/*
 * Holds typed references to an agreement row, a LinearLayout root with an image and a custom text
 * view, and supplies the inflate and bind factories. bind checks each required child in turn and
 * throws, naming the first missing id, rather than returning a partly filled binding.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.sign.R;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class SignLayoutUseAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUseAgreement;

  @NonNull
  public final DalvotorTextview tvReadAgree;

  public SignLayoutUseAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUseAgreement, @NonNull DalvotorTextview tvReadAgree) {
    this.rootView = rootView;
    this.ivUseAgreement = ivUseAgreement;
    this.tvReadAgree = tvReadAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutUseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutUseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand, so a null parent with attachToParent true fails on
    // addView.
    View root = inflater.inflate(R.layout.sign_layout_use_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutUseAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_use_agreement;
      ImageView ivUseAgreement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUseAgreement == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names the view that was missing;
      // if iv_use_agreement is absent, tv_read_agree is never searched for.
      id = R.id.tv_read_agree;
      DalvotorTextview tvReadAgree = (DalvotorTextview) ViewBindings.findChildViewById(rootView, id);
      if (tvReadAgree == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new SignLayoutUseAgreementBinding((LinearLayout) rootView, ivUseAgreement,
          tvReadAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
