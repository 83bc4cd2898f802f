/*
 * View binding for the buy-emotion dialog layout. inflate builds the view tree from
 * chat_dialog_buy_emotion, and bind resolves the named children against the root, returning a
 * binding only when all of them exist. Callers reach the dialog's views through the public final
 * fields and reach the root through getRoot.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Holds the buy-emotion dialog's ten child views under a DalvotorRelativeLayout root. Every one is
 * required.
 */
public final class ChatDialogBuyEmotionBinding implements ViewBinding {

  @NonNull
  public final DalvotorRelativeLayout rootView;

  @NonNull
  public final DalvotorTextview chatBuyEmotionDialogName;

  @NonNull
  public final DalvotorTextview chatBuyEmotionDialogPrice;

  @NonNull
  public final DalvotorImageView chatBuyEmotionDialogTopBack;

  @NonNull
  public final CardImageView chatBuyEmotionDialogTopImg;

  @NonNull
  public final DalvotorTextview chatBuyEmotionDialogTopName;

  @NonNull
  public final LinearLayout give;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  public ChatDialogBuyEmotionBinding(@NonNull DalvotorRelativeLayout rootView,
      @NonNull DalvotorTextview chatBuyEmotionDialogName,
      @NonNull DalvotorTextview chatBuyEmotionDialogPrice,
      @NonNull DalvotorImageView chatBuyEmotionDialogTopBack,
      @NonNull CardImageView chatBuyEmotionDialogTopImg,
      @NonNull DalvotorTextview chatBuyEmotionDialogTopName, @NonNull LinearLayout give,
      @NonNull LinearLayout llBuy, @NonNull TextView tvBuy, @NonNull TextView tvFree,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.chatBuyEmotionDialogName = chatBuyEmotionDialogName;
    this.chatBuyEmotionDialogPrice = chatBuyEmotionDialogPrice;
    this.chatBuyEmotionDialogTopBack = chatBuyEmotionDialogTopBack;
    this.chatBuyEmotionDialogTopImg = chatBuyEmotionDialogTopImg;
    this.chatBuyEmotionDialogTopName = chatBuyEmotionDialogTopName;
    this.give = give;
    this.llBuy = llBuy;
    this.tvBuy = tvBuy;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public DalvotorRelativeLayout getRoot() {
    // Returns the root instance that bind received, typed as its concrete layout class.
    return rootView;
  }

  @NonNull
  public static ChatDialogBuyEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which gives a detached tree whose
    // root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogBuyEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only supplies layout params. Attaching is done by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_dialog_buy_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogBuyEmotionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID just searched. The lookups run top to bottom, so if several views are absent,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.chat_buy_emotion_dialog_name;
      DalvotorTextview chatBuyEmotionDialogName = ViewBindings.findChildViewById(rootView, id);
      if (chatBuyEmotionDialogName == null) {
        break missingId;
      }

      id = R.id.chat_buy_emotion_dialog_price;
      DalvotorTextview chatBuyEmotionDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (chatBuyEmotionDialogPrice == null) {
        break missingId;
      }

      id = R.id.chat_buy_emotion_dialog_top_back;
      DalvotorImageView chatBuyEmotionDialogTopBack = ViewBindings.findChildViewById(rootView, id);
      if (chatBuyEmotionDialogTopBack == null) {
        break missingId;
      }

      id = R.id.chat_buy_emotion_dialog_top_img;
      CardImageView chatBuyEmotionDialogTopImg = ViewBindings.findChildViewById(rootView, id);
      if (chatBuyEmotionDialogTopImg == null) {
        break missingId;
      }

      id = R.id.chat_buy_emotion_dialog_top_name;
      DalvotorTextview chatBuyEmotionDialogTopName = ViewBindings.findChildViewById(rootView, id);
      if (chatBuyEmotionDialogTopName == null) {
        break missingId;
      }

      id = R.id.give;
      LinearLayout give = ViewBindings.findChildViewById(rootView, id);
      if (give == null) {
        break missingId;
      }

      // The remaining lookups cover the buy row and the three plain text views; ViewBindings
      // searches the root's descendants, so these views may sit at any depth.
      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a DalvotorRelativeLayout.
      return new ChatDialogBuyEmotionBinding((DalvotorRelativeLayout) rootView,
          chatBuyEmotionDialogName, chatBuyEmotionDialogPrice, chatBuyEmotionDialogTopBack,
          chatBuyEmotionDialogTopImg, chatBuyEmotionDialogTopName, give, llBuy, tvBuy, tvFree,
          tvPrice);
    }
    // Only reached through a break; getResourceName turns the numeric ID into its resource name,
    // so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that want to handle a layout missing a
    // view must catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
