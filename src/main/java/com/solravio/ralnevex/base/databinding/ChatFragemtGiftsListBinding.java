/*
 * Wraps the gift list layout, a LinearLayout that holds a LineIndicator and a ViewPager2 pager.
 * One inflate or bind call gives callers typed references to both. The indicator is looked up
 * first, so when both ids are absent the exception names magicIndicator.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.widget.gifts.dialog.LineIndicator;

public final class ChatFragemtGiftsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LineIndicator magicIndicator;

  @NonNull
  public final ViewPager2 rcvGiftPager;

  public ChatFragemtGiftsListBinding(@NonNull LinearLayout rootView,
      @NonNull LineIndicator magicIndicator, @NonNull ViewPager2 rcvGiftPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rcvGiftPager = rcvGiftPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragemtGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragemtGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Adding the view to it happens separately,
    // so the same bind path serves both attached and detached roots.
    View root = inflater.inflate(R.layout.chat_fragemt_gifts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragemtGiftsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block can name that view.
    missingId: {
      id = R.id.magicIndicator;
      LineIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rcv_gift_pager;
      ViewPager2 rcvGiftPager = ViewBindings.findChildViewById(rootView, id);
      if (rcvGiftPager == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ChatFragemtGiftsListBinding((LinearLayout) rootView, magicIndicator, rcvGiftPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
