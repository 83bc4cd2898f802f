/*
 * Gives typed access to the activity_gagaredpacket layout. Its LinearLayout root holds an avatar
 * image, a name, two cursor images, send and receive sections with money and count text, and a
 * ViewPager. inflate builds the view tree and hands it to bind. bind resolves all twelve children
 * by id before constructing anything, so it never returns a partly filled binding. None of these
 * children is an included layout, so every field is a plain view reference.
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
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ActivityGagaredpacketBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, returned by getRoot. bind fills it by casting the passed view, not
   * by searching for it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the library's NiceImageView. If the view under this id is some other class, the
   * generic lookup's implicit cast throws ClassCastException when the result is assigned in bind.
   */
  @NonNull
  public final NiceImageView ivGagaredpacketAvart;

  @NonNull
  public final ImageView ivRedpacketCursorReceive;

  @NonNull
  public final ImageView ivRedpacketCursorSend;

  @NonNull
  public final LinearLayout llGagaredpacketBar;

  @NonNull
  public final LinearLayout llGagaredpacketMreceive;

  @NonNull
  public final LinearLayout llGagaredpacketMsend;

  @NonNull
  public final TextView tvGagaredpacketName;

  @NonNull
  public final TextView tvGagaredpacketReceivemoney;

  @NonNull
  public final TextView tvGagaredpacketReceivenumber;

  @NonNull
  public final TextView tvGagaredpacketSendmoney;

  @NonNull
  public final TextView tvGagaredpacketSendnumber;

  /**
   * The pager itself; this binding only holds the reference and sets up nothing on it.
   */
  @NonNull
  public final ViewPager vpGagaredpacket;

  /**
   * Assigns each argument unchanged and performs no checks. Constructing it directly, bypassing
   * bind, allows null fields despite the annotations.
   */
  public ActivityGagaredpacketBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivGagaredpacketAvart,
      @NonNull ImageView ivRedpacketCursorReceive, @NonNull ImageView ivRedpacketCursorSend,
      @NonNull LinearLayout llGagaredpacketBar, @NonNull LinearLayout llGagaredpacketMreceive,
      @NonNull LinearLayout llGagaredpacketMsend, @NonNull TextView tvGagaredpacketName,
      @NonNull TextView tvGagaredpacketReceivemoney, @NonNull TextView tvGagaredpacketReceivenumber,
      @NonNull TextView tvGagaredpacketSendmoney, @NonNull TextView tvGagaredpacketSendnumber,
      @NonNull ViewPager vpGagaredpacket) {
    this.rootView = rootView;
    this.ivGagaredpacketAvart = ivGagaredpacketAvart;
    this.ivRedpacketCursorReceive = ivRedpacketCursorReceive;
    this.ivRedpacketCursorSend = ivRedpacketCursorSend;
    this.llGagaredpacketBar = llGagaredpacketBar;
    this.llGagaredpacketMreceive = llGagaredpacketMreceive;
    this.llGagaredpacketMsend = llGagaredpacketMsend;
    this.tvGagaredpacketName = tvGagaredpacketName;
    this.tvGagaredpacketReceivemoney = tvGagaredpacketReceivemoney;
    this.tvGagaredpacketReceivenumber = tvGagaredpacketReceivenumber;
    this.tvGagaredpacketSendmoney = tvGagaredpacketSendmoney;
    this.tvGagaredpacketSendnumber = tvGagaredpacketSendnumber;
    this.vpGagaredpacket = vpGagaredpacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGagaredpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates detached, with no parent layout params, and binds the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGagaredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only layout params. With
    // attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gagaredpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGagaredpacketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id in id before searching. For example, if only tv_gagaredpacket_name
      // is missing, the first six lookups succeed, the seventh breaks, and id names that TextView.
      id = R.id.iv_gagaredpacket_avart;
      NiceImageView ivGagaredpacketAvart = ViewBindings.findChildViewById(rootView, id);
      if (ivGagaredpacketAvart == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_cursor_receive;
      ImageView ivRedpacketCursorReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketCursorReceive == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_cursor_send;
      ImageView ivRedpacketCursorSend = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketCursorSend == null) {
        break missingId;
      }

      id = R.id.ll_gagaredpacket_bar;
      LinearLayout llGagaredpacketBar = ViewBindings.findChildViewById(rootView, id);
      if (llGagaredpacketBar == null) {
        break missingId;
      }

      id = R.id.ll_gagaredpacket_mreceive;
      LinearLayout llGagaredpacketMreceive = ViewBindings.findChildViewById(rootView, id);
      if (llGagaredpacketMreceive == null) {
        break missingId;
      }

      id = R.id.ll_gagaredpacket_msend;
      LinearLayout llGagaredpacketMsend = ViewBindings.findChildViewById(rootView, id);
      if (llGagaredpacketMsend == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_name;
      TextView tvGagaredpacketName = ViewBindings.findChildViewById(rootView, id);
      if (tvGagaredpacketName == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_receivemoney;
      TextView tvGagaredpacketReceivemoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGagaredpacketReceivemoney == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_receivenumber;
      TextView tvGagaredpacketReceivenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGagaredpacketReceivenumber == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_sendmoney;
      TextView tvGagaredpacketSendmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGagaredpacketSendmoney == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_sendnumber;
      TextView tvGagaredpacketSendnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGagaredpacketSendnumber == null) {
        break missingId;
      }

      id = R.id.vp_gagaredpacket;
      ViewPager vpGagaredpacket = ViewBindings.findChildViewById(rootView, id);
      if (vpGagaredpacket == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast happens here, so a root that
      // is not a LinearLayout fails with ClassCastException.
      return new ActivityGagaredpacketBinding((LinearLayout) rootView, ivGagaredpacketAvart,
          ivRedpacketCursorReceive, ivRedpacketCursorSend, llGagaredpacketBar, llGagaredpacketMreceive,
          llGagaredpacketMsend, tvGagaredpacketName, tvGagaredpacketReceivemoney,
          tvGagaredpacketReceivenumber, tvGagaredpacketSendmoney, tvGagaredpacketSendnumber,
          vpGagaredpacket);
    }
    // Converts the failing numeric id to its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
