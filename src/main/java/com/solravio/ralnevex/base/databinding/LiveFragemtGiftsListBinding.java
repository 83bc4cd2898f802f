/*
 * Binds the live_fragemt_gifts_list layout: a LinearLayout root with a LineIndicator
 * (magicIndicator) and a ViewPager2 (rcvGiftPager). Inflation goes through bind, which looks both
 * children up by id in a fixed order. It throws NullPointerException for the first one missing, so
 * a returned binding never holds a null child.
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

public final class LiveFragemtGiftsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LineIndicator magicIndicator;

  @NonNull
  public final ViewPager2 rcvGiftPager;

  public LiveFragemtGiftsListBinding(@NonNull LinearLayout rootView,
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
  public static LiveFragemtGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragemtGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragemt_gifts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragemtGiftsListBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the message below names exactly that id. Success returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.magicIndicator;
      // findChildViewById is generic, so a view with this id but of another type fails here with
      // ClassCastException rather than returning null.
      LineIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rcv_gift_pager;
      ViewPager2 rcvGiftPager = ViewBindings.findChildViewById(rootView, id);
      if (rcvGiftPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so bind throws ClassCastException for any
      // other root type.
      return new LiveFragemtGiftsListBinding((LinearLayout) rootView, magicIndicator, rcvGiftPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
