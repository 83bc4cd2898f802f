/*
 * Gives typed access to the views of the dialog_activites_layout layout. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind fetches eight required children by
 * ID, stopping at the first absent one, and builds an object that holds them beside the
 * FrameLayout root. The public constructor stores whatever views it receives, so bind is the path
 * that confirms each one exists before construction.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class DialogActivitesLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout activitiesDialogContentLayout;

  @NonNull
  public final TextView activitiesDialogContentTv;

  @NonNull
  public final LinearLayout activitiesDialogDaysLayout;

  @NonNull
  public final TextView activitiesDialogDaysTv;

  @NonNull
  public final TextView activitiesDialogTitle;

  @NonNull
  public final ImageView dialogBtnClose;

  @NonNull
  public final TextView dialogBtnCommit;

  @NonNull
  public final ImageView ivActivitiesImage;

  /**
   * Assigns the arguments as they are, with no lookups or null checks; the NonNull annotations
   * state the contract but do not enforce it at run time.
   */
  public DialogActivitesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activitiesDialogContentLayout,
      @NonNull TextView activitiesDialogContentTv,
      @NonNull LinearLayout activitiesDialogDaysLayout, @NonNull TextView activitiesDialogDaysTv,
      @NonNull TextView activitiesDialogTitle, @NonNull ImageView dialogBtnClose,
      @NonNull TextView dialogBtnCommit, @NonNull ImageView ivActivitiesImage) {
    this.rootView = rootView;
    this.activitiesDialogContentLayout = activitiesDialogContentLayout;
    this.activitiesDialogContentTv = activitiesDialogContentTv;
    this.activitiesDialogDaysLayout = activitiesDialogDaysLayout;
    this.activitiesDialogDaysTv = activitiesDialogDaysTv;
    this.activitiesDialogTitle = activitiesDialogTitle;
    this.dialogBtnClose = dialogBtnClose;
    this.dialogBtnCommit = dialogBtnCommit;
    this.ivActivitiesImage = ivActivitiesImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivitesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching, so the caller adds getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself; with true it would return parent, and
    // bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.dialog_activites_layout, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivitesLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The break skips the return and lands on the throw with id still set to the failed lookup.
    // For example, if both the content layout and the close button are absent, the message names
    // activities_dialog_content_layout because the later lookups never run.
    missingId: {
      id = R.id.activities_dialog_content_layout;
      LinearLayout activitiesDialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitiesDialogContentLayout == null) {
        break missingId;
      }

      id = R.id.activities_dialog_content_tv;
      TextView activitiesDialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (activitiesDialogContentTv == null) {
        break missingId;
      }

      id = R.id.activities_dialog_days_layout;
      LinearLayout activitiesDialogDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitiesDialogDaysLayout == null) {
        break missingId;
      }

      id = R.id.activities_dialog_days_tv;
      TextView activitiesDialogDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (activitiesDialogDaysTv == null) {
        break missingId;
      }

      id = R.id.activities_dialog_title;
      TextView activitiesDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_btn_close;
      ImageView dialogBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnClose == null) {
        break missingId;
      }

      id = R.id.dialog_btn_commit;
      TextView dialogBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCommit == null) {
        break missingId;
      }

      id = R.id.iv_activities_image;
      ImageView ivActivitiesImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitiesImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new DialogActivitesLayoutBinding((FrameLayout) rootView,
          activitiesDialogContentLayout, activitiesDialogContentTv, activitiesDialogDaysLayout,
          activitiesDialogDaysTv, activitiesDialogTitle, dialogBtnClose, dialogBtnCommit,
          ivActivitiesImage);
    }
    // Converts the integer ID into its full package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
