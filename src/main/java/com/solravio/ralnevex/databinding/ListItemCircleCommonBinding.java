/*
 * Holds typed references to a list row rooted in a LinearLayout and to its thirteen child views: a
 * RecyclerView, two CircleImageViews, a FrameLayout, two LinearLayouts, six TextViews and a
 * LongClickTextView. Both inflate overloads create the row from list_item_circle_common and hand
 * it to bind. bind looks up every child by ID in a fixed order and stops at the first one that is
 * absent. Every field is final and set once in the constructor, so a holder always points at the
 * views of the row it was built from.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.LongClickTextView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListItemCircleCommonBinding implements ViewBinding {
  /**
   * This is the object returned by getRoot; bind obtains it by casting its argument, not by a
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final TextView tvAddress;

  /**
   * The declared type matters: bind assigns the tv_content lookup to a LongClickTextView, so a row
   * whose tv_content has another class fails with ClassCastException during bind.
   */
  @NonNull
  public final LongClickTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranType;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final TextView tvWatchCount;

  public ListItemCircleCommonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imgList, @NonNull CircleImageView ivCountry,
      @NonNull CircleImageView ivHeader, @NonNull FrameLayout layoutImg,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout llTranslate,
      @NonNull TextView tvAddress, @NonNull LongClickTextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTranType,
      @NonNull TextView tvTranslateContent, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.ivCountry = ivCountry;
    this.ivHeader = ivHeader;
    this.layoutImg = layoutImg;
    this.layoutLocation = layoutLocation;
    this.llTranslate = llTranslate;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTranType = tvTranType;
    this.tvTranslateContent = tvTranslateContent;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned row still has to be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attachment happens only through the
    // explicit addView below. That call throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.list_item_circle_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircleCommonBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means that a break leaves id holding the missing child's ID.
    // With img_list present but iv_country absent, for example, id is R.id.iv_country when control
    // reaches the throw.
    missingId: {
      id = R.id.img_list;
      // The lookup's result is cast to the declared local type, so a view with the right ID but
      // the wrong class throws ClassCastException rather than leading to the missing-ID path.
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_img;
      FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tran_type;
      TextView tvTranType = ViewBindings.findChildViewById(rootView, id);
      if (tvTranType == null) {
        break missingId;
      }

      id = R.id.tv_translate_content;
      TextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemCircleCommonBinding((LinearLayout) rootView, imgList, ivCountry, ivHeader,
          layoutImg, layoutLocation, llTranslate, tvAddress, tvContent, tvName, tvTime,
          tvTranType, tvTranslateContent, tvWatchCount);
    }
    // getResourceName yields the package:type/entry name, so a missing tv_time gives a message
    // ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
