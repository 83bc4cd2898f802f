/*
 * Binds the live_dialog_translate layout. Bind casts the root to CardLinearLayout, then finds six
 * required children in order. It either constructs the binding with all eight references or throws
 * a NullPointerException naming the first missing ID. The inflate overloads only create the view
 * tree and delegate to bind, so a view tree built elsewhere with the same structure can be passed
 * straight to bind.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class LiveDialogTranslateBinding implements ViewBinding {
  @NonNull
  public final CardLinearLayout rootView;

  /**
   * Holds the same object as rootView; bind fills both from the layout root.
   */
  @NonNull
  public final CardLinearLayout llParentLayout;

  @NonNull
  public final CardLinearLayout llTrans;

  @NonNull
  public final DalvotorTextview tvDialogMessage;

  @NonNull
  public final DalvotorTextview tvDialogTitle;

  @NonNull
  public final DalvotorTextview tvNegativeButton;

  @NonNull
  public final DalvotorTextview tvPositiveButton;

  @NonNull
  public final DalvotorTextview tvTips;

  public LiveDialogTranslateBinding(@NonNull CardLinearLayout rootView,
      @NonNull CardLinearLayout llParentLayout, @NonNull CardLinearLayout llTrans,
      @NonNull DalvotorTextview tvDialogMessage, @NonNull DalvotorTextview tvDialogTitle,
      @NonNull DalvotorTextview tvNegativeButton, @NonNull DalvotorTextview tvPositiveButton,
      @NonNull DalvotorTextview tvTips) {
    this.rootView = rootView;
    this.llParentLayout = llParentLayout;
    this.llTrans = llTrans;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses the parent only for layout params. When
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup. A root of the wrong type throws ClassCastException
      // even when all children exist, and the missing-ID path is never reached.
      CardLinearLayout llParentLayout = (CardLinearLayout) rootView;

      id = R.id.ll_trans;
      // findChildViewById returns a generic type. A child whose ID matches but whose class is not
      // CardLinearLayout therefore fails with ClassCastException at this assignment instead of
      // yielding null.
      CardLinearLayout llTrans = ViewBindings.findChildViewById(rootView, id);
      if (llTrans == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      DalvotorTextview tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      DalvotorTextview tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      DalvotorTextview tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      DalvotorTextview tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      DalvotorTextview tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LiveDialogTranslateBinding((CardLinearLayout) rootView, llParentLayout, llTrans,
          tvDialogMessage, tvDialogTitle, tvNegativeButton, tvPositiveButton, tvTips);
    }
    // id holds the value set just before the failing break. For example, if tv_tips alone is
    // absent, the message ends in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
