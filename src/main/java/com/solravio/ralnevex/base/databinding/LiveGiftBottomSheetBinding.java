/*
 * Binds the live_gift_bottom_sheet layout: a RelativeLayout root holding a FrameLayout container,
 * a background ImageView, the llBottom layout, a TabLayout and two text views, tvGoldNum and
 * tvRecharge. Both inflate overloads inflate without attaching, optionally add the root to parent,
 * then call bind. bind finds the six children in declaration order and throws NullPointerException
 * for the first missing one, so every field of a returned binding is set. The binding only holds
 * view references and sets no text, tabs or content itself.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class LiveGiftBottomSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final DalvotorLinearLayout llBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DalvotorTextview tvGoldNum;

  @NonNull
  public final DalvotorTextview tvRecharge;

  public LiveGiftBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBgImg,
      @NonNull DalvotorLinearLayout llBottom, @NonNull TabLayout tabLayout,
      @NonNull DalvotorTextview tvGoldNum, @NonNull DalvotorTextview tvRecharge) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBgImg = ivBgImg;
    this.llBottom = llBottom;
    this.tabLayout = tabLayout;
    this.tvGoldNum = tvGoldNum;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the root gets layout params from parent, while the
    // inflater still returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.live_gift_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    // A failed check breaks here with id still holding the id just tried, so the throw after the
    // block names that view. The successful path returns from inside the block and skips the
    // throw.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg_img;
      ImageView ivBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      DalvotorLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The assigned type decides the cast inside findChildViewById, so a view with id tab_layout
      // that is not a TabLayout throws ClassCastException here instead of reaching the null check.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      DalvotorTextview tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      DalvotorTextview tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new LiveGiftBottomSheetBinding((RelativeLayout) rootView, flContainer, ivBgImg,
          llBottom, tabLayout, tvGoldNum, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
