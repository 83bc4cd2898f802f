/*
 * Holds typed references to the views of the mine_tracding_record_header layout: a LinearLayout
 * root and one text view. bind finds that text view by id and returns the binding or throws if it
 * is absent; both inflate overloads go through bind.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class MineTracdingRecordHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordChooseValue;

  public MineTracdingRecordHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecordChooseValue) {
    this.rootView = rootView;
    this.tvRecordChooseValue = tvRecordChooseValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTracdingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTracdingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_tracding_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTracdingRecordHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the break can only leave id at R.id.tv_record_choose_value, so
    // that is the sole name the error can report.
    missingId: {
      id = R.id.tv_record_choose_value;
      TextView tvRecordChooseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordChooseValue == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new MineTracdingRecordHeaderBinding((LinearLayout) rootView, tvRecordChooseValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
