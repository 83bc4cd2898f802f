/*
 * Holds typed references to the views of the activity_vip layout. The inflate overloads create the
 * layout and hand its root to bind. bind casts the root to FrameLayout, then looks up four
 * required children and throws, naming the first missing id, if any is absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityVipBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final RecyclerView vpScroll;

  public ActivityVipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull TextView tvBigTitle, @NonNull RecyclerView vpScroll) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.tvBigTitle = tvBigTitle;
    this.vpScroll = vpScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned, then adds it to parent
    // if asked. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a FrameLayout throws
      // ClassCastException immediately, not the missing-id error.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Lookups stop at the first absent id, and id keeps that value for the message below.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.vp_scroll;
      RecyclerView vpScroll = ViewBindings.findChildViewById(rootView, id);
      if (vpScroll == null) {
        break missingId;
      }

      return new ActivityVipBinding((FrameLayout) rootView, flRoot, recyclerView, recyclerView1,
          tvBigTitle, vpScroll);
    }
    // The numeric id is turned into a readable resource name, so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
