/*
 * Holds references to the report footer's root LinearLayoutCompat and its two text views, found by
 * id, with no data binding or observed state.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ChatReportFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvReportNeedKnow;

  @NonNull
  public final CardTextView tvReportSubmit;

  public ChatReportFootBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvReportNeedKnow, @NonNull CardTextView tvReportSubmit) {
    this.rootView = rootView;
    this.tvReportNeedKnow = tvReportNeedKnow;
    this.tvReportSubmit = tvReportSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReportFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReportFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_report_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReportFootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a child is missing the break
    // leaves id naming that first missing view.
    missingId: {
      id = R.id.tv_report_need_know;
      AppCompatTextView tvReportNeedKnow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportNeedKnow == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      CardTextView tvReportSubmit = (CardTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayoutCompat, so it must be the layout's top view.
      return new ChatReportFootBinding((LinearLayoutCompat) rootView, tvReportNeedKnow,
          tvReportSubmit);
    }
    // Turns the missing view's id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
