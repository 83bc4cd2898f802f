/*
 * Binds the mine_include_toolbar_shadow layout, whose whole content is one view. Both inflate
 * overloads pass the inflated root to bind, which uses that single view for both rootView and
 * viewShadow without any id lookup.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class MineIncludeToolbarShadowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Same instance as rootView when the binding comes from bind.
   */
  @NonNull
  public final View viewShadow;

  public MineIncludeToolbarShadowBinding(@NonNull View rootView, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.mine_include_toolbar_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeToolbarShadowBinding bind(@NonNull View rootView) {
    // No child lookup exists that could fail instead, so a null root is rejected here with a
    // NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineIncludeToolbarShadowBinding(rootView, rootView);
  }
}
