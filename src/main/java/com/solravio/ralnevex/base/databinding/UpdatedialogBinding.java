/*
 * Binds the updatedialog layout: a RelativeLayout root holding twelve required views, made up of
 * text views, an image view, a ProgressBar, and linear, frame and relative containers. inflate
 * builds the tree from R.layout.updatedialog and forwards the root to bind. bind fetches each
 * child by id in a fixed order and returns a holder only when none is missing. Callers then read
 * and change those views through the final fields; the holder keeps no other state and does no
 * further lookups.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class UpdatedialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so only TextView methods are reachable through
   * this field even though the id begins with btn.
   */
  @NonNull
  public final TextView btnManualUpdate;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final FrameLayout flUpdateBottom;

  @NonNull
  public final ImageView ivUpdateDelete;

  @NonNull
  public final LinearLayout llUpdateDialog;

  @NonNull
  public final LinearLayout llUpdateMain;

  /**
   * Typed as ProgressBar, so progress values are set directly on this field; the binding itself
   * never changes its state.
   */
  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final RelativeLayout rlUpdateProgress;

  @NonNull
  public final TextView tvCurrentsize;

  @NonNull
  public final TextView tvTotalsize;

  @NonNull
  public final TextView tvVersionDescribe;

  @NonNull
  public final TextView tvVersionName;

  public UpdatedialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnManualUpdate,
      @NonNull TextView btnUpdate, @NonNull FrameLayout flUpdateBottom,
      @NonNull ImageView ivUpdateDelete, @NonNull LinearLayout llUpdateDialog,
      @NonNull LinearLayout llUpdateMain, @NonNull ProgressBar pbDownload,
      @NonNull RelativeLayout rlUpdateProgress, @NonNull TextView tvCurrentsize,
      @NonNull TextView tvTotalsize, @NonNull TextView tvVersionDescribe,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnManualUpdate = btnManualUpdate;
    this.btnUpdate = btnUpdate;
    this.flUpdateBottom = flUpdateBottom;
    this.ivUpdateDelete = ivUpdateDelete;
    this.llUpdateDialog = llUpdateDialog;
    this.llUpdateMain = llUpdateMain;
    this.pbDownload = pbDownload;
    this.rlUpdateProgress = rlUpdateProgress;
    this.tvCurrentsize = tvCurrentsize;
    this.tvTotalsize = tvTotalsize;
    this.tvVersionDescribe = tvVersionDescribe;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from it. Attaching stays off here,
    // so one code path serves both cases and addView runs only when asked.
    View root = inflater.inflate(R.layout.updatedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatedialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the constructor parameters, and each sets id first. If
    // pb_download were missing, the six earlier lookups would succeed, the block would exit at the
    // seventh, and the remaining five would never run.
    missingId: {
      id = R.id.btn_manual_update;
      TextView btnManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnManualUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.fl_update_bottom;
      FrameLayout flUpdateBottom = ViewBindings.findChildViewById(rootView, id);
      if (flUpdateBottom == null) {
        break missingId;
      }

      id = R.id.iv_update_delete;
      ImageView ivUpdateDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateDelete == null) {
        break missingId;
      }

      id = R.id.ll_update_dialog;
      LinearLayout llUpdateDialog = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateDialog == null) {
        break missingId;
      }

      id = R.id.ll_update_main;
      LinearLayout llUpdateMain = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateMain == null) {
        break missingId;
      }

      id = R.id.pb_download;
      // findChildViewById returns a generic type, so the ProgressBar type comes from this
      // assignment. A view of another class with this id would throw a ClassCastException here,
      // not the missing-view error.
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.rl_update_progress;
      RelativeLayout rlUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tv_currentsize;
      TextView tvCurrentsize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentsize == null) {
        break missingId;
      }

      id = R.id.tv_totalsize;
      TextView tvTotalsize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalsize == null) {
        break missingId;
      }

      id = R.id.tv_version_describe;
      TextView tvVersionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDescribe == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a wrong root type is noticed only after every
      // child lookup has passed.
      return new UpdatedialogBinding((RelativeLayout) rootView, btnManualUpdate, btnUpdate,
          flUpdateBottom, ivUpdateDelete, llUpdateDialog, llUpdateMain, pbDownload,
          rlUpdateProgress, tvCurrentsize, tvTotalsize, tvVersionDescribe, tvVersionName);
    }
    // Reached only when a lookup returned null; getResourceName turns id into its resource name,
    // which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
