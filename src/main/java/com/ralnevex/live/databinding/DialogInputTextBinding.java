/*
 * Binds the dialog_input_text layout's RelativeLayout root and five views to typed fields. inflate
 * builds the tree and passes it to bind. bind finds four children by id, takes rl_outside_view
 * from the root itself, and then finds the last child. It returns the binding only if every lookup
 * succeeds, and otherwise throws naming the first missing id. The constructor just stores what
 * bind found.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView face;

  @NonNull
  public final LinearLayout rlInputdlgView;

  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView tvInputGuardDanmaku;

  /**
   * rootView and rlOutsideView receive the same object when built through bind, so both fields
   * refer to one view.
   */
  public DialogInputTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView confrimBtn,
      @NonNull EditText etInputMessage, @NonNull ImageView face,
      @NonNull LinearLayout rlInputdlgView, @NonNull RelativeLayout rlOutsideView,
      @NonNull TextView tvInputGuardDanmaku) {
    this.rootView = rootView;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.face = face;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.tvInputGuardDanmaku = tvInputGuardDanmaku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root; the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id: if both face and
      // tv_input_guard_danmaku are missing, the message names face.
      id = R.id.confrim_btn;
      TextView confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // rl_outside_view is read from rootView itself rather than looked up, so it can never be the
      // reported missing id. A root that is not a RelativeLayout throws ClassCastException here,
      // before tv_input_guard_danmaku is checked.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.tv_input_guard_danmaku;
      TextView tvInputGuardDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (tvInputGuardDanmaku == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object.
      return new DialogInputTextBinding((RelativeLayout) rootView, confrimBtn, etInputMessage, face,
          rlInputdlgView, rlOutsideView, tvInputGuardDanmaku);
    }
    // If tv_input_guard_danmaku is the absent view, id still holds R.id.tv_input_guard_danmaku,
    // and the message ends with id/tv_input_guard_danmaku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
