/*
 * Gives typed access to the notify_bind_phone layout, a RelativeLayout with an avatar, a close
 * image, an agree button and two text views. inflate creates the view tree and passes it to bind.
 * bind finds each required child by ID and stops with a NullPointerException naming the first one
 * missing; otherwise it stores all views in final fields set once by the constructor.
 */
package com.solravio.ralnevex.databinding;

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

import com.solravio.ralnevex.R;

public final class NotifyBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final Button btChatMessageAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlChatTopMessage;

  @NonNull
  public final TextView tvChatTopMessageDetail;

  @NonNull
  public final TextView tvChatTopMessageTitle;

  public NotifyBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout avatarContainer, @NonNull Button btChatMessageAgree,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlChatTopMessage,
      @NonNull TextView tvChatTopMessageDetail, @NonNull TextView tvChatTopMessageTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.btChatMessageAgree = btChatMessageAgree;
    this.ivClose = ivClose;
    this.rlChatTopMessage = rlChatTopMessage;
    this.tvChatTopMessageDetail = tvChatTopMessageDetail;
    this.tvChatTopMessageTitle = tvChatTopMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build layout params. Attaching
    // happens through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notify_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is always the ID under search, so a break leaves it pointing at the missing view. If
    // avatar and avatar_container resolve but bt_chat_message_agree does not, the error names
    // bt_chat_message_agree and iv_close is never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      RelativeLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.bt_chat_message_agree;
      Button btChatMessageAgree = ViewBindings.findChildViewById(rootView, id);
      if (btChatMessageAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rlChatTopMessage needs no search because it is the root cast to RelativeLayout. It
      // therefore aliases rootView, and a root of another type throws ClassCastException here.
      RelativeLayout rlChatTopMessage = (RelativeLayout) rootView;

      id = R.id.tv_chat_top_message_detail;
      TextView tvChatTopMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTopMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_chat_top_message_title;
      TextView tvChatTopMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTopMessageTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so the first and sixth
      // arguments are the same view.
      return new NotifyBindPhoneBinding((RelativeLayout) rootView, avatar, avatarContainer,
          btChatMessageAgree, ivClose, rlChatTopMessage, tvChatTopMessageDetail,
          tvChatTopMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
