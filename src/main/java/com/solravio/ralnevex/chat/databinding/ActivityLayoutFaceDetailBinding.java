/*
 * Holds references to the views of the activity_layout_face_detail layout, a ConstraintLayout
 * root, in nineteen fields. inflate builds the tree and passes its root to bind. bind looks up
 * seventeen children by id in a fixed order and casts the root for the parent field. It then
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public final class ActivityLayoutFaceDetailBinding implements ViewBinding {
  /**
   * rootView and parent are the same ConstraintLayout, since bind fills both from the root it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that holds no children; the visibility set on it is applied
   * to the views it references.
   */
  @NonNull
  public final Group chatConNewFaceTop;

  @NonNull
  public final DalvotorImageView chatFaceDetailImgBack;

  @NonNull
  public final AppCompatImageView chatIvNewFaceDetailTop;

  @NonNull
  public final AppCompatImageView chatIvSentHead;

  @NonNull
  public final Group chatSendGroup;

  @NonNull
  public final AppCompatTextView chatTvNewFaceDetailHeaderName;

  @NonNull
  public final AppCompatTextView chatTvNewFaceDetailHeaderPrice;

  @NonNull
  public final AppCompatTextView chatTvSentName;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final DalvotorTextView title;

  /**
   * titleBg and viewBg are typed as plain View, so bind only checks that a view with each id
   * exists, not its class.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewBg;

  /**
   * Parameters come in the same order bind resolves them; the constructor just stores them and
   * makes no null or type checks of its own.
   */
  public ActivityLayoutFaceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group chatConNewFaceTop, @NonNull DalvotorImageView chatFaceDetailImgBack,
      @NonNull AppCompatImageView chatIvNewFaceDetailTop,
      @NonNull AppCompatImageView chatIvSentHead, @NonNull Group chatSendGroup,
      @NonNull AppCompatTextView chatTvNewFaceDetailHeaderName,
      @NonNull AppCompatTextView chatTvNewFaceDetailHeaderPrice,
      @NonNull AppCompatTextView chatTvSentName, @NonNull ConstraintLayout conTop,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llPrice,
      @NonNull ConstraintLayout parent, @NonNull DalvotorTextView title, @NonNull View titleBg,
      @NonNull TextView tvBuy, @NonNull TextView tvFree, @NonNull TextView tvPrice,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.chatConNewFaceTop = chatConNewFaceTop;
    this.chatFaceDetailImgBack = chatFaceDetailImgBack;
    this.chatIvNewFaceDetailTop = chatIvNewFaceDetailTop;
    this.chatIvSentHead = chatIvSentHead;
    this.chatSendGroup = chatSendGroup;
    this.chatTvNewFaceDetailHeaderName = chatTvNewFaceDetailHeaderName;
    this.chatTvNewFaceDetailHeaderPrice = chatTvNewFaceDetailHeaderPrice;
    this.chatTvSentName = chatTvSentName;
    this.conTop = conTop;
    this.llBuy = llBuy;
    this.llPrice = llPrice;
    this.parent = parent;
    this.title = title;
    this.titleBg = titleBg;
    this.tvBuy = tvBuy;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params to the inflated root.
    // The addView below does the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_layout_face_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved with ViewBindings.findChildViewById, which returns the view as the
   * requested type. A view with the right id but another class fails its assignment with
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static ActivityLayoutFaceDetailBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the first view not found
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so only one id is reported. If both
      // ll_buy and tv_price were absent, id would still hold R.id.ll_buy when the label is left,
      // and tv_price would never be looked up.
      id = R.id.chat_con_new_face_top;
      Group chatConNewFaceTop = ViewBindings.findChildViewById(rootView, id);
      if (chatConNewFaceTop == null) {
        break missingId;
      }

      id = R.id.chat_face_detail_img_back;
      DalvotorImageView chatFaceDetailImgBack = ViewBindings.findChildViewById(rootView, id);
      if (chatFaceDetailImgBack == null) {
        break missingId;
      }

      id = R.id.chat_iv_new_face_detail_top;
      AppCompatImageView chatIvNewFaceDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (chatIvNewFaceDetailTop == null) {
        break missingId;
      }

      id = R.id.chat_iv_sent_head;
      AppCompatImageView chatIvSentHead = ViewBindings.findChildViewById(rootView, id);
      if (chatIvSentHead == null) {
        break missingId;
      }

      id = R.id.chat_send_group;
      Group chatSendGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatSendGroup == null) {
        break missingId;
      }

      id = R.id.chat_tv_new_face_detail_header_name;
      AppCompatTextView chatTvNewFaceDetailHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (chatTvNewFaceDetailHeaderName == null) {
        break missingId;
      }

      id = R.id.chat_tv_new_face_detail_header_price;
      AppCompatTextView chatTvNewFaceDetailHeaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (chatTvNewFaceDetailHeaderPrice == null) {
        break missingId;
      }

      id = R.id.chat_tv_sent_name;
      AppCompatTextView chatTvSentName = ViewBindings.findChildViewById(rootView, id);
      if (chatTvSentName == null) {
        break missingId;
      }

      id = R.id.con_top;
      ConstraintLayout conTop = ViewBindings.findChildViewById(rootView, id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // parent is not looked up: it is the root itself, so it has no id check. A root that is not
      // a ConstraintLayout throws ClassCastException here, after the eleven lookups above have
      // succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.title;
      DalvotorTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already stored in parent.
      return new ActivityLayoutFaceDetailBinding((ConstraintLayout) rootView, chatConNewFaceTop,
          chatFaceDetailImgBack, chatIvNewFaceDetailTop, chatIvSentHead, chatSendGroup,
          chatTvNewFaceDetailHeaderName, chatTvNewFaceDetailHeaderPrice, chatTvSentName, conTop,
          llBuy, llPrice, parent, title, titleBg, tvBuy, tvFree, tvPrice, viewBg);
    }
    // Reached only through break missingId. getResourceName turns the stored id into its full name
    // of the form package:id/entry, for example ending in id/view_bg when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
