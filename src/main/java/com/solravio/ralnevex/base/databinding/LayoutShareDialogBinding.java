/*
 * Binds a dialog layout rooted in a LinearLayout to typed fields: one LinearLayout container under
 * dialog_cancel_view and eight TextView entries. inflate builds the tree and bind resolves each
 * child by id in a fixed order, creating the binding only when all nine are found. The first
 * failed lookup ends the sequence and is turned into a NullPointerException that names that
 * child's resource, so later children are never looked up. The constructor stores its arguments
 * without checking them; bind is the path that confirms each view was found.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class LayoutShareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogCancelView;

  @NonNull
  public final TextView ibEmail;

  @NonNull
  public final TextView ibFacebook;

  @NonNull
  public final TextView ibMessage;

  @NonNull
  public final TextView ibQq;

  @NonNull
  public final TextView ibQzone;

  @NonNull
  public final TextView ibSinaweibo;

  @NonNull
  public final TextView ibWechatmoments;

  @NonNull
  public final TextView ibWeixin;

  public LayoutShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCancelView, @NonNull TextView ibEmail,
      @NonNull TextView ibFacebook, @NonNull TextView ibMessage, @NonNull TextView ibQq,
      @NonNull TextView ibQzone, @NonNull TextView ibSinaweibo, @NonNull TextView ibWechatmoments,
      @NonNull TextView ibWeixin) {
    this.rootView = rootView;
    this.dialogCancelView = dialogCancelView;
    this.ibEmail = ibEmail;
    this.ibFacebook = ibFacebook;
    this.ibMessage = ibMessage;
    this.ibQq = ibQq;
    this.ibQzone = ibQzone;
    this.ibSinaweibo = ibSinaweibo;
    this.ibWechatmoments = ibWechatmoments;
    this.ibWeixin = ibWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached but with the parent lets the parent supply layout parameters, and addView
    // does the attaching. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block serves as a single exit for every failed lookup. Any break skips the
    // constructor and falls through to the shared exception below.
    missingId: {
      id = R.id.dialog_cancel_view;
      // findChildViewById is generic, so the declared local type sets the expected class; a view
      // with this id but another type fails with ClassCastException at this assignment.
      LinearLayout dialogCancelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelView == null) {
        break missingId;
      }

      id = R.id.ib_email;
      TextView ibEmail = ViewBindings.findChildViewById(rootView, id);
      if (ibEmail == null) {
        break missingId;
      }

      id = R.id.ib_facebook;
      TextView ibFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ibFacebook == null) {
        break missingId;
      }

      id = R.id.ib_message;
      TextView ibMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibMessage == null) {
        break missingId;
      }

      id = R.id.ib_qq;
      TextView ibQq = ViewBindings.findChildViewById(rootView, id);
      if (ibQq == null) {
        break missingId;
      }

      id = R.id.ib_qzone;
      TextView ibQzone = ViewBindings.findChildViewById(rootView, id);
      if (ibQzone == null) {
        break missingId;
      }

      id = R.id.ib_sinaweibo;
      TextView ibSinaweibo = ViewBindings.findChildViewById(rootView, id);
      if (ibSinaweibo == null) {
        break missingId;
      }

      id = R.id.ib_wechatmoments;
      TextView ibWechatmoments = ViewBindings.findChildViewById(rootView, id);
      if (ibWechatmoments == null) {
        break missingId;
      }

      id = R.id.ib_weixin;
      TextView ibWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ibWeixin == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed; it is never looked up by
      // id.
      return new LayoutShareDialogBinding((LinearLayout) rootView, dialogCancelView, ibEmail,
          ibFacebook, ibMessage, ibQq, ibQzone, ibSinaweibo, ibWechatmoments, ibWeixin);
    }
    // id holds the lookup that failed. If every child up to ib_message is found but ib_qq is
    // absent, the message carries ib_qq's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
