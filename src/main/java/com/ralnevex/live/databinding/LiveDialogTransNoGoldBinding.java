/*
 * Binds the live_dialog_trans_no_gold layout to typed fields. Inflate creates the tree and passes
 * its root to bind, which finds four required children in a fixed order and then casts the root to
 * LinearLayout. The first child not found stops the search and raises a NullPointerException
 * carrying that child's resource name. Otherwise the constructor stores all five references.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class LiveDialogTransNoGoldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardTextView tvBuyGold;

  @NonNull
  public final CardTextView tvBuyTranslate;

  @NonNull
  public final CardTextView tvBuyVip;

  @NonNull
  public final TextView tvCancel;

  public LiveDialogTransNoGoldBinding(@NonNull LinearLayout rootView,
      @NonNull CardTextView tvBuyGold, @NonNull CardTextView tvBuyTranslate,
      @NonNull CardTextView tvBuyVip, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvBuyGold = tvBuyGold;
    this.tvBuyTranslate = tvBuyTranslate;
    this.tvBuyVip = tvBuyVip;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogTransNoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogTransNoGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step instead. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.live_dialog_trans_no_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogTransNoGoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and each one updates id first. So if both tv_buy_vip and
      // tv_cancel are absent, only tv_buy_vip is reported.
      id = R.id.tv_buy_gold;
      CardTextView tvBuyGold = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGold == null) {
        break missingId;
      }

      id = R.id.tv_buy_translate;
      CardTextView tvBuyTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTranslate == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      CardTextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root of the wrong type therefore
      // surfaces as a ClassCastException here rather than as the missing-ID error.
      return new LiveDialogTransNoGoldBinding((LinearLayout) rootView, tvBuyGold, tvBuyTranslate,
          tvBuyVip, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
