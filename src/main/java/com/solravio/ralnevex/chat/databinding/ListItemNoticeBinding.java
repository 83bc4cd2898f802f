/*
 * Gives typed access to the views of the list_item_notice layout, including a time row made of
 * dataTime and timeLinearlayout. inflate creates the views and delegates to bind. bind resolves
 * eight child views by id in a fixed order and builds the binding only when all of them are
 * present. The constructor stores what it is given, so every reference stays fixed for the life of
 * the binding. getRoot returns the root, which bind cast to LinearLayout.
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

public final class ListItemNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final ImageView ivNoticeLogo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llNoticeBottom;

  @NonNull
  public final LinearLayout timeLinearlayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvRecorddetailGood;

  /**
   * Performs no checks of its own; whether each view is non-null depends on the caller, and only
   * bind guarantees it.
   */
  public ListItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTime,
      @NonNull ImageView ivNoticeLogo, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llNoticeBottom, @NonNull LinearLayout timeLinearlayout,
      @NonNull TextView tvContent, @NonNull TextView tvRecordType,
      @NonNull TextView tvRecorddetailGood) {
    this.rootView = rootView;
    this.dataTime = dataTime;
    this.ivNoticeLogo = ivNoticeLogo;
    this.layoutContent = layoutContent;
    this.llNoticeBottom = llNoticeBottom;
    this.timeLinearlayout = timeLinearlayout;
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
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the inflated root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item's own root; the parent only
    // shapes the root's layout params, and the attach step follows by hand.
    View root = inflater.inflate(R.layout.list_item_notice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoticeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The eight lookups share one exit: any null result jumps past the return, with id still
    // holding that view's id. Example: if only time_linearlayout and tv_content are missing, the
    // search stops at time_linearlayout and the message names it.
    missingId: {
      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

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

      id = R.id.time_linearlayout;
      LinearLayout timeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLinearlayout == null) {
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

      // Reached only when all eight lookups returned a view. A root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view exception.
      return new ListItemNoticeBinding((LinearLayout) rootView, dataTime, ivNoticeLogo,
          layoutContent, llNoticeBottom, timeLinearlayout, tvContent, tvRecordType,
          tvRecorddetailGood);
    }
    // getResourceName expands the int id into a resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException even though nothing was dereferenced; handlers must
    // catch that type to see a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
