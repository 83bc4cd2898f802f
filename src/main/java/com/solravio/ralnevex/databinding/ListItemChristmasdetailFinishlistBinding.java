/*
 * Binds one list row whose root is a LinearLayout and keeps typed references to its image view and
 * two text views, so callers need no repeated lookups. Both inflate overloads build the row from
 * list_item_christmasdetail_finishlist and pass it to bind. bind finds each child by ID and
 * returns the holder, and it also accepts a row that was inflated elsewhere.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ListItemChristmasdetailFinishlistBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns; bind gets it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankAvart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  public ListItemChristmasdetailFinishlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRankAvart, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivRankAvart = ivRankAvart;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChristmasdetailFinishlistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to resolve against, and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChristmasdetailFinishlistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, while
    // attaching is left to attachToParent. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_christmasdetail_finishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChristmasdetailFinishlistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the first child not found, checked in the order iv_rank_avart, tv_name, tv_number.
    missingId: {
      id = R.id.iv_rank_avart;
      ImageView ivRankAvart = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new ListItemChristmasdetailFinishlistBinding((LinearLayout) rootView, ivRankAvart,
          tvName, tvNumber);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
