/*
 * Binds the refresh footer layout, a LinearLayout root that holds an image, to typed fields.
 * Inflating hands the new root to bind, which needs only the image child by ID; the root itself
 * fills the second LinearLayout field.
 */
package com.dalvotor.lib.recyclerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvotor.lib.recyclerview.R;

public final class WidgetCustomRefreshFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshFooter;

  @NonNull
  public final LinearLayout llRefresh;

  public WidgetCustomRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshFooter, @NonNull LinearLayout llRefresh) {
    this.rootView = rootView;
    this.ivRefreshFooter = ivRefreshFooter;
    this.llRefresh = llRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_custom_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID last searched for, so if the image is missing, the thrown message carries
    // its resource name.
    missingId: {
      id = R.id.iv_refresh_footer;
      ImageView ivRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshFooter == null) {
        break missingId;
      }

      // llRefresh is the root itself, not a child found by search, so it and rootView refer to the
      // same view.
      LinearLayout llRefresh = (LinearLayout) rootView;

      return new WidgetCustomRefreshFooterBinding((LinearLayout) rootView, ivRefreshFooter,
          llRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
