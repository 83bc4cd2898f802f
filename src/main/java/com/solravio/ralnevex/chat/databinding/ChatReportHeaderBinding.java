/*
 * Wraps a layout whose root view is a single AppCompatTextView, exposing that same view as both
 * the binding root and tvReportTop. Both inflate overloads build the view from
 * R.layout.chat_report_header and pass it to bind, which can also wrap a view that is already
 * inflated.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.chat.R;

public final class ChatReportHeaderBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvReportTop;

  public ChatReportHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvReportTop) {
    this.rootView = rootView;
    this.tvReportTop = tvReportTop;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater returns the parent when attaching.
    // Doing the addView separately means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.chat_report_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReportHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so both fields hold one object; a root of any other type
    // fails this cast with ClassCastException.
    AppCompatTextView tvReportTop = (AppCompatTextView) rootView;

    return new ChatReportHeaderBinding((AppCompatTextView) rootView, tvReportTop);
  }
}
