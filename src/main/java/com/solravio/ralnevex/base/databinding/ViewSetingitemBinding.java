/*
 * Binds the view_setingitem layout, a RelativeLayout root holding one TextView, so callers can
 * reach that text without repeated lookups.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class ViewSetingitemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSetitem;

  public ViewSetingitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSetitem) {
    this.rootView = rootView;
    this.tvSetitem = tvSetitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetingitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetingitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; when attachToParent is true the root is
    // added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_setingitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetingitemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_setitem;
      TextView tvSetitem = ViewBindings.findChildViewById(rootView, id);
      if (tvSetitem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a RelativeLayout.
      return new ViewSetingitemBinding((RelativeLayout) rootView, tvSetitem);
    }
    // Only R.id.tv_setitem is ever assigned to id here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
