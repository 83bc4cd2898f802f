/*
 * Wraps an inflated item_list_promote_gold item whose root is a FrameLayout, holding an image view
 * and two text views alongside it. inflate produces the tree and bind fills the fields, looking up
 * children by id and taking llContent straight from the root. The first absent child raises a
 * NullPointerException naming its id, so a binding is only returned complete.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ItemListPromoteGoldBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDark;

  /**
   * Same object as rootView, since bind sets it by casting the root.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final TextView tvPromoteDay;

  @NonNull
  public final TextView tvPromoteGold;

  public ItemListPromoteGoldBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDark,
      @NonNull FrameLayout llContent, @NonNull TextView tvPromoteDay,
      @NonNull TextView tvPromoteGold) {
    this.rootView = rootView;
    this.ivDark = ivDark;
    this.llContent = llContent;
    this.tvPromoteDay = tvPromoteDay;
    this.tvPromoteGold = tvPromoteGold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPromoteGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPromoteGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_promote_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPromoteGoldBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // For example, if iv_dark is missing, the block breaks at once with id R.id.iv_dark, and
    // neither text view is searched.
    missingId: {
      id = R.id.iv_dark;
      ImageView ivDark = ViewBindings.findChildViewById(rootView, id);
      if (ivDark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.tv_promote_day;
      TextView tvPromoteDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteDay == null) {
        break missingId;
      }

      id = R.id.tv_promote_gold;
      TextView tvPromoteGold = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteGold == null) {
        break missingId;
      }

      return new ItemListPromoteGoldBinding((FrameLayout) rootView, ivDark, llContent, tvPromoteDay,
          tvPromoteGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
