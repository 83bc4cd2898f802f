/*
 * Holds typed references to the avatar, gift image and four text views of one list-item layout
 * whose root is a RelativeLayout. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing view to bind. Both paths end in bind, which looks up every child by
 * id and builds the holder only when all six are found. The references are final, so a holder
 * stays tied to the view tree it was built from.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.chat.R;

public final class FindItemMyLiveGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  public FindItemMyLiveGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView ivGift, @NonNull TextView tvDelete,
      @NonNull TextView tvGiftName, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivGift = ivGift;
    this.tvDelete = tvDelete;
    this.tvGiftName = tvGiftName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemMyLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemMyLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but not told to attach, so it can build layout params for
    // that parent. The view is then added by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.find_item_my_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemMyLiveGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a lookup fails and breaks out, id names
    // the missing view. For example, a layout without tv_time leaves id at R.id.tv_time.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new FindItemMyLiveGiftBinding((RelativeLayout) rootView, avatarView, ivGift, tvDelete,
          tvGiftName, tvTime, tvUserName);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends in
    // something like "id/tv_time" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
