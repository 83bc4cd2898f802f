/*
 * Binds the activity_vip_update layout to typed fields through ViewBinding. inflate inflates the
 * layout detached, adds it to the parent only when asked, and passes the root to bind. bind uses
 * the root FrameLayout itself as flRoot, then looks up twelve required children by ID in a fixed
 * order. The first child not found stops the search, and its ID is reported in a
 * NullPointerException. When every child is present, the result exposes the root twice, as
 * rootView and as flRoot.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.promote.IndicatorView;

public final class ActivityVipUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, since bind fills both from the cast root.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvTabMini;

  @NonNull
  public final TextView tvTabSvip;

  @NonNull
  public final TextView tvTabVip;

  @NonNull
  public final TextView vipLevelTips;

  @NonNull
  public final ViewPager vpScroll;

  /**
   * Takes views that are already located; bind is the usual caller and passes none that is null.
   */
  public ActivityVipUpdateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flTab, @NonNull IndicatorView indicatorView,
      @NonNull LinearLayout llTab, @NonNull NestedScrollView nestedscroll,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewInfo,
      @NonNull TextView tvBigTitle, @NonNull TextView tvTabMini, @NonNull TextView tvTabSvip,
      @NonNull TextView tvTabVip, @NonNull TextView vipLevelTips, @NonNull ViewPager vpScroll) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flTab = flTab;
    this.indicatorView = indicatorView;
    this.llTab = llTab;
    this.nestedscroll = nestedscroll;
    this.recyclerView = recyclerView;
    this.recyclerViewInfo = recyclerViewInfo;
    this.tvBigTitle = tvBigTitle;
    this.tvTabMini = tvTabMini;
    this.tvTabSvip = tvTabSvip;
    this.tvTabVip = tvTabVip;
    this.vipLevelTips = vipLevelTips;
    this.vpScroll = vpScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, the inflater would return the parent instead of the layout root,
    // and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_vip_update, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view fills flRoot directly instead of through a child lookup, so only a root that
      // is not a FrameLayout fails here, with ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Each step sets id before it searches, so after a break the message names the view that
      // failed.
      id = R.id.fl_tab;
      // findChildViewById searches under rootView, and its generic result is cast to the local
      // type, so a view with this ID but the wrong class fails with ClassCastException.
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      // The view at this ID must be an IndicatorView or a subclass of it.
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The two RecyclerViews are found by separate IDs; swapping those IDs in the layout would
      // swap the fields and raise no error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_mini;
      TextView tvTabMini = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMini == null) {
        break missingId;
      }

      id = R.id.tv_tab_svip;
      TextView tvTabSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSvip == null) {
        break missingId;
      }

      id = R.id.tv_tab_vip;
      TextView tvTabVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVip == null) {
        break missingId;
      }

      id = R.id.vip_level_tips;
      TextView vipLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelTips == null) {
        break missingId;
      }

      id = R.id.vp_scroll;
      // This is the last check; reaching the return means all twelve children were found.
      ViewPager vpScroll = ViewBindings.findChildViewById(rootView, id);
      if (vpScroll == null) {
        break missingId;
      }

      // rootView and flRoot receive the same cast root view.
      return new ActivityVipUpdateBinding((FrameLayout) rootView, flRoot, flTab, indicatorView,
          llTab, nestedscroll, recyclerView, recyclerViewInfo, tvBigTitle, tvTabMini, tvTabSvip,
          tvTabVip, vipLevelTips, vpScroll);
    }
    // getResourceName yields the package:type/name form, e.g. "Missing required view with ID:
    // com.solravio.ralnevex:id/vp_scroll".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
