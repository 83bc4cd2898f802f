/*
 * Gives typed access to the activity_meet_top layout: a LinearLayout root holding another
 * LinearLayout, a RecyclerView and four NiceImageView children. Callers either use inflate, which
 * builds the layout and calls bind, or call bind directly on an inflated view. bind looks up the
 * six children in a fixed order. It either builds the binding or throws with the first ID not
 * found.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ActivityMeetTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvMeetTop;

  /**
   * The four image fields come from IDs v_1 to v_4 in that order. All four are required, so a
   * layout variant that drops any of them cannot be bound.
   */
  @NonNull
  public final NiceImageView v1;

  @NonNull
  public final NiceImageView v2;

  @NonNull
  public final NiceImageView v3;

  @NonNull
  public final NiceImageView v4;

  public ActivityMeetTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvMeetTop, @NonNull NiceImageView v1, @NonNull NiceImageView v2,
      @NonNull NiceImageView v3, @NonNull NiceImageView v4) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rvMeetTop = rvMeetTop;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The result matches inflate(inflater, null, false): the root is detached and the XML root's
    // layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups stop at the first failure. For example, if v_3 is absent, the four earlier lookups
    // succeed, id then holds R.id.v_3, and the message names v_3 even if v_4 is also missing.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_meet_top;
      RecyclerView rvMeetTop = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetTop == null) {
        break missingId;
      }

      id = R.id.v_1;
      // The lookup casts to NiceImageView, so a plain ImageView under v_1 would throw
      // ClassCastException here.
      NiceImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      NiceImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      NiceImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      NiceImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The root is cast rather than found, so activity_meet_top must have a LinearLayout as its
      // top element.
      return new ActivityMeetTopBinding((LinearLayout) rootView, llMore, rvMeetTop, v1, v2, v3, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
