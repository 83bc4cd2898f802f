/*
 * Wraps the record-new layout by inflating it and looking up its one title text view, so callers
 * get typed references instead of repeated lookups. Both inflate overloads pass the inflated root
 * to bind. Bind casts that root to CoordinatorLayout and throws at once if the title view is
 * absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityRecordNewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvBigTitle;

  /**
   * When built through bind, both layout parameters receive the same root object, so rootLayout
   * and rootView refer to one view.
   */
  public ActivityRecordNewBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CoordinatorLayout rootView, @NonNull TextView tvBigTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below.
    // The parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordNewBinding bind(@NonNull View rootView) {
    CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;
    // If tv_big_title is absent, binding stops with a NullPointerException whose message carries
    // the resource name of that ID, not the bare number.
    TextView tvBigTitle = ViewBindings.findChildViewById(rootView, R.id.tv_big_title);
    if (tvBigTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_big_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityRecordNewBinding((CoordinatorLayout) rootView, rootContainer, tvBigTitle);
  }
}
