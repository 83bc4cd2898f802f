/*
 * Binds the dialog_group_user_manager layout, a LinearLayout root with three TextView children, to
 * typed fields. inflate builds the tree and hands it to bind. bind looks up tv_cancel,
 * tv_forbidden_speech and tv_kick_out in that order. It builds the binding only if all three
 * exist, and otherwise throws naming the first missing id.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class DialogGroupUserManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForbiddenSpeech;

  @NonNull
  public final TextView tvKickOut;

  public DialogGroupUserManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvForbiddenSpeech, @NonNull TextView tvKickOut) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvForbiddenSpeech = tvForbiddenSpeech;
    this.tvKickOut = tvKickOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_group_user_manager, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupUserManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Only the first missing id is reported: if tv_cancel and tv_kick_out are both absent, the
      // message names tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_speech;
      TextView tvForbiddenSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvForbiddenSpeech == null) {
        break missingId;
      }

      id = R.id.tv_kick_out;
      TextView tvKickOut = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOut == null) {
        break missingId;
      }

      // The LinearLayout cast is checked last, after all three lookups succeed.
      return new DialogGroupUserManagerBinding((LinearLayout) rootView, tvCancel, tvForbiddenSpeech,
          tvKickOut);
    }
    // Turns the id of the failed lookup into its package:type/name resource string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
