/*
 * Binds the my_account_bottom layout to final fields; its required views and lookup order match
 * MyAccountBottom2Binding. inflate builds the tree from the layout and forwards it to bind. bind
 * resolves each child by ID and throws on the first one missing; otherwise it returns a binding
 * whose fields stay fixed to that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class MyAccountBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGoldGghb;

  @NonNull
  public final FrameLayout flGoldRecord;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final TextView tvRedPacket;

  public MyAccountBottomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGoldGghb,
      @NonNull FrameLayout flGoldRecord, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llRed, @NonNull TextView tvRedPacket) {
    this.rootView = rootView;
    this.flGoldGghb = flGoldGghb;
    this.flGoldRecord = flGoldRecord;
    this.llBottom = llBottom;
    this.llRecord = llRecord;
    this.llRed = llRed;
    this.tvRedPacket = tvRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // explicit addView below does the attaching, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.my_account_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw. Since id is set before each
    // search, the message reports exactly the first absent view, and later views are not searched.
    missingId: {
      id = R.id.fl_gold_gghb;
      FrameLayout flGoldGghb = ViewBindings.findChildViewById(rootView, id);
      if (flGoldGghb == null) {
        break missingId;
      }

      id = R.id.fl_gold_record;
      FrameLayout flGoldRecord = ViewBindings.findChildViewById(rootView, id);
      if (flGoldRecord == null) {
        break missingId;
      }

      // Unlike the other fields, llBottom is not searched for: it aliases the root, so a root of
      // another type throws ClassCastException.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = ViewBindings.findChildViewById(rootView, id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      return new MyAccountBottomBinding((LinearLayout) rootView, flGoldGghb, flGoldRecord,
          llBottom, llRecord, llRed, tvRedPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
