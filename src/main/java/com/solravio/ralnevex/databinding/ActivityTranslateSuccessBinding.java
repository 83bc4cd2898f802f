/*
 * Holds typed references to the activity_translate_success layout, whose root is a LinearLayout.
 * inflate builds a detached view tree and passes it to bind. bind finds six required children by
 * ID in order and wraps the included title layout in its own TitleLayoutBinding. It builds the
 * object only if every lookup succeeds; otherwise it throws with the missing ID's resource name.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityTranslateSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPaysucessFinish;

  @NonNull
  public final ImageView juchi;

  /**
   * Holds a nested binding, not a view: bind wraps the included layout's root with
   * TitleLayoutBinding.bind.
   */
  @NonNull
  public final TitleLayoutBinding layoutSetting;

  @NonNull
  public final ImageView paySuccessImg;

  @NonNull
  public final TextView paySuccessTv1;

  @NonNull
  public final TextView tvPaySuccess;

  public ActivityTranslateSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPaysucessFinish, @NonNull ImageView juchi,
      @NonNull TitleLayoutBinding layoutSetting, @NonNull ImageView paySuccessImg,
      @NonNull TextView paySuccessTv1, @NonNull TextView tvPaySuccess) {
    this.rootView = rootView;
    this.btnPaysucessFinish = btnPaysucessFinish;
    this.juchi = juchi;
    this.layoutSetting = layoutSetting;
    this.paySuccessImg = paySuccessImg;
    this.paySuccessTv1 = paySuccessTv1;
    this.tvPaySuccess = tvPaySuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so root is the layout itself. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_translate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block, with id still naming that child. The
    // return is reached only when all six are found.
    missingId: {
      id = R.id.btn_paysucess_finish;
      Button btnPaysucessFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnPaysucessFinish == null) {
        break missingId;
      }

      id = R.id.juchi;
      ImageView juchi = ViewBindings.findChildViewById(rootView, id);
      if (juchi == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      // Fetched as a plain View, since it is only handed on to TitleLayoutBinding.bind.
      View layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups run. Its binding is therefore created
      // even if a later child turns out to be missing and the method throws.
      TitleLayoutBinding binding_layoutSetting = TitleLayoutBinding.bind(layoutSetting);

      id = R.id.pay_success_img;
      ImageView paySuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessImg == null) {
        break missingId;
      }

      id = R.id.pay_success_tv1;
      TextView paySuccessTv1 = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTv1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      TextView tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityTranslateSuccessBinding((LinearLayout) rootView, btnPaysucessFinish, juchi,
          binding_layoutSetting, paySuccessImg, paySuccessTv1, tvPaySuccess);
    }
    // getResourceName returns the package:type/entry form, which the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
