/*
 * Binds the external_share_layout view tree: a LinearLayout root and nine required children,
 * including TextViews, two LinearLayouts, two ImageViews, a RelativeLayout and a Space. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up every child
 * by id and returns a binding only when all are present. Callers reach the views through the
 * public final fields and the root through getRoot.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class ExternalShareLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView shareDescription;

  @NonNull
  public final LinearLayout shareFriend;

  @NonNull
  public final LinearLayout shareGjq;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout shareImageLayout;

  @NonNull
  public final ImageView sharePlay;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final Space space;

  /**
   * Takes views that are already resolved. bind is the usual way to get them, since it checks that
   * each one is present before calling this constructor.
   */
  public ExternalShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView shareDescription, @NonNull LinearLayout shareFriend,
      @NonNull LinearLayout shareGjq, @NonNull ImageView shareImage,
      @NonNull RelativeLayout shareImageLayout, @NonNull ImageView sharePlay,
      @NonNull TextView shareTitle, @NonNull Space space) {
    this.rootView = rootView;
    this.close = close;
    this.shareDescription = shareDescription;
    this.shareFriend = shareFriend;
    this.shareGjq = shareGjq;
    this.shareImage = shareImage;
    this.shareImageLayout = shareImageLayout;
    this.sharePlay = sharePlay;
    this.shareTitle = shareTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, close first and space last. If share_friend is absent, for
    // example, id holds R.id.share_friend when control leaves the block, and the later lookups
    // never run.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.share_description;
      TextView shareDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareDescription == null) {
        break missingId;
      }

      id = R.id.share_friend;
      LinearLayout shareFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.share_gjq;
      LinearLayout shareGjq = ViewBindings.findChildViewById(rootView, id);
      if (shareGjq == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_image_layout;
      RelativeLayout shareImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareImageLayout == null) {
        break missingId;
      }

      id = R.id.share_play;
      ImageView sharePlay = ViewBindings.findChildViewById(rootView, id);
      if (sharePlay == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires the layout's root
      // element to be a LinearLayout.
      return new ExternalShareLayoutBinding((LinearLayout) rootView, close, shareDescription,
          shareFriend, shareGjq, shareImage, shareImageLayout, sharePlay, shareTitle, space);
    }
    // getResourceName gives the package-qualified entry name, so the message shows which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExternalShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. With a parent given, the inflater only borrows
    // its layout params, and the root is added to it below when requested.
    View root = inflater.inflate(R.layout.external_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
