/*
 * Binds a list row layout rooted in a LinearLayout to five typed children: a RelativeLayout item
 * container, three TextViews (sort key, country code, country name) and a divider view. inflate
 * builds a row and bind resolves the children in a fixed order, creating the binding only if all
 * five are found. This lets a list holder keep one binding per row and reach each view without
 * searching again.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class ListCountryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCountryItem;

  @NonNull
  public final TextView sortKey;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Declared as a plain View, so a child of any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  public ListCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCountryItem, @NonNull TextView sortKey,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlCountryItem = rlCountryItem;
    this.sortKey = sortKey;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For rows inside a list, pass the list as parent with attachToParent false. The row then gets
    // the list's layout parameters and the list attaches it itself.
    View root = inflater.inflate(R.layout.list_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCountryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Five lookups in a fixed order; the first null ends the block with id set to the missing
    // child.
    missingId: {
      id = R.id.rl_country_item;
      // The local's declared type fixes the expected class, so a child with this id of another
      // type throws ClassCastException here.
      RelativeLayout rlCountryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryItem == null) {
        break missingId;
      }

      id = R.id.sort_key;
      TextView sortKey = ViewBindings.findChildViewById(rootView, id);
      if (sortKey == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout fails here.
      return new ListCountryItemBinding((LinearLayout) rootView, rlCountryItem, sortKey,
          tvCountryCode, tvCountryName, viewLine);
    }
    // Example: if rl_country_item, sort_key and tv_country_code are found but tv_country_name is
    // not, that resource name is reported and view_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
