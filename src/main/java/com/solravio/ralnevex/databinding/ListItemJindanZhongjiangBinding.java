/*
 * Binds a list row rooted in a LinearLayout, holding a NiceImageView and two TextViews located by
 * the IDs iv_avart, tv_awar and tv_name. Both inflate overloads create the row from
 * list_item_jindan_zhongjiang and pass it to bind. bind returns a filled holder only when all
 * three children are found, and otherwise throws with the name of the first missing one.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ListItemJindanZhongjiangBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivAvart;

  @NonNull
  public final TextView tvAwar;

  @NonNull
  public final TextView tvName;

  public ListItemJindanZhongjiangBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivAvart, @NonNull TextView tvAwar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvart = ivAvart;
    this.tvAwar = tvAwar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJindanZhongjiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds the row to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJindanZhongjiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding the view depends only on attachToParent. That
    // path calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.list_item_jindan_zhongjiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJindanZhongjiangBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned just before its lookup, so on a break id holds the first absent child.
    // If iv_avart and tv_awar exist but tv_name does not, id ends as R.id.tv_name.
    missingId: {
      id = R.id.iv_avart;
      // The lookup result is cast to NiceImageView on assignment, so an iv_avart of another class
      // throws ClassCastException.
      NiceImageView ivAvart = ViewBindings.findChildViewById(rootView, id);
      if (ivAvart == null) {
        break missingId;
      }

      id = R.id.tv_awar;
      TextView tvAwar = ViewBindings.findChildViewById(rootView, id);
      if (tvAwar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemJindanZhongjiangBinding((LinearLayout) rootView, ivAvart, tvAwar, tvName);
    }
    // getResourceName supplies the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
