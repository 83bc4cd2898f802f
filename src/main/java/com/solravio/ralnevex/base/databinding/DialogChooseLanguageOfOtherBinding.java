/*
 * Binds the dialog for choosing a language for another party. The dialog has eight numbered
 * language text buttons and one button for choosing no translation, all under a LinearLayout root.
 * The inflate overloads build the views from the layout resource and always route through bind.
 * bind resolves the nine children one by one in a fixed order and stops at the first absent one.
 * It then throws a NullPointerException that names that resource, so a returned binding never has
 * a null field. Callers afterwards use only the public final fields, which never change.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class DialogChooseLanguageOfOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLanguge1;

  @NonNull
  public final TextView btnLanguge2;

  @NonNull
  public final TextView btnLanguge3;

  @NonNull
  public final TextView btnLanguge4;

  @NonNull
  public final TextView btnLanguge5;

  @NonNull
  public final TextView btnLanguge6;

  @NonNull
  public final TextView btnLanguge7;

  @NonNull
  public final TextView btnLanguge8;

  @NonNull
  public final TextView btnNoNeedTranslate;

  public DialogChooseLanguageOfOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLanguge1, @NonNull TextView btnLanguge2, @NonNull TextView btnLanguge3,
      @NonNull TextView btnLanguge4, @NonNull TextView btnLanguge5, @NonNull TextView btnLanguge6,
      @NonNull TextView btnLanguge7, @NonNull TextView btnLanguge8,
      @NonNull TextView btnNoNeedTranslate) {
    this.rootView = rootView;
    this.btnLanguge1 = btnLanguge1;
    this.btnLanguge2 = btnLanguge2;
    this.btnLanguge3 = btnLanguge3;
    this.btnLanguge4 = btnLanguge4;
    this.btnLanguge5 = btnLanguge5;
    this.btnLanguge6 = btnLanguge6;
    this.btnLanguge7 = btnLanguge7;
    this.btnLanguge8 = btnLanguge8;
    this.btnNoNeedTranslate = btnNoNeedTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLanguageOfOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLanguageOfOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is left to the
    // explicit addView below, which throws NullPointerException if the parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_language_of_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLanguageOfOtherBinding bind(@NonNull View rootView) {
    int id;
    // The block stops at the first missing view. For example, if buttons 1 to 4 exist and button 5
    // does not, id stays at btn_languge_5 when the break happens. The exception then names that
    // view, and buttons 6, 7, 8 and the no-translation button are never searched.
    missingId: {
      id = R.id.btn_languge_1;
      TextView btnLanguge1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguge1 == null) {
        break missingId;
      }

      id = R.id.btn_languge_2;
      TextView btnLanguge2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguge2 == null) {
        break missingId;
      }

      id = R.id.btn_languge_3;
      TextView btnLanguge3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguge3 == null) {
        break missingId;
      }

      id = R.id.btn_languge_4;
      TextView btnLanguge4 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguge4 == null) {
        break missingId;
      }

      id = R.id.btn_languge_5;
      TextView btnLanguge5 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguge5 == null) {
        break missingId;
      }

      id = R.id.btn_languge_6;
      TextView btnLanguge6 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguge6 == null) {
        break missingId;
      }

      id = R.id.btn_languge_7;
      TextView btnLanguge7 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguge7 == null) {
        break missingId;
      }

      id = R.id.btn_languge_8;
      TextView btnLanguge8 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguge8 == null) {
        break missingId;
      }

      // The no-translation button is checked last, so its absence is reported only when all eight
      // language buttons were found.
      id = R.id.btn_no_need_translate;
      TextView btnNoNeedTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnNoNeedTranslate == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, since all eight language
      // buttons share one type and a swap would still compile. The cast assumes the root is a
      // LinearLayout.
      return new DialogChooseLanguageOfOtherBinding((LinearLayout) rootView, btnLanguge1,
          btnLanguge2, btnLanguge3, btnLanguge4, btnLanguge5, btnLanguge6, btnLanguge7, btnLanguge8,
          btnNoNeedTranslate);
    }
    // id holds the lookup that failed, and getResourceName renders it as package:id/name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
