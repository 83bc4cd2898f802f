/*
 * Binds the layout_live_pusher_info layout: a head icon, a record indicator image and a
 * broadcasting-time text inside a RelativeLayout root. inflate produces the view and passes it to
 * bind, which looks up the three children in a fixed order, stopping at the first missing one and
 * reporting its resource name in a NullPointerException. The root is also exposed as rlPusherRoot,
 * so rootView and rlPusherRoot always refer to the same view.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class LayoutLivePusherInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView anchorIvHeadIcon;

  @NonNull
  public final ImageView anchorIvRecordBall;

  @NonNull
  public final TextView anchorTvBroadcastingTime;

  /**
   * Alias of rootView; it is filled from a cast of the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlPusherRoot;

  public LayoutLivePusherInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView anchorIvHeadIcon, @NonNull ImageView anchorIvRecordBall,
      @NonNull TextView anchorTvBroadcastingTime, @NonNull RelativeLayout rlPusherRoot) {
    this.rootView = rootView;
    this.anchorIvHeadIcon = anchorIvHeadIcon;
    this.anchorIvRecordBall = anchorIvRecordBall;
    this.anchorTvBroadcastingTime = anchorTvBroadcastingTime;
    this.rlPusherRoot = rlPusherRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's own RelativeLayout, which bind then casts;
    // attaching during inflation would hand back the parent instead.
    View root = inflater.inflate(R.layout.layout_live_pusher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the exception names the
      // head icon first, then the record ball, then the time text.
      id = R.id.anchor_iv_head_icon;
      CircleImageView anchorIvHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (anchorIvHeadIcon == null) {
        break missingId;
      }

      id = R.id.anchor_iv_record_ball;
      ImageView anchorIvRecordBall = ViewBindings.findChildViewById(rootView, id);
      if (anchorIvRecordBall == null) {
        break missingId;
      }

      id = R.id.anchor_tv_broadcasting_time;
      TextView anchorTvBroadcastingTime = ViewBindings.findChildViewById(rootView, id);
      if (anchorTvBroadcastingTime == null) {
        break missingId;
      }

      // Cast only after all lookups succeed; a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      RelativeLayout rlPusherRoot = (RelativeLayout) rootView;

      return new LayoutLivePusherInfoBinding((RelativeLayout) rootView, anchorIvHeadIcon,
          anchorIvRecordBall, anchorTvBroadcastingTime, rlPusherRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
