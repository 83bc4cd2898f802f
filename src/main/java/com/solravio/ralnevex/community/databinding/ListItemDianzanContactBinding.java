/*
 * View binding for a layout whose root is itself a single ImageView, so there are no child views
 * to look up. inflate inflates the layout, optionally adds it to the parent, and passes the root
 * to bind, which wraps it.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.community.R;

public final class ListItemDianzanContactBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView iv;

  public ListItemDianzanContactBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDianzanContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDianzanContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies LayoutParams; attaching happens in the
    // next step when requested.
    View root = inflater.inflate(R.layout.list_item_dianzan_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDianzanContactBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and iv are the same view, so both fields reference one ImageView; a root of any
    // other type fails this cast.
    ImageView iv = (ImageView) rootView;

    return new ListItemDianzanContactBinding((ImageView) rootView, iv);
  }
}
