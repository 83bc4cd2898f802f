/*
 * Binds the item_attention_data_live layout, with an avatar, a room image and three text views
 * under a ConstraintLayout root. inflate creates the view tree without attaching it, optionally
 * adds it to the parent, then calls bind. bind casts the root and looks up five children by id in
 * field order. The first missing child stops the search and raises a NullPointerException that
 * carries its resource name, so no binding is built with a null field.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ItemAttentionDataLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CardImageView ivRoomFace;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvRoomNum;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  public ItemAttentionDataLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CircleImageView ivAvatar,
      @NonNull CardImageView ivRoomFace, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvRoomNum, @NonNull AppCompatTextView tvRoomTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivRoomFace = ivRoomFace;
    this.tvNickName = tvNickName;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionDataLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionDataLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params while addView does the
    // attaching, so a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attention_data_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionDataLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the child that failed.
    // For example, a missing tv_room_num leaves id at R.id.tv_room_num, and tv_room_title is never
    // searched.
    missingId: {
      // clRoot is the root cast, not a lookup, so clRoot and rootView refer to the same view; a
      // root of another type throws ClassCastException at once.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // findChildViewById searches only below the root, so a child sharing the root's id would not
      // match.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_face;
      CardImageView ivRoomFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFace == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      AppCompatTextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      AppCompatTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      return new ItemAttentionDataLiveBinding((ConstraintLayout) rootView, clRoot, ivAvatar,
          ivRoomFace, tvNickName, tvRoomNum, tvRoomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
