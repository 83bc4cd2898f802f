/*
 * Binds the live_fragemt_knapsack_gifts_list layout, a RelativeLayout root with five required
 * children: emptyLayout, goLottery, magicIndicator, normalLayout and rcvGiftPager. Inflation goes
 * through bind, which checks them in that order and stops at the first absent id with a
 * NullPointerException naming it. All five fields are therefore non-null once bind returns a
 * binding, including both emptyLayout and normalLayout, so the layout must contain both.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.widget.gifts.dialog.LineIndicator;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class LiveFragemtKnapsackGiftsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CardTextView goLottery;

  @NonNull
  public final LineIndicator magicIndicator;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final ViewPager2 rcvGiftPager;

  public LiveFragemtKnapsackGiftsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull CardTextView goLottery,
      @NonNull LineIndicator magicIndicator, @NonNull LinearLayout normalLayout,
      @NonNull ViewPager2 rcvGiftPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.goLottery = goLottery;
    this.magicIndicator = magicIndicator;
    this.normalLayout = normalLayout;
    this.rcvGiftPager = rcvGiftPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragemtKnapsackGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragemtKnapsackGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout params. The
    // addView below then attaches it only on request, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_fragemt_knapsack_gifts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragemtKnapsackGiftsListBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    // Lookup order matters only for the error: if both goLottery and normalLayout were missing, id
    // would still hold goLottery's id at the break, so only that one is reported.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.goLottery;
      CardTextView goLottery = ViewBindings.findChildViewById(rootView, id);
      if (goLottery == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      LineIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.rcv_gift_pager;
      ViewPager2 rcvGiftPager = ViewBindings.findChildViewById(rootView, id);
      if (rcvGiftPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind only accepts a RelativeLayout root that holds views
      // with all five ids.
      return new LiveFragemtKnapsackGiftsListBinding((RelativeLayout) rootView, emptyLayout,
          goLottery, magicIndicator, normalLayout, rcvGiftPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
