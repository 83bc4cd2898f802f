/*
 * Binds list_item_circle_location, exposing its LinearLayout root both as rootView and as
 * layoutLocation alongside the tv_address TextView; inflate creates the layout and bind resolves
 * tv_address or throws.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.community.R;

public final class ListItemCircleLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvAddress;

  public ListItemCircleLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocation, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.layoutLocation = layoutLocation;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; adding to it is done by addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_circle_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircleLocationBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before tv_address is checked; this is the same object later passed as rootView.
    LinearLayout layoutLocation = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ListItemCircleLocationBinding((LinearLayout) rootView, layoutLocation, tvAddress);
    }
    // tv_address is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
