/*
 * Gives typed access to the views of R.layout.card. The inflate overloads create the tree and pass
 * it to bind, which finds seven required children under the root. If any is absent, bind fails
 * with a NullPointerException naming the first one missing. The resulting instance keeps the root
 * and those children in final fields, so callers fetch each view once per binding rather than on
 * every use.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class CardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView hate;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView whereCountry;

  public CardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hate,
      @NonNull RelativeLayout headLayout, @NonNull ImageView headView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView like, @NonNull TextView name,
      @NonNull ImageView whereCountry) {
    this.rootView = rootView;
    this.hate = hate;
    this.headLayout = headLayout;
    this.headView = headView;
    this.infoLayout = infoLayout;
    this.like = like;
    this.name = name;
    this.whereCountry = whereCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; adding the root to it happens below
    // and only on request.
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id naming the view that was not found. For example, if R.id.like is absent,
    // the first four lookups pass and the message names like.
    missingId: {
      id = R.id.hate;
      ImageView hate = ViewBindings.findChildViewById(rootView, id);
      if (hate == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Unlike the other IDs in this layout, this one is snake_case, so renaming it in the XML
      // must be matched here.
      id = R.id.where_country;
      ImageView whereCountry = ViewBindings.findChildViewById(rootView, id);
      if (whereCountry == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a card layout with another root type throws
      // ClassCastException here.
      return new CardBinding((RelativeLayout) rootView, hate, headLayout, headView, infoLayout,
          like, name, whereCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
