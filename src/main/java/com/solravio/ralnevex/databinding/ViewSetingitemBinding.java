/*
 * Wraps the view_setingitem layout: a RelativeLayout root and one TextView bound through
 * R.id.tv_setitem. Both inflate methods build the tree and pass it to bind. bind resolves that
 * TextView or throws a NullPointerException with the resource name of the missing ID.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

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
    // Inflates without attaching so the result is the layout's root rather than parent; when
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_setingitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetingitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_setitem;
      // Yields null when tv_setitem is absent under rootView; assigning the generic result to a
      // TextView throws ClassCastException if that ID is on another kind of view.
      TextView tvSetitem = ViewBindings.findChildViewById(rootView, id);
      if (tvSetitem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewSetingitemBinding((RelativeLayout) rootView, tvSetitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
