/*
 * Wraps the include_pay_center_line layout, which exposes no child views by ID, so the binding
 * holds only its root. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates detached, adds the root to parent only on request, then hands it to
 * bind, which rejects null.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class IncludePayCenterLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludePayCenterLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePayCenterLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePayCenterLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent (when given) only supplies layout parameters; attaching is done afterward
    // by addView, so the flag alone controls it.
    View root = inflater.inflate(R.layout.include_pay_center_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePayCenterLineBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView, so without this a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludePayCenterLineBinding(rootView);
  }
}
