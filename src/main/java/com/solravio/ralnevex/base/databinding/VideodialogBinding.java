/*
 * Holds typed references to the views of the videodialog layout: a LinearLayout root, two
 * TextViews under ids cancel and ok, a RelativeLayout, a Button and two more TextViews. Both
 * inflate overloads create the layout and hand its root to bind, which resolves all six children
 * once by ID and stores them in final fields. bind can also be called on a view tree inflated
 * elsewhere.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class VideodialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout translationCouponUsd;

  @NonNull
  public final Button translationCouponUsdBtn;

  @NonNull
  public final TextView tvTranslationCouponUsd;

  @NonNull
  public final TextView txt;

  /**
   * Stores the views without checking them; bind is the path that guarantees each one was found
   * under the root.
   */
  public VideodialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull RelativeLayout translationCouponUsd,
      @NonNull Button translationCouponUsdBtn, @NonNull TextView tvTranslationCouponUsd,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.translationCouponUsd = translationCouponUsd;
    this.translationCouponUsdBtn = translationCouponUsdBtn;
    this.tvTranslationCouponUsd = tvTranslationCouponUsd;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideodialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideodialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root rather than parent, which
    // is what bind needs; parent is passed only so layout params can be built, and the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.videodialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideodialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.translation_coupon_usd;
      RelativeLayout translationCouponUsd = ViewBindings.findChildViewById(rootView, id);
      if (translationCouponUsd == null) {
        break missingId;
      }

      id = R.id.translation_coupon_usd_btn;
      Button translationCouponUsdBtn = ViewBindings.findChildViewById(rootView, id);
      if (translationCouponUsdBtn == null) {
        break missingId;
      }

      id = R.id.tv_translation_coupon_usd;
      TextView tvTranslationCouponUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationCouponUsd == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new VideodialogBinding((LinearLayout) rootView, cancel, ok, translationCouponUsd,
          translationCouponUsdBtn, tvTranslationCouponUsd, txt);
    }
    // id still holds the last ID tried, e.g. R.id.ok when cancel was found but ok was not, so the
    // message ends with that resource's name, such as one ending in id/ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
