/*
 * Binds the required views of include_promote_top, an IndicatorView and five text views, under a
 * root that must be a FrameLayout. inflate creates the layout detached, attaches it to parent only
 * on request, and passes the new root to bind. bind resolves the six children in order and casts
 * the root only after all are found. Otherwise it throws with the resource name of the first
 * missing ID. getRoot returns the root typed as FrameLayout.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.promote.IndicatorView;

public final class IncludePromoteTopBinding implements ViewBinding {
  /**
   * bind casts to FrameLayout, so this binding can only wrap a root of that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView tvPromoteDayDes;

  @NonNull
  public final TextView tvPromoteHigh;

  @NonNull
  public final TextView tvPromoteTitle1;

  @NonNull
  public final TextView tvPromoteTitleDay;

  @NonNull
  public final TextView tvPromoteVip;

  public IncludePromoteTopBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull TextView tvPromoteDayDes,
      @NonNull TextView tvPromoteHigh, @NonNull TextView tvPromoteTitle1,
      @NonNull TextView tvPromoteTitleDay, @NonNull TextView tvPromoteVip) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tvPromoteDayDes = tvPromoteDayDes;
    this.tvPromoteHigh = tvPromoteHigh;
    this.tvPromoteTitle1 = tvPromoteTitle1;
    this.tvPromoteTitleDay = tvPromoteTitleDay;
    this.tvPromoteVip = tvPromoteVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePromoteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePromoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent can supply layout parameters while the root stays detached
    // until the addView below.
    View root = inflater.inflate(R.layout.include_promote_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePromoteTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Six lookups, each recording its ID first; the first one that comes back null leaves the
    // block with id unchanged.
    missingId: {
      id = R.id.indicator_view;
      // findChildViewById is generic, so if the view with this ID exists but is not an
      // IndicatorView, this assignment throws ClassCastException rather than reporting a missing
      // view.
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_promote_day_des;
      TextView tvPromoteDayDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteDayDes == null) {
        break missingId;
      }

      id = R.id.tv_promote_high;
      TextView tvPromoteHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteHigh == null) {
        break missingId;
      }

      id = R.id.tv_promote_title1;
      TextView tvPromoteTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_promote_title_day;
      TextView tvPromoteTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteTitleDay == null) {
        break missingId;
      }

      id = R.id.tv_promote_vip;
      TextView tvPromoteVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteVip == null) {
        break missingId;
      }

      // If every child was found but the root is not a FrameLayout, the cast fails here with
      // ClassCastException.
      return new IncludePromoteTopBinding((FrameLayout) rootView, indicatorView, tvPromoteDayDes,
          tvPromoteHigh, tvPromoteTitle1, tvPromoteTitleDay, tvPromoteVip);
    }
    // For example, with indicator_view and tv_promote_day_des present but tv_promote_high missing,
    // the message names tv_promote_high and the remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
