/*
 * Binds the layout_live_share_bottom_item layout: an avatar and a name text inside a
 * ConstraintLayout root that is also exposed as root. inflate builds the view and bind looks up
 * the avatar and then the name, returning a binding only when both exist and otherwise throwing
 * with the missing ID's resource name.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class LayoutLiveShareBottomItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView and as the value getRoot returns; set by casting the root, not by ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  public LayoutLiveShareBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveShareBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveShareBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated view, not the field of the same name; both end up
    // pointing at it after bind.
    View root = inflater.inflate(R.layout.layout_live_share_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveShareBottomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when avatar and name were found, so the cast to ConstraintLayout is the last
      // way bind can fail.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutLiveShareBottomItemBinding((ConstraintLayout) rootView, avatar, name, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
