/*
 * Gives typed access to the views of the list_phone_invite_item layout. inflate builds the tree
 * and passes its root to bind. bind resolves one ImageView and four TextViews by id and casts the
 * root to LinearLayout before construction. The constructor keeps the references as final fields,
 * so they stay fixed for the life of the binding.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class ListPhoneInviteItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoneInvite;

  @NonNull
  public final TextView tvPhoneInvited;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Keeps the passed views without checking them; non-null fields are guaranteed only for bindings
   * created through bind.
   */
  public ListPhoneInviteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoneInvite, @NonNull TextView tvPhoneInvited,
      @NonNull TextView tvPhoneName, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.ivPhoneInvite = ivPhoneInvite;
    this.tvPhoneInvited = tvPhoneInvited;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhoneInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhoneInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root; the optional parent only supplies
    // layout params before the manual attach below.
    View root = inflater.inflate(R.layout.list_phone_invite_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhoneInviteItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Searches in declaration order and exits at the first miss: if tv_phone_invited and
    // tv_phone_num are both absent, the message names tv_phone_invited.
    missingId: {
      id = R.id.iv_phone_invite;
      ImageView ivPhoneInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneInvite == null) {
        break missingId;
      }

      id = R.id.tv_phone_invited;
      TextView tvPhoneInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInvited == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Reached when all five views were found; the root cast needs a LinearLayout and throws
      // ClassCastException otherwise.
      return new ListPhoneInviteItemBinding((LinearLayout) rootView, ivPhoneInvite, tvPhoneInvited,
          tvPhoneName, tvPhoneNum, tvPhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as NullPointerException carrying its resource name, which callers
    // must catch as that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
