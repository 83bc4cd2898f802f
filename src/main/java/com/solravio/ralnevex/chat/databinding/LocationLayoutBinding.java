/*
 * Binds a location layout whose RelativeLayout root holds an accuracy text, an icon and an inner
 * LinearLayout, exposing each through a typed field. Both inflate methods end in bind, which looks
 * up the three children in a fixed order and throws naming the first one it cannot find. The root
 * is cast only once every lookup has passed, and the fields never change after construction.
 */
package com.solravio.ralnevex.chat.databinding;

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

import com.solravio.ralnevex.chat.R;

public final class LocationLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView locationGetAccuracy;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationLayout;

  public LocationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationGetAccuracy, @NonNull ImageView locationIcon,
      @NonNull LinearLayout locationLayout) {
    this.rootView = rootView;
    this.locationGetAccuracy = locationGetAccuracy;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching waits for the next line, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here and skips to the throw, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.location_get_Accuracy;
      TextView locationGetAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (locationGetAccuracy == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // This id belongs to a child LinearLayout, which is a different view from the RelativeLayout
      // root.
      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a root of the wrong type fails
      // with ClassCastException, not with the missing-view message.
      return new LocationLayoutBinding((RelativeLayout) rootView, locationGetAccuracy, locationIcon,
          locationLayout);
    }
    // Example: if location_icon is absent, id holds R.id.location_icon, because the
    // location_layout lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
