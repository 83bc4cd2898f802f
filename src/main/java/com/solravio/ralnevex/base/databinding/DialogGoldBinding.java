/*
 * Binds the dialog_gold layout, a LinearLayout root holding four TextViews, to final fields.
 * inflate creates the views and bind resolves them by id in a fixed order. bind throws on the
 * first id it cannot find instead of returning a partial binding.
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

public final class DialogGoldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyGold;

  @NonNull
  public final TextView tvBuyTranslate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvText;

  /**
   * Keeps the given views as they are; bind is what ensures each one was found.
   */
  public DialogGoldBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyGold,
      @NonNull TextView tvBuyTranslate, @NonNull TextView tvCancel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvBuyGold = tvBuyGold;
    this.tvBuyTranslate = tvBuyTranslate;
    this.tvCancel = tvCancel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent while attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. Example: with
    // tv_buy_gold present but tv_buy_translate absent, the second check breaks, and tv_cancel and
    // tv_text are never searched.
    missingId: {
      id = R.id.tv_buy_gold;
      TextView tvBuyGold = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGold == null) {
        break missingId;
      }

      id = R.id.tv_buy_translate;
      TextView tvBuyTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTranslate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogGoldBinding((LinearLayout) rootView, tvBuyGold, tvBuyTranslate, tvCancel,
          tvText);
    }
    // Converts the id left by the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
