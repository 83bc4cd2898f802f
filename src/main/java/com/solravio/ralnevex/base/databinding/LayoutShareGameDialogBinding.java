/*
 * Binds a second share-style dialog layout rooted in a LinearLayout to typed fields: the view
 * under dialog_cancel_view and seven entry views, all TextViews. inflate builds the tree and
 * passes it to bind, which looks up all eight children by id in a fixed order. The binding is
 * built only if each lookup succeeds; the first one missing becomes a NullPointerException naming
 * its resource.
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

public final class LayoutShareGameDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Here dialog_cancel_view is a TextView, while another dialog binding declares the same id as a
   * LinearLayout. The id constant is shared, so each layout decides the view type.
   */
  @NonNull
  public final TextView dialogCancelView;

  @NonNull
  public final TextView ibFacebook;

  @NonNull
  public final TextView ibQq;

  @NonNull
  public final TextView ibSinaweibo;

  @NonNull
  public final TextView ibTwitter;

  @NonNull
  public final TextView ibWechatmoments;

  @NonNull
  public final TextView ibWeixin;

  @NonNull
  public final TextView ibWhatsapp;

  public LayoutShareGameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancelView, @NonNull TextView ibFacebook, @NonNull TextView ibQq,
      @NonNull TextView ibSinaweibo, @NonNull TextView ibTwitter,
      @NonNull TextView ibWechatmoments, @NonNull TextView ibWeixin, @NonNull TextView ibWhatsapp) {
    this.rootView = rootView;
    this.dialogCancelView = dialogCancelView;
    this.ibFacebook = ibFacebook;
    this.ibQq = ibQq;
    this.ibSinaweibo = ibSinaweibo;
    this.ibTwitter = ibTwitter;
    this.ibWechatmoments = ibWechatmoments;
    this.ibWeixin = ibWeixin;
    this.ibWhatsapp = ibWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at inflation; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareGameDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in declaration order, and each one overwrites id before it is tried. After a
    // break, id therefore identifies the view that was absent.
    missingId: {
      id = R.id.dialog_cancel_view;
      // The declared type sets the expected class: a child with this id that is not a TextView
      // throws ClassCastException here rather than the missing-view exception.
      TextView dialogCancelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelView == null) {
        break missingId;
      }

      id = R.id.ib_facebook;
      TextView ibFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ibFacebook == null) {
        break missingId;
      }

      id = R.id.ib_qq;
      TextView ibQq = ViewBindings.findChildViewById(rootView, id);
      if (ibQq == null) {
        break missingId;
      }

      id = R.id.ib_sinaweibo;
      TextView ibSinaweibo = ViewBindings.findChildViewById(rootView, id);
      if (ibSinaweibo == null) {
        break missingId;
      }

      id = R.id.ib_twitter;
      TextView ibTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ibTwitter == null) {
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

      id = R.id.ib_whatsapp;
      TextView ibWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ibWhatsapp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so inflating this layout with a root other than a
      // LinearLayout fails here.
      return new LayoutShareGameDialogBinding((LinearLayout) rootView, dialogCancelView, ibFacebook,
          ibQq, ibSinaweibo, ibTwitter, ibWechatmoments, ibWeixin, ibWhatsapp);
    }
    // Example: if ib_twitter is absent, the four earlier lookups succeed and the message reports
    // ib_twitter's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
