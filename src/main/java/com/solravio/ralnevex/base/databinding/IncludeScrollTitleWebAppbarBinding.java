/*
 * Gives typed access to the include_scroll_title_web_appbar layout, whose root is a
 * NestedWebViewAppBarLayout containing back and right ImageViews, a Toolbar and a
 * CollapsingToolbarLayout. inflate creates the tree from that resource, optionally attaches it to
 * a parent, and passes the root to bind. bind casts the root, looks up the four children in order
 * and throws on the first one missing. The root and appBar fields always hold the same view.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.webview.NestedWebViewAppBarLayout;

public final class IncludeScrollTitleWebAppbarBinding implements ViewBinding {
  @NonNull
  public final NestedWebViewAppBarLayout rootView;

  @NonNull
  public final NestedWebViewAppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  public IncludeScrollTitleWebAppbarBinding(@NonNull NestedWebViewAppBarLayout rootView,
      @NonNull NestedWebViewAppBarLayout appBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public NestedWebViewAppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScrollTitleWebAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScrollTitleWebAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the NestedWebViewAppBarLayout root
    // instead of the parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.include_scroll_title_web_appbar, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScrollTitleWebAppbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root must be a NestedWebViewAppBarLayout; a plain AppBarLayout or any other type
      // throws ClassCastException here, before any child is searched.
      NestedWebViewAppBarLayout appBar = (NestedWebViewAppBarLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only after iv_back was found. If iv_right is missing, id holds iv_right's value,
      // the remaining two lookups are skipped, and the message names iv_right.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every search begins from the root, so finding toolbar first puts no limit on where
      // toolbar_layout may sit in the tree.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as appBar.
      return new IncludeScrollTitleWebAppbarBinding((NestedWebViewAppBarLayout) rootView, appBar,
          ivBack, ivRight, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
