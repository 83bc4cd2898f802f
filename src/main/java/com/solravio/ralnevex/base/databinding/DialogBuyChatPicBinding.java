/*
 * Binds the dialog_buy_chat_pic layout, whose RelativeLayout root holds two Buttons, an ImageView,
 * a LinearLayout and three TextViews, all required. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves the seven children by ID in a fixed order.
 * It either builds one object with final references to them or throws, naming the first absent ID.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class DialogBuyChatPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvHintLimt;

  @NonNull
  public final TextView tvHintVip;

  @NonNull
  public final TextView tvNeedPay;

  /**
   * Assigns the seven children and the root unchecked; the annotations alone do not stop null
   * arguments.
   */
  public DialogBuyChatPicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnUpdate, @NonNull ImageView ivClose, @NonNull LinearLayout llMain,
      @NonNull TextView tvHintLimt, @NonNull TextView tvHintVip, @NonNull TextView tvNeedPay) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.tvHintLimt = tvHintLimt;
    this.tvHintVip = tvHintVip;
    this.tvNeedPay = tvNeedPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyChatPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and its layout params are left for
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyChatPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; attaching happens next only when
    // asked, and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_chat_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyChatPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the order btn_buy, btn_update, iv_close, ll_main, then the three TextViews.
    // If iv_close is missing, both buttons are found, id holds R.id.iv_close at the break, and the
    // remaining lookups never run.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_hint_limt;
      TextView tvHintLimt = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLimt == null) {
        break missingId;
      }

      id = R.id.tv_hint_vip;
      TextView tvHintVip = ViewBindings.findChildViewById(rootView, id);
      if (tvHintVip == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException for any other root type.
      return new DialogBuyChatPicBinding((RelativeLayout) rootView, btnBuy, btnUpdate, ivClose,
          llMain, tvHintLimt, tvHintVip, tvNeedPay);
    }
    // getResourceName gives the ID's full name for the message, so a missing view is identified by
    // its layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
