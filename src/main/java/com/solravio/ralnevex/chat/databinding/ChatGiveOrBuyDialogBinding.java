/*
 * Holds direct references to the three text views of the chat_give_or_buy_dialog layout, whose
 * root is a RelativeLayout, so callers reach them without repeated lookups. Each inflate overload
 * inflates the layout without attaching it, adds it to the parent only when asked, and then passes
 * the root to bind. bind looks up each child by ID and throws a NullPointerException naming the
 * first ID it cannot find. Every field is final and is set once in the constructor.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class ChatGiveOrBuyDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView chatGiveOrBuyCancle;

  @NonNull
  public final AppCompatTextView chatGiveOrBuyComfirm;

  @NonNull
  public final AppCompatTextView chatGiveOrBuyMessage;

  public ChatGiveOrBuyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView chatGiveOrBuyCancle,
      @NonNull AppCompatTextView chatGiveOrBuyComfirm,
      @NonNull AppCompatTextView chatGiveOrBuyMessage) {
    this.rootView = rootView;
    this.chatGiveOrBuyCancle = chatGiveOrBuyCancle;
    this.chatGiveOrBuyComfirm = chatGiveOrBuyComfirm;
    this.chatGiveOrBuyMessage = chatGiveOrBuyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiveOrBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes of the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiveOrBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so the root handed to bind is
    // the inflated view and not the parent. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.chat_give_or_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiveOrBuyDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // view that was not found.
    int id;
    // The lookups run in a fixed order: chat_give_or_buy_cancle, then chat_give_or_buy_comfirm,
    // then chat_give_or_buy_message. The first null leaves the block, and any later IDs are not
    // checked.
    missingId: {
      id = R.id.chat_give_or_buy_cancle;
      AppCompatTextView chatGiveOrBuyCancle = ViewBindings.findChildViewById(rootView, id);
      if (chatGiveOrBuyCancle == null) {
        break missingId;
      }

      id = R.id.chat_give_or_buy_comfirm;
      AppCompatTextView chatGiveOrBuyComfirm = ViewBindings.findChildViewById(rootView, id);
      if (chatGiveOrBuyComfirm == null) {
        break missingId;
      }

      id = R.id.chat_give_or_buy_message;
      AppCompatTextView chatGiveOrBuyMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatGiveOrBuyMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ChatGiveOrBuyDialogBinding((RelativeLayout) rootView, chatGiveOrBuyCancle,
          chatGiveOrBuyComfirm, chatGiveOrBuyMessage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
