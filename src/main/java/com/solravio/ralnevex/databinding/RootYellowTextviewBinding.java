/*
 * Wraps the root_yellow_textview layout, a lone TextView root; the binding stores that view and
 * bind performs no id lookups.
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

public final class RootYellowTextviewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public RootYellowTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootYellowTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootYellowTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the inflated TextView is returned and attached
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.root_yellow_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootYellowTextviewBinding bind(@NonNull View rootView) {
    // A null root ends here with the message rootView, and a root that is not a TextView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RootYellowTextviewBinding((TextView) rootView);
  }
}
