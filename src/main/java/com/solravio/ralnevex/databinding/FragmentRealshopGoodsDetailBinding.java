/*
 * Gives typed access to the fragment_realshop_goods_detail layout, a CoordinatorLayout root
 * holding a Banner and two NestedScrollView pages. Both inflate overloads delegate to bind, which
 * searches for the three children in the order banner, pageOne, pageTwo and throws a
 * NullPointerException carrying the resource name of the first one not found.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.youth.banner.Banner;

public final class FragmentRealshopGoodsDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedScrollView pageOne;

  @NonNull
  public final NestedScrollView pageTwo;

  public FragmentRealshopGoodsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner banner, @NonNull NestedScrollView pageOne, @NonNull NestedScrollView pageTwo) {
    this.rootView = rootView;
    this.banner = banner;
    this.pageOne = pageOne;
    this.pageTwo = pageTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealshopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealshopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For example, inflate(inflater) arrives here with parent null and attachToParent false, so
    // the root is created detached and neither the parent nor addView is touched.
    View root = inflater.inflate(R.layout.fragment_realshop_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealshopGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.pageOne;
      NestedScrollView pageOne = ViewBindings.findChildViewById(rootView, id);
      if (pageOne == null) {
        break missingId;
      }

      // If both pages were absent, only pageOne's ID would be reported, since the search stops at
      // the first gap and this assignment is never reached.
      id = R.id.pageTwo;
      NestedScrollView pageTwo = ViewBindings.findChildViewById(rootView, id);
      if (pageTwo == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type shows up
      // as a ClassCastException, not as a missing-ID error.
      return new FragmentRealshopGoodsDetailBinding((CoordinatorLayout) rootView, banner, pageOne,
          pageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
