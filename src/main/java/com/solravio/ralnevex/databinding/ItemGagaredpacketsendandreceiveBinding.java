/*
 * Holds typed references to the views of the item_gagaredpacketsendandreceive layout: a
 * LinearLayout root with two images, a nested LinearLayout and four text views. Callers can
 * inflate the layout through either inflate overload, or pass an already inflated root to bind.
 * Both routes end in bind, which looks up each child by id and hands the results to the
 * constructor. After that the binding only stores references, so its views stay owned by the
 * hierarchy they came from.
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

public final class ItemGagaredpacketsendandreceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivRedpacketImage;

  @NonNull
  public final LinearLayout llRedpacketName;

  @NonNull
  public final TextView tvRedpacketMoney;

  @NonNull
  public final TextView tvRedpacketName;

  @NonNull
  public final TextView tvRedpacketStatus;

  @NonNull
  public final TextView tvRedpacketTime;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was found
   * under rootView.
   */
  public ItemGagaredpacketsendandreceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGold, @NonNull ImageView ivRedpacketImage,
      @NonNull LinearLayout llRedpacketName, @NonNull TextView tvRedpacketMoney,
      @NonNull TextView tvRedpacketName, @NonNull TextView tvRedpacketStatus,
      @NonNull TextView tvRedpacketTime) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.ivRedpacketImage = ivRedpacketImage;
    this.llRedpacketName = llRedpacketName;
    this.tvRedpacketMoney = tvRedpacketMoney;
    this.tvRedpacketName = tvRedpacketName;
    this.tvRedpacketStatus = tvRedpacketStatus;
    this.tvRedpacketTime = tvRedpacketTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its input, so callers attach or display this
    // view rather than any child.
    return rootView;
  }

  @NonNull
  public static ItemGagaredpacketsendandreceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGagaredpacketsendandreceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false defers
    // attaching; when attachToParent is true the parent is dereferenced, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_gagaredpacketsendandreceive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGagaredpacketsendandreceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still
    // holding that view's id; for example, if iv_gold is found but iv_redpacket_image is not, the
    // message names iv_redpacket_image and the remaining five lookups never run.
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_image;
      ImageView ivRedpacketImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketImage == null) {
        break missingId;
      }

      id = R.id.ll_redpacket_name;
      LinearLayout llRedpacketName = ViewBindings.findChildViewById(rootView, id);
      if (llRedpacketName == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_money;
      TextView tvRedpacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacketMoney == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_name;
      TextView tvRedpacketName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacketName == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_status;
      TextView tvRedpacketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacketStatus == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_time;
      TextView tvRedpacketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacketTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root being bound is not a LinearLayout.
      return new ItemGagaredpacketsendandreceiveBinding((LinearLayout) rootView, ivGold,
          ivRedpacketImage, llRedpacketName, tvRedpacketMoney, tvRedpacketName, tvRedpacketStatus,
          tvRedpacketTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
