/*
 * Holds typed references to the views of the chatfragment_toplayout layout: a LinearLayout root
 * and nine children (three ImageViews, three RelativeLayouts and three TextViews). Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id and hands
 * them all to the constructor. bind can also be called on a tree inflated elsewhere. The fields
 * are final and set once, so a binding always refers to the tree it was built from.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ChatfragmentToplayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivGroupPush;

  @NonNull
  public final ImageView ivLikemePush;

  @NonNull
  public final ImageView ivVisiterPush;

  @NonNull
  public final RelativeLayout rlChatfgTopGroup;

  @NonNull
  public final RelativeLayout rlChatfgTopMypraise;

  @NonNull
  public final RelativeLayout rlChatfgTopVisitor;

  @NonNull
  public final TextView tvChatfgTopGroup;

  @NonNull
  public final TextView tvChatfgTopMypraise;

  @NonNull
  public final TextView tvChatfgTopVisitor;

  public ChatfragmentToplayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupPush, @NonNull ImageView ivLikemePush,
      @NonNull ImageView ivVisiterPush, @NonNull RelativeLayout rlChatfgTopGroup,
      @NonNull RelativeLayout rlChatfgTopMypraise, @NonNull RelativeLayout rlChatfgTopVisitor,
      @NonNull TextView tvChatfgTopGroup, @NonNull TextView tvChatfgTopMypraise,
      @NonNull TextView tvChatfgTopVisitor) {
    // Fields are copied straight from the arguments with no null check; the @NonNull annotations
    // hold because bind only reaches this constructor after every lookup has returned non-null.
    this.root = rootView;
    this.ivGroupPush = ivGroupPush;
    this.ivLikemePush = ivLikemePush;
    this.ivVisiterPush = ivVisiterPush;
    this.rlChatfgTopGroup = rlChatfgTopGroup;
    this.rlChatfgTopMypraise = rlChatfgTopMypraise;
    this.rlChatfgTopVisitor = rlChatfgTopVisitor;
    this.tvChatfgTopGroup = tvChatfgTopGroup;
    this.tvChatfgTopMypraise = tvChatfgTopMypraise;
    this.tvChatfgTopVisitor = tvChatfgTopVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatfragmentToplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatfragmentToplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
    // parent. It also returns the layout's own root rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.chatfragment_toplayout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatfragmentToplayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id holding the id that failed. Lookups run in the listed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.iv_group_push;
      ImageView ivGroupPush = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupPush == null) {
        break missingId;
      }

      id = R.id.iv_likeme_push;
      ImageView ivLikemePush = ViewBindings.findChildViewById(rootView, id);
      if (ivLikemePush == null) {
        break missingId;
      }

      id = R.id.iv_visiter_push;
      ImageView ivVisiterPush = ViewBindings.findChildViewById(rootView, id);
      if (ivVisiterPush == null) {
        break missingId;
      }

      id = R.id.rl_chatfg_top_group;
      RelativeLayout rlChatfgTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlChatfgTopGroup == null) {
        break missingId;
      }

      id = R.id.rl_chatfg_top_mypraise;
      RelativeLayout rlChatfgTopMypraise = ViewBindings.findChildViewById(rootView, id);
      if (rlChatfgTopMypraise == null) {
        break missingId;
      }

      id = R.id.rl_chatfg_top_visitor;
      RelativeLayout rlChatfgTopVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rlChatfgTopVisitor == null) {
        break missingId;
      }

      id = R.id.tv_chatfg_top_group;
      TextView tvChatfgTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfgTopGroup == null) {
        break missingId;
      }

      id = R.id.tv_chatfg_top_mypraise;
      TextView tvChatfgTopMypraise = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfgTopMypraise == null) {
        break missingId;
      }

      id = R.id.tv_chatfg_top_visitor;
      TextView tvChatfgTopVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfgTopVisitor == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ChatfragmentToplayoutBinding(((LinearLayout) rootView), ivGroupPush, ivLikemePush,
          ivVisiterPush, rlChatfgTopGroup, rlChatfgTopMypraise, rlChatfgTopVisitor,
          tvChatfgTopGroup, tvChatfgTopMypraise, tvChatfgTopVisitor);
    }
    // getResourceName turns the numeric id into its full name, of the form
    // package:id/iv_group_push, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
