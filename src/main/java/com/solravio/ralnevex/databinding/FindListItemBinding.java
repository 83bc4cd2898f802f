/*
 * Binds the find_list_item layout: a LinearLayout root holding five ImageViews, a FrameLayout and
 * three TextViews, all kept as public final fields. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up the nine children one by one in field order and builds the
 * binding only when all are present. The first absent child stops the search and its ID goes into
 * the thrown NullPointerException, so a layout lacking several of these views reports only the
 * earliest one in this order.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class FindListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddfriendLeft;

  @NonNull
  public final ImageView btnAddfriendLeftAnim;

  @NonNull
  public final ImageView ivCountryLeft;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivPortraitFindLeft;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvCountryLeft;

  @NonNull
  public final TextView tvNameLeft;

  /**
   * Stores the references as given; no checks run here, so callers other than bind must supply
   * non-null views themselves.
   */
  public FindListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddfriendLeft, @NonNull ImageView btnAddfriendLeftAnim,
      @NonNull ImageView ivCountryLeft, @NonNull ImageView ivCrown,
      @NonNull ImageView ivPortraitFindLeft, @NonNull FrameLayout leftLayout,
      @NonNull TextView tvAds, @NonNull TextView tvCountryLeft, @NonNull TextView tvNameLeft) {
    this.rootView = rootView;
    this.btnAddfriendLeft = btnAddfriendLeft;
    this.btnAddfriendLeftAnim = btnAddfriendLeftAnim;
    this.ivCountryLeft = ivCountryLeft;
    this.ivCrown = ivCrown;
    this.ivPortraitFindLeft = ivPortraitFindLeft;
    this.leftLayout = leftLayout;
    this.tvAds = tvAds;
    this.tvCountryLeft = tvCountryLeft;
    this.tvNameLeft = tvNameLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindListItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the code after the labeled block can name
    // whichever view was absent.
    int id;
    // Lookup order is the reporting order: if both iv_crown and tv_ads are missing, the break
    // happens at iv_crown and only that ID appears in the message.
    missingId: {
      id = R.id.btn_addfriend_left;
      ImageView btnAddfriendLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAddfriendLeft == null) {
        break missingId;
      }

      id = R.id.btn_addfriend_left_anim;
      ImageView btnAddfriendLeftAnim = ViewBindings.findChildViewById(rootView, id);
      if (btnAddfriendLeftAnim == null) {
        break missingId;
      }

      id = R.id.iv_country_left;
      ImageView ivCountryLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLeft == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_portrait_find_left;
      ImageView ivPortraitFindLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitFindLeft == null) {
        break missingId;
      }

      id = R.id.left_layout;
      // Typed as FrameLayout; a view with this ID of another type throws ClassCastException here
      // instead of the missing-ID exception.
      FrameLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_country_left;
      TextView tvCountryLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      return new FindListItemBinding((LinearLayout) rootView, btnAddfriendLeft,
          btnAddfriendLeftAnim, ivCountryLeft, ivCrown, ivPortraitFindLeft, leftLayout, tvAds,
          tvCountryLeft, tvNameLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
