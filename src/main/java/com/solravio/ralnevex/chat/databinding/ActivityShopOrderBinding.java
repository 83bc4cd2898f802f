/*
 * Inflates the activity_shop_order layout, or wraps a view already inflated from it, and exposes
 * its app bar, title bar, sliding tab strip and view pager as final fields. Both inflate overloads
 * end in bind, which resolves every child by id before the constructor runs, so a binding returned
 * by bind or inflate never holds a null child.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityShopOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final SlidingTabLayout tablayoutX;

  @NonNull
  public final ViewPager viewpager;

  public ActivityShopOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TitleBar layoutTitle,
      @NonNull SlidingTabLayout tablayoutX, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutTitle = layoutTitle;
    this.tablayoutX = tablayoutX;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the constructor and leaves id on the lookup that failed:
    // with appbar found and layout_title absent, id is R.id.layout_title on exit.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tablayout_x;
      SlidingTabLayout tablayoutX = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutX == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout, matching getRoot's return type.
      return new ActivityShopOrderBinding((RelativeLayout) rootView, appbar, layoutTitle,
          tablayoutX, viewpager);
    }
    // getResourceName gives the qualified package:type/entry name, ending in id/viewpager when the
    // pager is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
