/*
 * Binds a list row rooted in a ConstraintLayout and keeps typed references to a CardImageView and
 * two AppCompatTextViews found by the IDs iv_room_face, tv_room_num and tv_room_title. The inflate
 * overloads build the row from list_item_live and delegate to bind, which fails with the name of
 * the first child it cannot find.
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

public final class ListItemLiveBinding implements ViewBinding {
  /**
   * This is the same view that getRoot returns, obtained by casting bind's argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardImageView ivRoomFace;

  @NonNull
  public final AppCompatTextView tvRoomNum;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  public ListItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardImageView ivRoomFace, @NonNull AppCompatTextView tvRoomNum,
      @NonNull AppCompatTextView tvRoomTitle) {
    this.rootView = rootView;
    this.ivRoomFace = ivRoomFace;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that when attachToParent is true, and
    // it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.list_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_room_face, tv_room_num, tv_room_title. Since id is set before
    // each one, a break leaves id naming the first that returned null, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.iv_room_face;
      CardImageView ivRoomFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFace == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      // Storing the result as AppCompatTextView means that a tv_room_num of an unrelated class
      // throws ClassCastException here rather than leading to the missing-ID path.
      AppCompatTextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      AppCompatTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ListItemLiveBinding((ConstraintLayout) rootView, ivRoomFace, tvRoomNum,
          tvRoomTitle);
    }
    // The numeric ID becomes its package:type/entry resource name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
