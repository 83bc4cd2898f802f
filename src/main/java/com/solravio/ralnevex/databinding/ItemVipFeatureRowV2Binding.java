/*
 * Inflates or wraps the item_vip_feature_row_v2 layout, exposing only its LinearLayout root with
 * no child references. The inflate overloads end in bind, which does no ID lookups and so never
 * fails on a missing child.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class ItemVipFeatureRowV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemVipFeatureRowV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFeatureRowV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFeatureRowV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_feature_row_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFeatureRowV2Binding bind(@NonNull View rootView) {
    // The only explicit check in bind: a null root throws NullPointerException with message
    // rootView, while a root that is not a LinearLayout fails with ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVipFeatureRowV2Binding((LinearLayout) rootView);
  }
}
