/*
 * Holds typed references to the views of the chat_item_report layout: a ConstraintLayout root with
 * a checkbox and a content text. inflate builds the view tree and hands it to bind. bind finds
 * both children by id and throws with the resource name of the first missing one.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class ChatItemReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckReportCheckbox;

  @NonNull
  public final AppCompatTextView tvReportContent;

  public ChatItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ckReportCheckbox, @NonNull AppCompatTextView tvReportContent) {
    this.rootView = rootView;
    this.ckReportCheckbox = ckReportCheckbox;
    this.tvReportContent = tvReportContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemReportBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is looked up before the content text. If both are absent, the error names the
    // checkbox.
    missingId: {
      id = R.id.ck_report_checkbox;
      CheckBox ckReportCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ckReportCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      AppCompatTextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatItemReportBinding((ConstraintLayout) rootView, ckReportCheckbox,
          tvReportContent);
    }
    // Reached only by breaking out of the block, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
