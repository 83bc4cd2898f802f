/*
 * Binds the layout_guard_enter_room layout, whose only required child is an SVGA animation view in
 * a ConstraintLayout root. Both inflate overloads funnel into bind, and bind either returns a
 * fully populated binding or throws a NullPointerException naming the missing ID.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutGuardEnterRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not started or configured here; the binding only holds the reference found under
   * svga_enter_room.
   */
  @NonNull
  public final SVGAImageView svgaEnterRoom;

  public LayoutGuardEnterRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgaEnterRoom) {
    this.rootView = rootView;
    this.svgaEnterRoom = svgaEnterRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuardEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuardEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own top view, which bind casts;
    // with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_guard_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuardEnterRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.svga_enter_room;
      SVGAImageView svgaEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (svgaEnterRoom == null) {
        break missingId;
      }

      return new LayoutGuardEnterRoomBinding((ConstraintLayout) rootView, svgaEnterRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
