/*
 * Gives typed access to the views of the list_item_notice_0 layout. inflate builds the view tree
 * and hands its root to bind. bind looks up six child views by id, casts the root to LinearLayout
 * and passes everything to the constructor. A binding exists only when every one of the six views
 * was found; otherwise bind throws, so no field is null once construction succeeds.
 */
package com.solravio.ralnevex.chat.databinding;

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

import com.solravio.ralnevex.chat.R;

public final class ListItemNotice0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeLogo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llNoticeBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvRecorddetailGood;

  /**
   * Stores the views as given and checks nothing; only bind verifies that each view exists, so
   * direct callers must supply non-null views themselves.
   */
  public ListItemNotice0Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoticeLogo,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llNoticeBottom,
      @NonNull TextView tvContent, @NonNull TextView tvRecordType,
      @NonNull TextView tvRecorddetailGood) {
    this.rootView = rootView;
    this.ivNoticeLogo = ivNoticeLogo;
    this.layoutContent = layoutContent;
    this.llNoticeBottom = llNoticeBottom;
    this.tvContent = tvContent;
    this.tvRecordType = tvRecordType;
    this.tvRecorddetailGood = tvRecorddetailGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotice0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply, so the root's layout_
    // attributes are not turned into params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotice0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the item root; the parent is still passed so the root gets layout params matching
    // it.
    View root = inflater.inflate(R.layout.list_item_notice_0, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotice0Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, and the first null result leaves the block, so only the
    // first missing view in this order is reported: with both tv_content and tv_record_type
    // absent, the message names tv_content.
    missingId: {
      id = R.id.iv_notice_logo;
      ImageView ivNoticeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeLogo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_notice_bottom;
      LinearLayout llNoticeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_record_type;
      TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_good;
      TextView tvRecorddetailGood = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorddetailGood == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ListItemNotice0Binding((LinearLayout) rootView, ivNoticeLogo, layoutContent,
          llNoticeBottom, tvContent, tvRecordType, tvRecorddetailGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the full resource name, so
    // callers that want to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
