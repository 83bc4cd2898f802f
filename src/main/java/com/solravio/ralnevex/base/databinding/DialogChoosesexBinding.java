/*
 * Binds the dialog for choosing a sex, with a confirm button, two checkboxes and two images under
 * a LinearLayout root. inflate creates the views from the layout resource and passes the root to
 * bind. bind finds the five children in a fixed order and aborts with a NullPointerException
 * naming the first absent one. Callers then use the final public fields, which are never null once
 * a binding is returned.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class DialogChoosesexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbMan;

  @NonNull
  public final CheckBox cbWomen;

  @NonNull
  public final ImageView ivChooseSexMan;

  @NonNull
  public final ImageView ivChooseSexWomen;

  public DialogChoosesexBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbMan, @NonNull CheckBox cbWomen, @NonNull ImageView ivChooseSexMan,
      @NonNull ImageView ivChooseSexWomen) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbMan = cbMan;
    this.cbWomen = cbWomen;
    this.ivChooseSexMan = ivChooseSexMan;
    this.ivChooseSexWomen = ivChooseSexWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosesexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosesexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is the separate addView step,
    // which throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choosesex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosesexBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to that view. For
    // example, if cb_women is missing, id remains cb_women and the two images are never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_man;
      CheckBox cbMan = ViewBindings.findChildViewById(rootView, id);
      if (cbMan == null) {
        break missingId;
      }

      id = R.id.cb_women;
      CheckBox cbWomen = ViewBindings.findChildViewById(rootView, id);
      if (cbWomen == null) {
        break missingId;
      }

      id = R.id.iv_choose_sex_man;
      ImageView ivChooseSexMan = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseSexMan == null) {
        break missingId;
      }

      id = R.id.iv_choose_sex_women;
      ImageView ivChooseSexWomen = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseSexWomen == null) {
        break missingId;
      }

      // Both checkbox parameters and both image parameters have the same types, so the argument
      // order decides which view each field receives. The cast requires a LinearLayout root.
      return new DialogChoosesexBinding((LinearLayout) rootView, btnConfirm, cbMan, cbWomen,
          ivChooseSexMan, ivChooseSexWomen);
    }
    // getResourceName reports the id in package:id/name form, such as the one for cb_women in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
