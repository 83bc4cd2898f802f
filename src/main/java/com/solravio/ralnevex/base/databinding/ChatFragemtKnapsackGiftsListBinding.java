/*
 * Binds the knapsack gift list layout. Its RelativeLayout root holds an empty-state layout with a
 * goLottery button, a normal layout, and the LineIndicator and ViewPager2 pair. inflate turns the
 * layout resource into views and passes the root to bind. bind resolves the five children in the
 * order emptyLayout, goLottery, magicIndicator, normalLayout, rcv_gift_pager, and builds the
 * binding only if all of them are present. Both the empty and the normal layout are bound
 * together, so neither field is null, whatever visibility those views have.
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

public final class ChatFragemtKnapsackGiftsListBinding implements ViewBinding {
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

  public ChatFragemtKnapsackGiftsListBinding(@NonNull RelativeLayout rootView,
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
  public static ChatFragemtKnapsackGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragemtKnapsackGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies the parent's layout parameters to the
    // root without adding it. The addView below adds it when asked, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_fragemt_knapsack_gifts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragemtKnapsackGiftsListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw, with id left at that view's id. For
    // example, a layout lacking goLottery reports goLottery even if later views are also absent.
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

      // The RelativeLayout cast holds only while the layout's root element is a RelativeLayout.
      return new ChatFragemtKnapsackGiftsListBinding((RelativeLayout) rootView, emptyLayout,
          goLottery, magicIndicator, normalLayout, rcvGiftPager);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
