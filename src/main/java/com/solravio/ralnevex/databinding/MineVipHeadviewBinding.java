/*
 * Holds typed references to the views of the mine_vip_headview layout: a LinearLayout root
 * containing a RecyclerView and a ViewPager. Both inflate overloads build the view tree and pass
 * it to bind, which finds both children by id and returns the binding, or throws naming the first
 * one absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;

public final class MineVipHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ViewPager vpScroll;

  public MineVipHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull ViewPager vpScroll) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.vpScroll = vpScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; it is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_vip_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipHeadviewBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the ViewPager, so if both are missing only recycler_view1
    // is reported.
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.vp_scroll;
      // The assignment is generic, so a view with id vp_scroll that is not a ViewPager passes the
      // null check and then fails with ClassCastException here.
      ViewPager vpScroll = ViewBindings.findChildViewById(rootView, id);
      if (vpScroll == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new MineVipHeadviewBinding((LinearLayout) rootView, recyclerView1, vpScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
