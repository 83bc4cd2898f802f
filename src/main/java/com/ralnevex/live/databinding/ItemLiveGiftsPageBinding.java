/*
 * Binds item_live_gifts_page, a RelativeLayout root containing one RecyclerView with id
 * item_recycler_view. Both inflate overloads inflate the layout unattached and delegate to bind.
 * bind fails with a NullPointerException naming that id when the RecyclerView is absent.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class ItemLiveGiftsPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView itemRecyclerView;

  public ItemLiveGiftsPageBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView itemRecyclerView) {
    this.root = root;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveGiftsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the page root, not the parent.
    View root = inflater.inflate(R.layout.item_live_gifts_page, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftsPageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.item_recycler_view;
      // Only rootView's children are searched, so the RecyclerView cannot be the root itself.
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      return new ItemLiveGiftsPageBinding((RelativeLayout) rootView, itemRecyclerView);
    }
    // With a single lookup, the message here always names item_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
