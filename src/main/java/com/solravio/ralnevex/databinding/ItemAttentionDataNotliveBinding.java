/*
 * Binds the item_attention_data_notlive layout, an avatar and two text views under a
 * RelativeLayout root. inflate builds the tree, optionally attaches it to a parent and passes it
 * to bind. bind casts the root and finds the three children by id, throwing a NullPointerException
 * with the resource name of the first missing one.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ItemAttentionDataNotliveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvNickName;

  public ItemAttentionDataNotliveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvGuanzhu = tvGuanzhu;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionDataNotliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionDataNotliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches it, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attention_data_notlive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionDataNotliveBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id of the lookup that failed. For example, a missing tv_guanzhu
    // gives a message naming that id, and tv_nick_name is not searched.
    missingId: {
      // clRoot is the root cast to RelativeLayout, the same object as rootView; another root type
      // throws ClassCastException here.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemAttentionDataNotliveBinding((RelativeLayout) rootView, clRoot, ivAvatar,
          tvGuanzhu, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
