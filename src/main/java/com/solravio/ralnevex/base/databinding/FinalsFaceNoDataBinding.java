/*
 * Wraps the finals_face_no_data layout, whose LinearLayout root has no bound children, so bind
 * only checks the root view and casts it.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.base.R;

public final class FinalsFaceNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FinalsFaceNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalsFaceNoDataBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. Its message is just the
    // parameter name, unlike the id-based messages of the other bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FinalsFaceNoDataBinding((LinearLayout) rootView);
  }

  @NonNull
  public static FinalsFaceNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalsFaceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, added to parent only when requested, then wrapped by bind.
    View root = inflater.inflate(R.layout.finals_face_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
