/*
 * Builds typed access to the include_common_adv layout: a FrameLayout root holding a CardImageView
 * and a BannerView. inflate creates the tree without attaching it, optionally adds it to a parent
 * by hand, and then hands the root to bind. bind resolves the two children in a fixed order and
 * returns an object whose fields all point into that single tree.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.banner.viewpager.BannerView;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class IncludeCommonAdvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout clAdv;

  @NonNull
  public final CardImageView imgSingle;

  @NonNull
  public final BannerView viewpagerBanner;

  public IncludeCommonAdvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clAdv,
      @NonNull CardImageView imgSingle, @NonNull BannerView viewpagerBanner) {
    this.rootView = rootView;
    this.clAdv = clAdv;
    this.imgSingle = imgSingle;
    this.viewpagerBanner = viewpagerBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; the parent is used only to
    // build its layout params.
    View root = inflater.inflate(R.layout.include_common_adv, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonAdvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // clAdv is the root cast rather than a looked-up child, so it cannot be missing and never
      // sets id. clAdv and rootView end up as the same object.
      FrameLayout clAdv = (FrameLayout) rootView;

      id = R.id.img_single;
      CardImageView imgSingle = ViewBindings.findChildViewById(rootView, id);
      if (imgSingle == null) {
        break missingId;
      }

      // Reached only once img_single has been found. If viewpager_banner is absent, id now holds
      // its value, so the message names viewpager_banner.
      id = R.id.viewpager_banner;
      BannerView viewpagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBanner == null) {
        break missingId;
      }

      return new IncludeCommonAdvBinding((FrameLayout) rootView, clAdv, imgSingle, viewpagerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
