/*
 * Typed binding for R.layout.chat_top_message, whose root is a LinearLayout. inflate creates the
 * view tree, optionally adds it to a parent, and passes it to bind. bind resolves eight required
 * descendants in declaration order. It either returns an instance holding them all or throws a
 * NullPointerException naming the first ID it could not find. Fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.solravio.ralnevex.databinding;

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

import com.solravio.ralnevex.R;

public final class ChatTopMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatTopMessageLeft;

  @NonNull
  public final ImageView ivChatTopMessageRight;

  @NonNull
  public final LinearLayout llChatTopMessage;

  @NonNull
  public final LinearLayout llChatTopMessageLeft;

  @NonNull
  public final LinearLayout llChatTopMessageRight;

  @NonNull
  public final TextView tvChatTopMessageLeft;

  @NonNull
  public final TextView tvChatTopMessageRight;

  @NonNull
  public final TextView tvMessageChatError;

  /**
   * Field assignment only. Argument order must mirror the call in bind, because adjacent
   * parameters share types and a swap would not be caught by the compiler.
   */
  public ChatTopMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChatTopMessageLeft, @NonNull ImageView ivChatTopMessageRight,
      @NonNull LinearLayout llChatTopMessage, @NonNull LinearLayout llChatTopMessageLeft,
      @NonNull LinearLayout llChatTopMessageRight, @NonNull TextView tvChatTopMessageLeft,
      @NonNull TextView tvChatTopMessageRight, @NonNull TextView tvMessageChatError) {
    this.rootView = rootView;
    this.ivChatTopMessageLeft = ivChatTopMessageLeft;
    this.ivChatTopMessageRight = ivChatTopMessageRight;
    this.llChatTopMessage = llChatTopMessage;
    this.llChatTopMessageLeft = llChatTopMessageLeft;
    this.llChatTopMessageRight = llChatTopMessageRight;
    this.tvChatTopMessageLeft = tvChatTopMessageLeft;
    this.tvChatTopMessageRight = tvChatTopMessageRight;
    this.tvMessageChatError = tvMessageChatError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes have no container to produce LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching LayoutParams. attachToRoot stays
    // false so the returned view is the layout root.
    View root = inflater.inflate(R.layout.chat_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTopMessageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a break, id still holds the failing lookup's ID. For instance, if
    // ll_chat_top_message_left is missing, the first three lookups succeed and that name ends the
    // message.
    missingId: {
      id = R.id.iv_chat_top_message_left;
      ImageView ivChatTopMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTopMessageLeft == null) {
        break missingId;
      }

      id = R.id.iv_chat_top_message_right;
      ImageView ivChatTopMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTopMessageRight == null) {
        break missingId;
      }

      id = R.id.ll_chat_top_message;
      LinearLayout llChatTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (llChatTopMessage == null) {
        break missingId;
      }

      id = R.id.ll_chat_top_message_left;
      LinearLayout llChatTopMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (llChatTopMessageLeft == null) {
        break missingId;
      }

      id = R.id.ll_chat_top_message_right;
      LinearLayout llChatTopMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (llChatTopMessageRight == null) {
        break missingId;
      }

      id = R.id.tv_chat_top_message_left;
      TextView tvChatTopMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTopMessageLeft == null) {
        break missingId;
      }

      id = R.id.tv_chat_top_message_right;
      TextView tvChatTopMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTopMessageRight == null) {
        break missingId;
      }

      id = R.id.tv_message_chat_error;
      TextView tvMessageChatError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageChatError == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ChatTopMessageBinding((LinearLayout) rootView, ivChatTopMessageLeft,
          ivChatTopMessageRight, llChatTopMessage, llChatTopMessageLeft, llChatTopMessageRight,
          tvChatTopMessageLeft, tvChatTopMessageRight, tvMessageChatError);
    }
    // Converts the numeric ID into its full resource name so the exception identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
