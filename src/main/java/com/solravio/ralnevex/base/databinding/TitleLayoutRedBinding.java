/*
 * Binds the title_layout_red layout to a holder with one final field per required view under a
 * FrameLayout root. The three-argument inflate builds the tree and calls bind, and the
 * one-argument form delegates with no parent and no attach. bind checks twelve ids in order,
 * including iv_redpacket_query and rl_top where title_layout uses iv_title_right and rl_titlebar.
 * It builds the holder only after all twelve are found, and the first missing id stops the lookup
 * and becomes the message of a NullPointerException.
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

public final class TitleLayoutRedBinding implements ViewBinding {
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
  public final ImageView ivRedpacketQuery;

  @NonNull
  public final ImageView ivTitleInflate;

  @NonNull
  public final ImageView ivTitleOk;

  /**
   * Refers to the view with id parent, not to the container passed to inflate, which may be null.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFriendPush;

  /**
   * Takes the views in the same order bind finds them and stores each as given, with no checks. A
   * direct caller of this constructor must therefore supply the matching views itself.
   */
  public TitleLayoutRedBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancel, @NonNull FrameLayout friendsBtn, @NonNull ImageView ivMoreAction,
      @NonNull ImageView ivRedpacketQuery, @NonNull ImageView ivTitleInflate,
      @NonNull ImageView ivTitleOk, @NonNull LinearLayout parent, @NonNull RelativeLayout rlTop,
      @NonNull TextView send, @NonNull TextView title, @NonNull TextView tvFriendPush) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.friendsBtn = friendsBtn;
    this.ivMoreAction = ivMoreAction;
    this.ivRedpacketQuery = ivRedpacketQuery;
    this.ivTitleInflate = ivTitleInflate;
    this.ivTitleOk = ivTitleOk;
    this.parent = parent;
    this.rlTop = rlTop;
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
  public static TitleLayoutRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. The root is added through addView only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.title_layout_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutRedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a forward jump. Any null lookup breaks out past the return to the
    // error lines below, with id holding the id that failed, so the error path is written once for
    // all twelve views.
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

      id = R.id.iv_redpacket_query;
      ImageView ivRedpacketQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketQuery == null) {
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

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      // Only the root is cast here. Each child already has its declared type from the generic
      // findChildViewById, whose unchecked result would throw a ClassCastException at its
      // assignment if an id pointed to a view of another type.
      return new TitleLayoutRedBinding((FrameLayout) rootView, back, cancel, friendsBtn,
          ivMoreAction, ivRedpacketQuery, ivTitleInflate, ivTitleOk, parent, rlTop, send, title,
          tvFriendPush);
    }
    // getResourceName maps the numeric id back to its name, so the message ends in, for example,
    // id/rl_top when rl_top is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
