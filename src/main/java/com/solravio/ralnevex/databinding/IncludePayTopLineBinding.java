/*
 * Wraps the include_pay_top_line layout as a binding whose only reference is its root view. Both
 * inflate overloads end in bind on a freshly inflated root, which is attached to parent only when
 * attachToParent is true. bind rejects a null root and otherwise stores it unchanged.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class IncludePayTopLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludePayTopLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePayTopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePayTopLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_pay_top_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePayTopLineBinding bind(@NonNull View rootView) {
    // No child lookup exists that would otherwise touch rootView, so without this check a null
    // root would be stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludePayTopLineBinding(rootView);
  }
}
