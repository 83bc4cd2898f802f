/*
 * Maps the dialog_activity layout onto typed fields. The two inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind checks four children in a fixed order
 * and either returns a binding with the RelativeLayout root or throws, naming the first ID it
 * could not find.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageMeetDialogChristmas;

  @NonNull
  public final ImageView ivMeetDialogChristmasClose;

  @NonNull
  public final ImageView ivMeetDialogChristmasCloseTop;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Takes views that are already resolved and performs no lookup, so direct callers are
   * responsible for passing the right children.
   */
  public DialogActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageMeetDialogChristmas,
      @NonNull ImageView ivMeetDialogChristmasClose,
      @NonNull ImageView ivMeetDialogChristmasCloseTop, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivImageMeetDialogChristmas = ivImageMeetDialogChristmas;
    this.ivMeetDialogChristmasClose = ivMeetDialogChristmasClose;
    this.ivMeetDialogChristmasCloseTop = ivMeetDialogChristmasCloseTop;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root even when a parent is given; the
    // parent then only provides layout params.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null check breaks out of this block, skipping the constructor call, and id keeps the ID
    // of that failed lookup. If rl_content alone is absent, the three ImageViews are found first
    // and the message names rl_content.
    missingId: {
      id = R.id.iv_image_meet_dialog_christmas;
      ImageView ivImageMeetDialogChristmas = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMeetDialogChristmas == null) {
        break missingId;
      }

      id = R.id.iv_meet_dialog_christmas_close;
      ImageView ivMeetDialogChristmasClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetDialogChristmasClose == null) {
        break missingId;
      }

      id = R.id.iv_meet_dialog_christmas_close_top;
      ImageView ivMeetDialogChristmasCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetDialogChristmasCloseTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new DialogActivityBinding((RelativeLayout) rootView, ivImageMeetDialogChristmas,
          ivMeetDialogChristmasClose, ivMeetDialogChristmasCloseTop, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
