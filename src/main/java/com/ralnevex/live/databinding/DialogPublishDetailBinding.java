/*
 * Binds the ten required child views of dialog_publish_detail to final fields under a LinearLayout
 * root: a cancel button, two LinearLayout sections and seven TextViews. inflate creates the layout
 * and hands its root to bind. bind looks each id up in a fixed order and builds the binding only
 * when all ten are found; otherwise it throws, naming the first id it could not find.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class DialogPublishDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardTextView anchorBtnCancel;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TextView tvAdmires;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvLiveOfflineTitle;

  @NonNull
  public final TextView tvLiveTimeTitle;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvMembersTicket;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views as given and runs no checks of its own, so callers other than bind must pass
   * the matching non-null views of this layout.
   */
  public DialogPublishDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardTextView anchorBtnCancel, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llTicket, @NonNull TextView tvAdmires, @NonNull TextView tvGiftTitle,
      @NonNull TextView tvLiveOfflineTitle, @NonNull TextView tvLiveTimeTitle,
      @NonNull TextView tvMembers, @NonNull TextView tvMembersTicket, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.anchorBtnCancel = anchorBtnCancel;
    this.llInfo = llInfo;
    this.llTicket = llTicket;
    this.tvAdmires = tvAdmires;
    this.tvGiftTitle = tvGiftTitle;
    this.tvLiveOfflineTitle = tvLiveOfflineTitle;
    this.tvLiveTimeTitle = tvLiveTimeTitle;
    this.tvMembers = tvMembers;
    this.tvMembersTicket = tvMembersTicket;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional attach happens just below. With
    // attachToParent true, parent must not be null, or addView cannot be called on it.
    View root = inflater.inflate(R.layout.dialog_publish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited either by the return at its end, when every view was found, or
    // by a break, which falls through to the throw with id still holding the failed lookup.
    missingId: {
      // The lookup order matches the field order. If several views are missing, only the first in
      // this order appears in the exception.
      id = R.id.anchor_btn_cancel;
      CardTextView anchorBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnCancel == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.tv_admires;
      TextView tvAdmires = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmires == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_offline_title;
      TextView tvLiveOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOfflineTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_time_title;
      TextView tvLiveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_members_ticket;
      TextView tvMembersTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersTicket == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with another root type would throw a
      // ClassCastException here instead of the missing-view error.
      return new DialogPublishDetailBinding((LinearLayout) rootView, anchorBtnCancel, llInfo,
          llTicket, tvAdmires, tvGiftTitle, tvLiveOfflineTitle, tvLiveTimeTitle, tvMembers,
          tvMembersTicket, tvTime);
    }
    // The resource name, not the numeric id, goes into the message, so a failure points directly
    // at the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
