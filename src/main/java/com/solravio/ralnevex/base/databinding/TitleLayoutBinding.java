/*
 * Binds the title_layout view tree to one final field per required view, so callers reach the
 * title bar's image and text views without id lookups. inflate(inflater) passes a null parent to
 * the three-argument inflate, which inflates title_layout and hands the root to bind. bind looks
 * up twelve child ids in a fixed order and builds the holder only when all twelve are found. One
 * missing id ends the lookup and raises an exception naming that id, so a half-filled holder is
 * never returned.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout friendsBtn;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ImageView ivTitleInflate;

  @NonNull
  public final ImageView ivTitleOk;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * Holds the child whose id is parent. It is unrelated to the ViewGroup parameter of the same
   * name in inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFriendPush;

  public TitleLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancel, @NonNull FrameLayout friendsBtn, @NonNull ImageView ivMoreAction,
      @NonNull ImageView ivTitleInflate, @NonNull ImageView ivTitleOk,
      @NonNull ImageView ivTitleRight, @NonNull LinearLayout parent,
      @NonNull RelativeLayout rlTitlebar, @NonNull TextView send, @NonNull TextView title,
      @NonNull TextView tvFriendPush) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.friendsBtn = friendsBtn;
    this.ivMoreAction = ivMoreAction;
    this.ivTitleInflate = ivTitleInflate;
    this.ivTitleOk = ivTitleOk;
    this.ivTitleRight = ivTitleRight;
    this.parent = parent;
    this.rlTitlebar = rlTitlebar;
    this.send = send;
    this.title = title;
    this.tvFriendPush = tvFriendPush;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so the root receives layout params suited to it. attachToRoot
    // is false, so adding the view stays under the attachToParent flag; with that flag true, a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id names exactly the view
    // that was missing. Lookups run top to bottom and the first absent one is reported: if cancel
    // and title were both missing, only cancel would be named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.friends_btn;
      FrameLayout friendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendsBtn == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.iv_title_inflate;
      ImageView ivTitleInflate = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleInflate == null) {
        break missingId;
      }

      id = R.id.iv_title_ok;
      ImageView ivTitleOk = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleOk == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_friend_push;
      TextView tvFriendPush = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendPush == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all twelve lookups succeed. A root of another type
      // therefore fails here with a ClassCastException rather than the missing-view error.
      return new TitleLayoutBinding((FrameLayout) rootView, back, cancel, friendsBtn, ivMoreAction,
          ivTitleInflate, ivTitleOk, ivTitleRight, parent, rlTitlebar, send, title, tvFriendPush);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message, for example one ending in id/tv_friend_push.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
