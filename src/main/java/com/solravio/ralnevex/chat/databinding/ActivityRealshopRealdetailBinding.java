/*
 * Binds the activity_realshop_realdetail layout, whose root is a FrameLayout. The inflate
 * overloads create the view tree and pass it to bind, which looks up six children by id and builds
 * an object that holds them with the root. A missing child stops bind with a NullPointerException
 * naming that id. Otherwise the fields stay fixed for the life of the object.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.viewpager.CustomViewPager;
import com.dalvotor.lib.tablayout.XTabLayout;

public final class ActivityRealshopRealdetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XTabLayout tabs;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final CustomViewPager viewpager;

  public ActivityRealshopRealdetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTop, @NonNull ImageView ivBack, @NonNull XTabLayout tabs,
      @NonNull TextView tvBuy, @NonNull TextView tvShopTitle, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.tvBuy = tvBuy;
    this.tvShopTitle = tvShopTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealshopRealdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealshopRealdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's layout params here. The addView below is the only
    // attach, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_realshop_realdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealshopRealdetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The first null lookup breaks to the throw with id set to that view's id. For instance, if
    // only tv_buy is absent, the lookups of fl_top, iv_back and tabs succeed, and the message
    // names tv_buy.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      XTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws a ClassCastException. The root
      // is never searched for the child ids, only the views under it.
      return new ActivityRealshopRealdetailBinding((FrameLayout) rootView, flTop, ivBack, tabs,
          tvBuy, tvShopTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
