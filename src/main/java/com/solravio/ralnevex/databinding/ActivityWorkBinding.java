/*
 * Binds the activity_work layout: a LinearLayout root holding a RecyclerView, a FrameLayout and a
 * CheckEditText. inflate inflates the layout detached, adds the root to the parent only when
 * asked, and passes it to bind. bind looks up list, select_layout and work_edittext_hint in that
 * order and stops at the first missing ID. It turns that ID into its resource name for the
 * NullPointerException message.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;

public final class ActivityWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final CheckEditText workEdittextHint;

  public ActivityWorkBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull FrameLayout selectLayout, @NonNull CheckEditText workEdittextHint) {
    this.rootView = rootView;
    this.list = list;
    this.selectLayout = selectLayout;
    this.workEdittextHint = workEdittextHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that lookup's ID, so one throw below
    // serves all three lookups.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.select_layout;
      FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.work_edittext_hint;
      // The view at this ID must be a CheckEditText or a subclass, or the inferred cast throws
      // ClassCastException.
      CheckEditText workEdittextHint = ViewBindings.findChildViewById(rootView, id);
      if (workEdittextHint == null) {
        break missingId;
      }

      // Unlike the children, the root is cast directly, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityWorkBinding((LinearLayout) rootView, list, selectLayout, workEdittextHint);
    }
    // For example, a missing select_layout yields a message ending in
    // com.solravio.ralnevex:id/select_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
