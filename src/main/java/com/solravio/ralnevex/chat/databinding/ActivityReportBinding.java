/*
 * Binds the activity_report layout, whose LinearLayoutCompat root holds an included title block
 * and a RecyclerView. bind finds the included view by layout_top and wraps it in its own
 * BaseTalkTitleBinding, so its children are reached through layoutTop. It then finds rv_report. A
 * missing id ends in a NullPointerException naming that id.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.databinding.BaseTalkTitleBinding;
import com.solravio.ralnevex.chat.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.layout_top.
   */
  @NonNull
  public final BaseTalkTitleBinding layoutTop;

  @NonNull
  public final RecyclerView rvReport;

  public ActivityReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BaseTalkTitleBinding layoutTop, @NonNull RecyclerView rvReport) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.rvReport = rvReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes only layout params; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs before rv_report is looked up, so anything this call throws surfaces ahead of the
      // check for the RecyclerView.
      BaseTalkTitleBinding binding_layoutTop = BaseTalkTitleBinding.bind(layoutTop);

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; any other root type throws a ClassCastException.
      return new ActivityReportBinding((LinearLayoutCompat) rootView, binding_layoutTop, rvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
