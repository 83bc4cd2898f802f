/*
 * Wraps the reply layout, whose root is itself a TextView, so no child lookup is needed. inflate
 * loads R.layout.item_ai_reply_textview, adds it to the parent only when asked, and passes it to
 * bind. bind casts the root and stores that same view as both rootView and tvText.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.chat.R;

public final class ItemAiReplyTextviewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvText;

  public ItemAiReplyTextviewBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiReplyTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiReplyTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_ai_reply_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiReplyTextviewBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException that names the parameter, instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText and rootView are the same object, so text set through either field shows in the one
    // view.
    TextView textView = (TextView) rootView;
    return new ItemAiReplyTextviewBinding((TextView) rootView, textView);
  }
}
