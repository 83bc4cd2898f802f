/*
 * Holds typed references to the launch loading screen: an ad image, a loading ProgressBar, a
 * CountDownProgress, count and skip TextViews, a FullScreenVideoView and its overlay view, inside
 * a FrameLayout root. Both inflate overloads end in bind, which checks nine ids in a fixed order
 * and throws with the name of the first one not found. The root is exposed twice, as rootView and
 * as flRoot, and both fields hold the same object.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.CountDownProgress;
import com.solravio.ralnevex.base.sys.view.FullScreenVideoView;

public final class ActivityLaunchLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child FrameLayout found by id, distinct from the root.
   */
  @NonNull
  public final FrameLayout flLayout;

  /**
   * The root view itself, not a separate lookup, so it is always identical to rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAdSplash;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final CountDownProgress progress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * A plain View because only its identity is needed here.
   */
  @NonNull
  public final View viewVideoTop;

  public ActivityLaunchLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull FrameLayout flRoot, @NonNull ImageView ivAdSplash,
      @NonNull LinearLayout llCount, @NonNull ProgressBar pbLoad,
      @NonNull CountDownProgress progress, @NonNull TextView tvCount, @NonNull TextView tvSkip,
      @NonNull FullScreenVideoView videoView, @NonNull View viewVideoTop) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.flRoot = flRoot;
    this.ivAdSplash = ivAdSplash;
    this.llCount = llCount;
    this.pbLoad = pbLoad;
    this.progress = progress;
    this.tvCount = tvCount;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
    this.viewVideoTop = viewVideoTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only contributes layout parameters; the explicit addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launch_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for an id, so this step can only fail through
      // the cast, and it never sets id.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Lookups continue in declaration order; the first null breaks out and leaves id pointing at
      // that view for the message.
      id = R.id.iv_ad_splash;
      ImageView ivAdSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSplash == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.progress;
      CountDownProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.video_view;
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_video_top;
      View viewVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTop == null) {
        break missingId;
      }

      // rootView and flRoot receive the same object, once from this cast and once from the earlier
      // one.
      return new ActivityLaunchLoadingBinding((FrameLayout) rootView, flLayout, flRoot, ivAdSplash,
          llCount, pbLoad, progress, tvCount, tvSkip, videoView, viewVideoTop);
    }
    // For example, if only tv_skip is missing, eight lookups pass before it, and the message names
    // tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
