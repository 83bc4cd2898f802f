/*
 * Gives typed access to the activity_groups layout, a RelativeLayout root holding one
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up list_groups and
 * throws with that resource's name if it is absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityGroupsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The single required child. The binding only exposes it; setting it up, for example with an
   * adapter or layout manager, is up to the caller.
   */
  @NonNull
  public final RecyclerView listGroups;

  public ActivityGroupsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listGroups) {
    this.rootView = rootView;
    this.listGroups = listGroups;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.list_groups;
      // The result is assigned as a RecyclerView, so a view of another class under list_groups
      // throws ClassCastException here rather than being reported as missing.
      RecyclerView listGroups = ViewBindings.findChildViewById(rootView, id);
      if (listGroups == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view error.
      return new ActivityGroupsBinding((RelativeLayout) rootView, listGroups);
    }
    // Reached only when list_groups was not found; getResourceName expands the id to its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
