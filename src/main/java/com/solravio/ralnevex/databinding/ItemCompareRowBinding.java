/*
 * Binds the item_compare_row layout, a LinearLayout root holding two text views. inflate builds
 * the tree, optionally attaches it, and passes it to bind. bind casts the root and finds both text
 * views by id, throwing a NullPointerException that names the first one missing.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ItemCompareRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTitle;

  public ItemCompareRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRow,
      @NonNull TextView tvNormal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRow = llRow;
    this.tvNormal = tvNormal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_compare_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRow is the root cast to LinearLayout, so llRow and rootView are one object; another root
      // type throws ClassCastException before any lookup.
      LinearLayout llRow = (LinearLayout) rootView;

      // These ids use the camel-case names tvNormal and tvTitle as they appear in R.id. If
      // tvNormal is missing, the message names it and tvTitle is never searched.
      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCompareRowBinding((LinearLayout) rootView, llRow, tvNormal, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
