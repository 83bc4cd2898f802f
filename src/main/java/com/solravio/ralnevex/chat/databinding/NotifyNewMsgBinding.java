/*
 * Holds direct references to the views of the new-message notice layout: the root RelativeLayout,
 * a button, a close icon and two text views. inflate creates the layout and hands it to bind,
 * which looks up each child by id and throws if any one is absent. There is no data variable and
 * no rebinding.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class NotifyNewMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final ImageView ivClose;

  /**
   * Points at the same object as rootView, because bind takes both from the root view itself.
   */
  @NonNull
  public final RelativeLayout listIteaseLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  public NotifyNewMsgBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull ImageView ivClose, @NonNull RelativeLayout listIteaseLayout,
      @NonNull TextView message, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.ivClose = ivClose;
    this.listIteaseLayout = listIteaseLayout;
    this.message = message;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the binding is built from the
    // layout's own root rather than from the parent.
    View root = inflater.inflate(R.layout.notify_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNewMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the missing id, which the
    // error after the block then names.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root view itself is this layout's RelativeLayout, so no lookup is needed for it.
      RelativeLayout listIteaseLayout = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new NotifyNewMsgBinding((RelativeLayout) rootView, btnBind, ivClose, listIteaseLayout,
          message, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout lacks any of the four child ids, with the resource name of the first
    // one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
