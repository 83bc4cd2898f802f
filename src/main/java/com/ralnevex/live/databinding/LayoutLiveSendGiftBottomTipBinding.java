/*
 * Binds the layout_live_send_gift_bottom_tip layout, a FrameLayout holding a close button, gift
 * and head images, two card text views and title and content texts. inflate creates the view tree
 * and always ends in bind; bind resolves all seven children one by one and returns only when every
 * one is present. The first absent child stops the search and its ID becomes the text of the
 * NullPointerException, so later children are not checked.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class LayoutLiveSendGiftBottomTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each field below is a direct reference into the inflated tree, set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final CardImageView ivClose;

  @NonNull
  public final CircleImageView ivGift;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final CardTextView tvGold;

  @NonNull
  public final CardTextView tvSend;

  @NonNull
  public final TextView tvSendGiftContent;

  @NonNull
  public final TextView tvSendGiftTitle;

  public LayoutLiveSendGiftBottomTipBinding(@NonNull FrameLayout rootView,
      @NonNull CardImageView ivClose, @NonNull CircleImageView ivGift,
      @NonNull CircleImageView ivHeadIcon, @NonNull CardTextView tvGold,
      @NonNull CardTextView tvSend, @NonNull TextView tvSendGiftContent,
      @NonNull TextView tvSendGiftTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHeadIcon = ivHeadIcon;
    this.tvGold = tvGold;
    this.tvSend = tvSend;
    this.tvSendGiftContent = tvSendGiftContent;
    this.tvSendGiftTitle = tvSendGiftTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSendGiftBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with a non-null parent the root gets
   * that parent's layout params either way.
   */
  @NonNull
  public static LayoutLiveSendGiftBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_send_gift_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSendGiftBottomTipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Example: if iv_head_icon is missing, iv_close and iv_gift resolve, the third check breaks
      // out with id set to R.id.iv_head_icon, and tv_gold onward are never looked up.
      id = R.id.iv_close;
      CardImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      CircleImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      CircleImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      // tv_gold and tv_send must be CardTextView in the layout; the generic lookup result is cast
      // on assignment, so another widget type there throws ClassCastException rather than the
      // missing-view error.
      id = R.id.tv_gold;
      CardTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_send;
      CardTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_content;
      TextView tvSendGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_title;
      TextView tvSendGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all lookups, so a different root type surfaces
      // as ClassCastException.
      return new LayoutLiveSendGiftBottomTipBinding((FrameLayout) rootView, ivClose, ivGift,
          ivHeadIcon, tvGold, tvSend, tvSendGiftContent, tvSendGiftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
