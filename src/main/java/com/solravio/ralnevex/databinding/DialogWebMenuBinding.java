/*
 * View binding for a web-page menu dialog whose root is a LinearLayout holding eight ImageView
 * buttons and two TextView labels. inflate builds the view tree from R.layout.dialog_web_menu and
 * hands the root to bind. bind looks up each child by id in a fixed order and passes all of them,
 * with the root, to the constructor. The binding holds references only and sets no listeners or
 * content, so callers wire behavior through the public fields after binding. If any lookup fails,
 * no binding is produced and a NullPointerException names the missing view.
 */
package com.solravio.ralnevex.databinding;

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

import com.solravio.ralnevex.R;

public final class DialogWebMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dialogWebMenuIvCloseActivity;

  @NonNull
  public final ImageView dialogWebMenuIvCollect;

  @NonNull
  public final ImageView dialogWebMenuIvHome;

  @NonNull
  public final ImageView dialogWebMenuIvInterrupt;

  @NonNull
  public final ImageView dialogWebMenuIvReadSearch;

  @NonNull
  public final ImageView dialogWebMenuIvRefresh;

  @NonNull
  public final ImageView dialogWebMenuIvShare;

  @NonNull
  public final ImageView dialogWebMenuIvShareArticle;

  @NonNull
  public final TextView dialogWebMenuTvCollect;

  @NonNull
  public final TextView dialogWebMenuTvInterrupt;

  /**
   * Only stores references; parameter order must match the order bind passes them in, since eight
   * arguments share the ImageView type and a swap would still compile.
   */
  public DialogWebMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogWebMenuIvCloseActivity, @NonNull ImageView dialogWebMenuIvCollect,
      @NonNull ImageView dialogWebMenuIvHome, @NonNull ImageView dialogWebMenuIvInterrupt,
      @NonNull ImageView dialogWebMenuIvReadSearch, @NonNull ImageView dialogWebMenuIvRefresh,
      @NonNull ImageView dialogWebMenuIvShare, @NonNull ImageView dialogWebMenuIvShareArticle,
      @NonNull TextView dialogWebMenuTvCollect, @NonNull TextView dialogWebMenuTvInterrupt) {
    this.rootView = rootView;
    this.dialogWebMenuIvCloseActivity = dialogWebMenuIvCloseActivity;
    this.dialogWebMenuIvCollect = dialogWebMenuIvCollect;
    this.dialogWebMenuIvHome = dialogWebMenuIvHome;
    this.dialogWebMenuIvInterrupt = dialogWebMenuIvInterrupt;
    this.dialogWebMenuIvReadSearch = dialogWebMenuIvReadSearch;
    this.dialogWebMenuIvRefresh = dialogWebMenuIvRefresh;
    this.dialogWebMenuIvShare = dialogWebMenuIvShare;
    this.dialogWebMenuIvShareArticle = dialogWebMenuIvShareArticle;
    this.dialogWebMenuTvCollect = dialogWebMenuTvCollect;
    this.dialogWebMenuTvInterrupt = dialogWebMenuTvInterrupt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params are used without attaching
    // yet; the view is added by hand only when attachToParent is true, and then parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_web_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, the binding is built by the same bind lookup.
    return bind(root);
  }

  @NonNull
  public static DialogWebMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out to the throw with id set to
    // the view that failed; for example, with every image present but the collect label missing,
    // id ends at R.id.dialog_web_menu_tv_collect.
    missingId: {
      // Assigning id before each lookup is what lets the message after the block name the exact
      // missing view.
      id = R.id.dialog_web_menu_iv_close_activity;
      ImageView dialogWebMenuIvCloseActivity = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuIvCloseActivity == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_collect;
      ImageView dialogWebMenuIvCollect = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuIvCollect == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_home;
      ImageView dialogWebMenuIvHome = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuIvHome == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_interrupt;
      ImageView dialogWebMenuIvInterrupt = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuIvInterrupt == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_read_search;
      ImageView dialogWebMenuIvReadSearch = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuIvReadSearch == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_refresh;
      ImageView dialogWebMenuIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuIvRefresh == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_share;
      ImageView dialogWebMenuIvShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuIvShare == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_share_article;
      ImageView dialogWebMenuIvShareArticle = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuIvShareArticle == null) {
        break missingId;
      }

      // The two labels are looked up after all the images, so a missing image is reported before a
      // missing label.
      id = R.id.dialog_web_menu_tv_collect;
      TextView dialogWebMenuTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuTvCollect == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_tv_interrupt;
      TextView dialogWebMenuTvInterrupt = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebMenuTvInterrupt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here.
      return new DialogWebMenuBinding((LinearLayout) rootView, dialogWebMenuIvCloseActivity,
          dialogWebMenuIvCollect, dialogWebMenuIvHome, dialogWebMenuIvInterrupt,
          dialogWebMenuIvReadSearch, dialogWebMenuIvRefresh, dialogWebMenuIvShare,
          dialogWebMenuIvShareArticle, dialogWebMenuTvCollect, dialogWebMenuTvInterrupt);
    }
    // Turns the numeric id into its resource name for the message, so the error names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
