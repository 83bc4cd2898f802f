/*
 * Gives typed access to the dialog_bubble_expire layout: three TextViews and an ImageView under a
 * LinearLayout root. inflate builds the tree from the layout resource and hands its root to bind.
 * bind resolves the four children by ID and throws at the first missing one; otherwise it returns
 * one object holding them all.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class DialogBubbleExpireBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyGold;

  @NonNull
  public final TextView tvBuyTranslate;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the views as given; only bind checks that they were found.
   */
  public DialogBubbleExpireBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyGold,
      @NonNull TextView tvBuyTranslate, @NonNull ImageView tvCancel, @NonNull TextView tvText) {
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
  public static DialogBubbleExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBubbleExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the layout root, not parent; parent, when present,
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bubble_expire, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBubbleExpireBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks straight to the throw with id unchanged; if tv_buy_translate and
    // tv_text are both missing, only tv_buy_translate is named.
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
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogBubbleExpireBinding((LinearLayout) rootView, tvBuyGold, tvBuyTranslate,
          tvCancel, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
