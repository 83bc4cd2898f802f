/*
 * Binds activity_shop_shop: a RelativeLayout root holding a title bar, the LinearLayout llTab, a
 * sliding tab strip, the TextView tvGagaai and a view pager. Both inflate overloads create the
 * views and funnel into bind, which checks the five children in a fixed order and only then builds
 * the binding, so every binding bind returns has all its fields set.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityShopShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SlidingTabLayout tablayoutX;

  @NonNull
  public final TextView tvGagaai;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores references only; the null checks live in bind, which passes the children in the same
   * order it looks them up.
   */
  public ActivityShopShopBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar layoutTitle, @NonNull LinearLayout llTab,
      @NonNull SlidingTabLayout tablayoutX, @NonNull TextView tvGagaai,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llTab = llTab;
    this.tablayoutX = tablayoutX;
    this.tvGagaai = tvGagaai;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean the root is inflated without container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A missing ll_tab, for instance, leaves id equal to R.id.ll_tab when the block is left, and
    // tablayout_x, tv_gagaai and viewpager are never looked up.
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tablayout_x;
      SlidingTabLayout tablayoutX = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutX == null) {
        break missingId;
      }

      id = R.id.tv_gagaai;
      TextView tvGagaai = ViewBindings.findChildViewById(rootView, id);
      if (tvGagaai == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached after all five lookups return views; the root is cast to RelativeLayout to
      // match getRoot.
      return new ActivityShopShopBinding((RelativeLayout) rootView, layoutTitle, llTab, tablayoutX,
          tvGagaai, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the qualified id name from getResourceName, such as one ending in
    // id/tv_gagaai.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
