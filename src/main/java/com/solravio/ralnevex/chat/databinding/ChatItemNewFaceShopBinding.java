/*
 * Holds typed references to the views of the chat_item_new_face_shop layout: a ConstraintLayout
 * root with a gift group, gift and head images, and texts for background, download, expiry time,
 * name and price. inflate builds the view tree and hands it to bind. bind looks up all eight
 * children by id and throws with the resource name of the first one it cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ChatItemNewFaceShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility
   * to every view it references, so the gift views can be shown or hidden together.
   */
  @NonNull
  public final Group chatNewFaceShopGroupGift;

  @NonNull
  public final AppCompatImageView chatNewFaceShopIvGift;

  @NonNull
  public final AppCompatImageView chatNewFaceShopIvHead;

  @NonNull
  public final AppCompatTextView chatNewFaceShopTvBg;

  @NonNull
  public final CardTextView chatNewFaceShopTvDownload;

  @NonNull
  public final AppCompatTextView chatNewFaceShopTvExptime;

  @NonNull
  public final AppCompatTextView chatNewFaceShopTvName;

  @NonNull
  public final CardTextView chatNewFaceShopTvPrice;

  /**
   * Unlike the other item bindings here, no second alias of the root is kept. All eight children
   * arrive already found by bind.
   */
  public ChatItemNewFaceShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group chatNewFaceShopGroupGift,
      @NonNull AppCompatImageView chatNewFaceShopIvGift,
      @NonNull AppCompatImageView chatNewFaceShopIvHead,
      @NonNull AppCompatTextView chatNewFaceShopTvBg,
      @NonNull CardTextView chatNewFaceShopTvDownload,
      @NonNull AppCompatTextView chatNewFaceShopTvExptime,
      @NonNull AppCompatTextView chatNewFaceShopTvName,
      @NonNull CardTextView chatNewFaceShopTvPrice) {
    this.rootView = rootView;
    this.chatNewFaceShopGroupGift = chatNewFaceShopGroupGift;
    this.chatNewFaceShopIvGift = chatNewFaceShopIvGift;
    this.chatNewFaceShopIvHead = chatNewFaceShopIvHead;
    this.chatNewFaceShopTvBg = chatNewFaceShopTvBg;
    this.chatNewFaceShopTvDownload = chatNewFaceShopTvDownload;
    this.chatNewFaceShopTvExptime = chatNewFaceShopTvExptime;
    this.chatNewFaceShopTvName = chatNewFaceShopTvName;
    this.chatNewFaceShopTvPrice = chatNewFaceShopTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemNewFaceShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemNewFaceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached by hand. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_new_face_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemNewFaceShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of the block leaves id naming the
    // view just missed. Later lookups are then skipped.
    missingId: {
      id = R.id.chat_new_face_shop_group_gift;
      // findChildViewById searches below rootView for a view with this id and returns null when it
      // finds none.
      Group chatNewFaceShopGroupGift = ViewBindings.findChildViewById(rootView, id);
      if (chatNewFaceShopGroupGift == null) {
        break missingId;
      }

      id = R.id.chat_new_face_shop_iv_gift;
      AppCompatImageView chatNewFaceShopIvGift = ViewBindings.findChildViewById(rootView, id);
      if (chatNewFaceShopIvGift == null) {
        break missingId;
      }

      id = R.id.chat_new_face_shop_iv_head;
      AppCompatImageView chatNewFaceShopIvHead = ViewBindings.findChildViewById(rootView, id);
      if (chatNewFaceShopIvHead == null) {
        break missingId;
      }

      id = R.id.chat_new_face_shop_tv_bg;
      AppCompatTextView chatNewFaceShopTvBg = ViewBindings.findChildViewById(rootView, id);
      if (chatNewFaceShopTvBg == null) {
        break missingId;
      }

      id = R.id.chat_new_face_shop_tv_download;
      CardTextView chatNewFaceShopTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (chatNewFaceShopTvDownload == null) {
        break missingId;
      }

      id = R.id.chat_new_face_shop_tv_exptime;
      AppCompatTextView chatNewFaceShopTvExptime = ViewBindings.findChildViewById(rootView, id);
      if (chatNewFaceShopTvExptime == null) {
        break missingId;
      }

      id = R.id.chat_new_face_shop_tv_name;
      AppCompatTextView chatNewFaceShopTvName = ViewBindings.findChildViewById(rootView, id);
      if (chatNewFaceShopTvName == null) {
        break missingId;
      }

      id = R.id.chat_new_face_shop_tv_price;
      CardTextView chatNewFaceShopTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (chatNewFaceShopTvPrice == null) {
        break missingId;
      }

      // The root cast requires rootView to be a ConstraintLayout, or it throws ClassCastException.
      return new ChatItemNewFaceShopBinding((ConstraintLayout) rootView,
          chatNewFaceShopGroupGift, chatNewFaceShopIvGift, chatNewFaceShopIvHead,
          chatNewFaceShopTvBg, chatNewFaceShopTvDownload, chatNewFaceShopTvExptime,
          chatNewFaceShopTvName, chatNewFaceShopTvPrice);
    }
    // Reached only when a lookup returned null. The message carries the resource name of that id,
    // not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
