/*
 * Binds list_item_short_video, a FrameLayout root with the ImageView ivHeader and the TextViews
 * tvDes and tvWatchCount. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves the three children by id and only then constructs the binding, so callers get
 * either all the views or an exception.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ListItemShortVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvWatchCount;

  public ListItemShortVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvDes, @NonNull TextView tvWatchCount) {
    this.root = rootView;
    this.ivHeader = ivHeader;
    this.tvDes = tvDes;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShortVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // The three lookups run in order: iv_header, tv_des, then tv_watch_count. A null result jumps
    // past the return, so id still names that view for the exception.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // getRoot returns this same object cast to FrameLayout; any other root type throws
      // ClassCastException here.
      return new ListItemShortVideoBinding((FrameLayout) rootView, ivHeader, tvDes, tvWatchCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
