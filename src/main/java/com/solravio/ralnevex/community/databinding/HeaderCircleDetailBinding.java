/*
 * Wraps header_circle_detail: a LinearLayout root holding an inner LinearLayout, a RecyclerView, a
 * TextView and a ViewStub, each found by id. Each inflate overload builds the hierarchy
 * unattached, adds it to the parent when asked, and hands it to bind. bind resolves the four
 * children in order and fails on the first one that is absent, naming it in a
 * NullPointerException.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.community.R;

public final class HeaderCircleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDianzan;

  @NonNull
  public final RecyclerView peopleDianzan;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ViewStub viewstub;

  /**
   * Stores the views without any lookup or check. Only bind guarantees that they come from this
   * layout.
   */
  public HeaderCircleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDianzan, @NonNull RecyclerView peopleDianzan,
      @NonNull TextView tvLikeCount, @NonNull ViewStub viewstub) {
    this.rootView = rootView;
    this.layoutDianzan = layoutDianzan;
    this.peopleDianzan = peopleDianzan;
    this.tvLikeCount = tvLikeCount;
    this.viewstub = viewstub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, typed narrower than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static HeaderCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that the root, not the parent, is returned. Adding the root
    // to the parent is left to the next step.
    View root = inflater.inflate(R.layout.header_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCircleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_dianzan;
      LinearLayout layoutDianzan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDianzan == null) {
        break missingId;
      }

      id = R.id.people_dianzan;
      RecyclerView peopleDianzan = ViewBindings.findChildViewById(rootView, id);
      if (peopleDianzan == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.viewstub;
      // The stub is looked up like any other child, so it must still be in the hierarchy when bind
      // runs.
      ViewStub viewstub = ViewBindings.findChildViewById(rootView, id);
      if (viewstub == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new HeaderCircleDetailBinding((LinearLayout) rootView, layoutDianzan, peopleDianzan,
          tvLikeCount, viewstub);
    }
    // Turns the id that failed into its resource name. For example, a missing tv_like_count gives
    // a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
