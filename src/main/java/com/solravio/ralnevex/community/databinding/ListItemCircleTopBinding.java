/*
 * Holds the header views of list_item_circle_top: an AvatarView plus name, time and watch-count
 * TextViews under a LinearLayout root. bind checks avatar_view, tv_name, tv_time and
 * tv_watch_count in that order and throws on the first absent one, naming its resource; inflate
 * creates the layout, optionally attaches it, and then calls bind.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.community.R;

public final class ListItemCircleTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Assigns without checks; within this file only bind guarantees the views were found.
   */
  public ListItemCircleTopBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; addView below attaches when asked and requires
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.list_item_circle_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircleTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Checked last, so if tv_time and tv_watch_count are both missing the error names tv_time.
      id = R.id.tv_watch_count;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported before a
      // non-LinearLayout root.
      return new ListItemCircleTopBinding((LinearLayout) rootView, avatarView, tvName, tvTime,
          tvWatchCount);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
