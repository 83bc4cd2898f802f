/*
 * Wraps the search_result_list_item layout, a RelativeLayout root with a country image, a picture
 * and a name text, as final fields. Both inflate overloads create the tree and defer to bind,
 * which finds each child by id in order and returns a binding or throws for the first id it cannot
 * find.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class SearchResultListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView country;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final TextView name;

  public SearchResultListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView country,
      @NonNull NiceImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.country = country;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the layout root is returned and
    // attached separately if attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go country, image, name and stop at the first null, leaving id set to the failed
      // lookup; if country is missing, the other two are never searched.
      id = R.id.country;
      ImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup result is cast to NiceImageView at this assignment, so a view of
      // another class under this id throws ClassCastException, not the missing-view error.
      NiceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Runs only when all three children exist; the root must be a RelativeLayout or the cast
      // throws.
      return new SearchResultListItemBinding((RelativeLayout) rootView, country, image, name);
    }
    // The id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
