/*
 * Gives typed access to the views of the list_item_video_new layout. inflate creates the tree and
 * hands its root to bind. bind finds the SquareImageView header and two TextViews by id, then
 * casts the root to FrameLayout for the constructor. The constructor stores the references without
 * checks.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ListItemVideoNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Only bind ensures the three views are non-null; this constructor accepts whatever it is given.
   */
  public ListItemVideoNewBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivHeader,
      @NonNull TextView tvContent, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the returned view is this item's root and not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_video_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoNewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Three lookups, stopping at the first null: if tv_content and tv_watch_count are both absent,
    // only tv_content is reported.
    missingId: {
      id = R.id.iv_header;
      SquareImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots of the other item
      // bindings, or the cast throws ClassCastException.
      return new ListItemVideoNewBinding((FrameLayout) rootView, ivHeader, tvContent, tvWatchCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message holds the resource name from
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
