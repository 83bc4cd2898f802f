/*
 * Binds the guide_view4 layout, whose binding carries nothing but its FrameLayout root; both
 * inflate overloads end in bind, which only checks and casts that root.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class GuideView4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public GuideView4Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches here with parent null and attachToParent false, so the root is
    // built without parent layout parameters and is not added anywhere.
    View root = inflater.inflate(R.layout.guide_view4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView4Binding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path, so this explicit check is the only
    // guard against a null root, which the cast alone would accept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideView4Binding((FrameLayout) rootView);
  }
}
