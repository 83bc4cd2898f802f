/*
 * Binds list_item_only_img, whose LinearLayout root holds a single BurnView with id iv. Inflation
 * goes through bind, which either returns a binding with both references set or throws a
 * NullPointerException naming the missing id.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.BurnView;

public final class ListItemOnlyImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BurnView iv;

  public ListItemOnlyImgBinding(@NonNull LinearLayout rootView, @NonNull BurnView iv) {
    this.root = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemOnlyImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOnlyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_only_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOnlyImgBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root view itself.
      id = R.id.iv;
      BurnView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemOnlyImgBinding((LinearLayout) rootView, iv);
    }
    // Here id can only be R.id.iv, the one view checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
