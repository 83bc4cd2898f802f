/*
 * Exposes the two text views of the activity_logcat_controller layout, whose root is a
 * NestedScrollView, through final typed fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and call bind, which finds each child by id or throws naming the
 * missing one.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

/**
 * Immutable after construction; bind is the only place that checks the views exist.
 */
public final class ActivityLogcatControllerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContentLog;

  public ActivityLogcatControllerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvBack, @NonNull TextView tvContentLog) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvContentLog = tvContentLog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogcatControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogcatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees an unattached root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_logcat_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogcatControllerBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup, reaching the
    // throw below.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content_log;
      TextView tvContentLog = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ActivityLogcatControllerBinding((NestedScrollView) rootView, tvBack, tvContentLog);
    }
    // If tv_back is missing, the message names tv_back and tv_content_log is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
