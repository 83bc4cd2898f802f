/*
 * Wraps the popupwindow_inflate_record layout: a LinearLayout root holding six buttons and one
 * plain view, exposed as final fields so callers skip repeated id lookups. Both inflate overloads
 * build the view tree and hand it to bind, which looks up each child by id and either returns a
 * finished instance or throws naming the first id it could not find.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class PopupwindowInflateRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnConsume;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnRedpacket;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final Button btnWithdrawdeposit;

  /**
   * Declared as plain View, so bind accepts any view class that carries the v_other id.
   */
  @NonNull
  public final View vOther;

  public PopupwindowInflateRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnConsume, @NonNull Button btnRecharge, @NonNull Button btnRedpacket,
      @NonNull Button btnRefund, @NonNull Button btnWithdrawdeposit, @NonNull View vOther) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnConsume = btnConsume;
    this.btnRecharge = btnRecharge;
    this.btnRedpacket = btnRedpacket;
    this.btnRefund = btnRefund;
    this.btnWithdrawdeposit = btnWithdrawdeposit;
    this.vOther = vOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowInflateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached;
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowInflateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent; a
    // non-null parent still supplies the root's LayoutParams, and any attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.popupwindow_inflate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowInflateRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if btn_all and btn_consume are
      // found but btn_recharge is not, the block exits with id set to R.id.btn_recharge and the
      // last four views are never searched.
      id = R.id.btn_all;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_consume;
      Button btnConsume = ViewBindings.findChildViewById(rootView, id);
      if (btnConsume == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_redpacket;
      Button btnRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (btnRedpacket == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_withdrawdeposit;
      Button btnWithdrawdeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawdeposit == null) {
        break missingId;
      }

      id = R.id.v_other;
      View vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      return new PopupwindowInflateRecordBinding((LinearLayout) rootView, btnAll, btnConsume,
          btnRecharge, btnRedpacket, btnRefund, btnWithdrawdeposit, vOther);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the example above
    // yields a message ending in id/btn_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
