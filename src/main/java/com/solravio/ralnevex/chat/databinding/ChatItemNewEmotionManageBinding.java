/*
 * Holds typed references to the views of the chat_item_new_emotion_manage layout: a
 * ConstraintLayout root with an emotion image, a drag handle image, a delete text and a name text.
 * inflate builds the view tree and hands it to bind. bind finds each child by id and throws with
 * the resource name of the first missing one.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ChatItemNewEmotionManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatIvEmotionManage;

  @NonNull
  public final AppCompatImageView chatIvItemEmotionManageDrag;

  @NonNull
  public final CardTextView chatTvEmotionManageDelete;

  @NonNull
  public final AppCompatTextView chatTvEmotionManageName;

  /**
   * Same view as rootView; bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout parent;

  public ChatItemNewEmotionManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatIvEmotionManage,
      @NonNull AppCompatImageView chatIvItemEmotionManageDrag,
      @NonNull CardTextView chatTvEmotionManageDelete,
      @NonNull AppCompatTextView chatTvEmotionManageName, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.chatIvEmotionManage = chatIvEmotionManage;
    this.chatIvItemEmotionManageDrag = chatIvItemEmotionManageDrag;
    this.chatTvEmotionManageDelete = chatTvEmotionManageDelete;
    this.chatTvEmotionManageName = chatTvEmotionManageName;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemNewEmotionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemNewEmotionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_item_new_emotion_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemNewEmotionManageBinding bind(@NonNull View rootView) {
    int id;
    // The four children are checked in declaration order, and id keeps the last id tried. The
    // exception after the block therefore names the first view that is absent.
    missingId: {
      id = R.id.chat_iv_emotion_manage;
      AppCompatImageView chatIvEmotionManage = ViewBindings.findChildViewById(rootView, id);
      if (chatIvEmotionManage == null) {
        break missingId;
      }

      id = R.id.chat_iv_item_emotion_manage_drag;
      AppCompatImageView chatIvItemEmotionManageDrag = ViewBindings.findChildViewById(rootView, id);
      if (chatIvItemEmotionManageDrag == null) {
        break missingId;
      }

      id = R.id.chat_tv_emotion_manage_delete;
      CardTextView chatTvEmotionManageDelete = ViewBindings.findChildViewById(rootView, id);
      if (chatTvEmotionManageDelete == null) {
        break missingId;
      }

      id = R.id.chat_tv_emotion_manage_name;
      AppCompatTextView chatTvEmotionManageName = ViewBindings.findChildViewById(rootView, id);
      if (chatTvEmotionManageName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is built.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ChatItemNewEmotionManageBinding((ConstraintLayout) rootView,
          chatIvEmotionManage, chatIvItemEmotionManageDrag, chatTvEmotionManageDelete,
          chatTvEmotionManageName, parent);
    }
    // Reached only by breaking out of the block. The resource name makes the failing id readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
