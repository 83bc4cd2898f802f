/*
 * Binds the video playback layout, whose root RelativeLayout is exposed both as rootView and as
 * audiencePlayRoot. bind looks up three required children in turn. It then wraps the included
 * pusher-info layout in its own binding. If a child is missing, bind throws a NullPointerException
 * naming that id.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class ActivityVodPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final RelativeLayout audiencePlayRoot;

  @NonNull
  public final ImageView background;

  /**
   * A nested binding rather than a view; its own fields are reached through it.
   */
  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  public ActivityVodPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout anchorRlControllLayer, @NonNull RecyclerView anchorRvAvatar,
      @NonNull RelativeLayout audiencePlayRoot, @NonNull ImageView background,
      @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo) {
    this.rootView = rootView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.audiencePlayRoot = audiencePlayRoot;
    this.background = background;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_vod_play, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.anchor_rl_controllLayer;
      RelativeLayout anchorRlControllLayer = ViewBindings.findChildViewById(rootView, id);
      if (anchorRlControllLayer == null) {
        break missingId;
      }

      id = R.id.anchor_rv_avatar;
      RecyclerView anchorRvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorRvAvatar == null) {
        break missingId;
      }

      // Takes the root itself with no lookup, so this entry can never be reported missing and is
      // the same object as rootView.
      RelativeLayout audiencePlayRoot = (RelativeLayout) rootView;

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.layout_live_pusher_info;
      // Found as a plain View and wrapped below; an error raised inside that nested bind comes
      // from LayoutLivePusherInfoBinding, not from this label.
      View layoutLivePusherInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }
      LayoutLivePusherInfoBinding binding_layoutLivePusherInfo = LayoutLivePusherInfoBinding.bind(layoutLivePusherInfo);

      // rootView is cast again here; a root that is not a RelativeLayout would already have failed
      // at the earlier cast.
      return new ActivityVodPlayBinding((RelativeLayout) rootView, anchorRlControllLayer,
          anchorRvAvatar, audiencePlayRoot, background, binding_layoutLivePusherInfo);
    }
    // Reports whichever id was set last before the break, e.g. anchor_rv_avatar if that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
