/*
 * Binds list_item_simple_string, whose root view is also the only bound view. bind makes no id
 * lookup and stores the same TextView as both root and tv. A root that is not a TextView fails the
 * cast in bind.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class ListItemSimpleStringBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tv;

  public ListItemSimpleStringBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.root = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_simple_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimpleStringBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass both casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;

    // root and tv refer to one object, so a change made through either one shows in both.
    return new ListItemSimpleStringBinding((TextView) rootView, view);
  }
}
