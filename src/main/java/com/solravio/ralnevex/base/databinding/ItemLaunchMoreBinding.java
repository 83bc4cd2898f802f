/*
 * Wraps item_launch_more, whose root is a lone TextView that serves both as rootLayout and as
 * tvItem. bind does no id lookup; it only checks rootView for null and casts it.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.base.R;

public final class ItemLaunchMoreBinding implements ViewBinding {
  @NonNull
  public final TextView rootLayout;

  @NonNull
  public final TextView tvItem;

  public ItemLaunchMoreBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootLayout = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLaunchMoreBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is rootView, before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvItem and rootLayout end up as the same object. The cast throws ClassCastException if the
    // layout's root is not a TextView.
    TextView tvItem = (TextView) rootView;

    return new ItemLaunchMoreBinding((TextView) rootView, tvItem);
  }

  @NonNull
  public static ItemLaunchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_launch_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
