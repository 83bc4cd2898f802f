/*
 * Holds the four required views of include_pay_center_yhq: two text views, a RelativeLayout and an
 * ImageView. inflate adds the layout's views directly to a non-null parent, then runs bind against
 * that parent. As a result, the binding's root is the parent rather than a view created from the
 * layout. bind resolves the children in declaration order and either returns a fully populated
 * instance or throws, naming the first ID it failed to find.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class IncludePayCenterYhqBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView translateCouponMoneyInfo;

  @NonNull
  public final RelativeLayout translationCouponUsd;

  @NonNull
  public final ImageView translationCouponUsdBtn;

  @NonNull
  public final TextView tvTranslationCouponUsd;

  public IncludePayCenterYhqBinding(@NonNull View rootView,
      @NonNull TextView translateCouponMoneyInfo, @NonNull RelativeLayout translationCouponUsd,
      @NonNull ImageView translationCouponUsdBtn, @NonNull TextView tvTranslationCouponUsd) {
    this.rootView = rootView;
    this.translateCouponMoneyInfo = translateCouponMoneyInfo;
    this.translationCouponUsd = translationCouponUsd;
    this.translationCouponUsdBtn = translationCouponUsdBtn;
    this.tvTranslationCouponUsd = tvTranslationCouponUsd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePayCenterYhqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, since the annotation alone does not; nothing is inflated
    // in that case.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views and returns the parent, so the return value is
    // discarded and bind searches parent instead.
    inflater.inflate(R.layout.include_pay_center_yhq, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludePayCenterYhqBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so the ID left in place after a break is always
    // the one that just failed.
    missingId: {
      id = R.id.translate_coupon_money_info;
      TextView translateCouponMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (translateCouponMoneyInfo == null) {
        break missingId;
      }

      id = R.id.translation_coupon_usd;
      RelativeLayout translationCouponUsd = ViewBindings.findChildViewById(rootView, id);
      if (translationCouponUsd == null) {
        break missingId;
      }

      id = R.id.translation_coupon_usd_btn;
      ImageView translationCouponUsdBtn = ViewBindings.findChildViewById(rootView, id);
      if (translationCouponUsdBtn == null) {
        break missingId;
      }

      id = R.id.tv_translation_coupon_usd;
      TextView tvTranslationCouponUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationCouponUsd == null) {
        break missingId;
      }

      return new IncludePayCenterYhqBinding(rootView, translateCouponMoneyInfo,
          translationCouponUsd, translationCouponUsdBtn, tvTranslationCouponUsd);
    }
    // For example, if translation_coupon_usd_btn is the first lookup to return null, the last
    // lookup is skipped and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
