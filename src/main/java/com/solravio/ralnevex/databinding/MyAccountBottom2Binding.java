/*
 * Keeps direct references to the views of the my_account_bottom2 layout so callers reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass it to bind, which
 * finds each required child by ID and builds the instance. bind also works on a tree inflated
 * elsewhere. Every field is final and set once, so an instance tracks one view tree.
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

public final class MyAccountBottom2Binding implements ViewBinding {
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

  public MyAccountBottom2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGoldGghb,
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
  public static MyAccountBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for that parent
    // without adding the view. Adding is done below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.my_account_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBottom2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being tried, so the first null lookup breaks to the throw that names
    // it. If fl_gold_gghb is found but fl_gold_record is not, the message names fl_gold_record.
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

      // llBottom is the root itself, so it and rootView are one object; a root that is not a
      // LinearLayout fails here with ClassCastException.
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

      return new MyAccountBottom2Binding((LinearLayout) rootView, flGoldGghb, flGoldRecord,
          llBottom, llRecord, llRed, tvRedPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
