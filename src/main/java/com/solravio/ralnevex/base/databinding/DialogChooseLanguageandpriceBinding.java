/*
 * Binds the dialog for choosing between an English and a Chinese option, each with a price. The
 * dialog has a row, an icon and a price text for each option, a text for gold coin deduction, and
 * cancel and OK texts, all under a LinearLayout root. inflate builds the view tree from the layout
 * resource and always ends in bind. bind looks up the ten children one at a time in a fixed order.
 * The first missing child ends binding with a NullPointerException that names its resource. A
 * binding is returned only when every view resolved, and its fields are final and never null.
 */
package com.solravio.ralnevex.base.databinding;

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

import com.solravio.ralnevex.base.R;

public final class DialogChooseLanguageandpriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLanguagePriceEn;

  @NonNull
  public final ImageView ivLanguagePriceZh;

  @NonNull
  public final RelativeLayout rlEn;

  @NonNull
  public final RelativeLayout rlZh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeductGoldCoins;

  @NonNull
  public final TextView tvLanguagePriceEn;

  @NonNull
  public final TextView tvLanguagePriceZh;

  @NonNull
  public final TextView tvOk;

  public DialogChooseLanguageandpriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLanguagePriceEn, @NonNull ImageView ivLanguagePriceZh,
      @NonNull RelativeLayout rlEn, @NonNull RelativeLayout rlZh, @NonNull TextView tvCancel,
      @NonNull TextView tvDeductGoldCoins, @NonNull TextView tvLanguagePriceEn,
      @NonNull TextView tvLanguagePriceZh, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivLanguagePriceEn = ivLanguagePriceEn;
    this.ivLanguagePriceZh = ivLanguagePriceZh;
    this.rlEn = rlEn;
    this.rlZh = rlZh;
    this.tvCancel = tvCancel;
    this.tvDeductGoldCoins = tvDeductGoldCoins;
    this.tvLanguagePriceEn = tvLanguagePriceEn;
    this.tvLanguagePriceZh = tvLanguagePriceZh;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLanguageandpriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLanguageandpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation but is not attached there. The explicit
    // addView below attaches it, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_languageandprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLanguageandpriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: the English and Chinese icons, the two rows, cancel, the
    // deduction text, the two price texts, then OK. For example, if both rows exist but tv_cancel
    // is absent, the break leaves id at tv_cancel. The error then names it, and the remaining four
    // texts are not searched.
    missingId: {
      id = R.id.iv_language_price_en;
      ImageView ivLanguagePriceEn = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguagePriceEn == null) {
        break missingId;
      }

      id = R.id.iv_language_price_zh;
      ImageView ivLanguagePriceZh = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguagePriceZh == null) {
        break missingId;
      }

      id = R.id.rl_en;
      RelativeLayout rlEn = ViewBindings.findChildViewById(rootView, id);
      if (rlEn == null) {
        break missingId;
      }

      id = R.id.rl_zh;
      RelativeLayout rlZh = ViewBindings.findChildViewById(rootView, id);
      if (rlZh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_deduct_gold_coins;
      TextView tvDeductGoldCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductGoldCoins == null) {
        break missingId;
      }

      id = R.id.tv_language_price_en;
      TextView tvLanguagePriceEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagePriceEn == null) {
        break missingId;
      }

      id = R.id.tv_language_price_zh;
      TextView tvLanguagePriceZh = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagePriceZh == null) {
        break missingId;
      }

      // OK is resolved last, so a missing OK text is reported only when the other nine views were
      // all present.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Several parameters share a type, such as the two ImageViews, two RelativeLayouts and five
      // TextViews. The argument order must therefore match the constructor exactly, or fields
      // would silently point at the wrong views. The root must also be a LinearLayout for the cast
      // to succeed.
      return new DialogChooseLanguageandpriceBinding((LinearLayout) rootView, ivLanguagePriceEn,
          ivLanguagePriceZh, rlEn, rlZh, tvCancel, tvDeductGoldCoins, tvLanguagePriceEn,
          tvLanguagePriceZh, tvOk);
    }
    // getResourceName converts the id of the failed lookup into its package-qualified name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
