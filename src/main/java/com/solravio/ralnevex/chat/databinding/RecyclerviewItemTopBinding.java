/*
 * Wraps the recyclerview_item_top layout, whose single view is a TextView root, so the binding
 * holds just that view and bind needs no ID lookups.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.chat.R;

public final class RecyclerviewItemTopBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public RecyclerviewItemTopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the TextView itself. If the parent were
    // returned instead, the cast in bind would fail.
    View root = inflater.inflate(R.layout.recyclerview_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTopBinding bind(@NonNull View rootView) {
    // An explicit check, since the annotation alone does not stop a null argument at run time; the
    // exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    return new RecyclerviewItemTopBinding((TextView) rootView);
  }
}
