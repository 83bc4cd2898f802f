/*
 * Gives typed access to the views of the activity_newchatconfig layout: three dividers, two
 * SwitchView toggles, five AppCompatTextView rows and a nested BaseTalkTitleBinding for the
 * included title. bind checks the eleven ids in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. inflate always goes through bind, so a binding
 * built either way holds no null view.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.databinding.BaseTalkTitleBinding;
import com.solravio.ralnevex.base.sys.view.SwitchView;
import com.solravio.ralnevex.chat.R;

public final class ActivityNewchatconfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final SwitchView ivChatConfigBlacklist;

  @NonNull
  public final SwitchView ivChatConfigTop;

  /**
   * Holds a nested binding rather than a View. The included title's own views are reached through
   * this object.
   */
  @NonNull
  public final BaseTalkTitleBinding layoutTalkTilte;

  @NonNull
  public final AppCompatTextView tvChatConfigClearHistory;

  @NonNull
  public final AppCompatTextView tvChatConfigDelete;

  @NonNull
  public final AppCompatTextView tvChatConfigReport;

  @NonNull
  public final AppCompatTextView tvChatConfigShield;

  @NonNull
  public final AppCompatTextView tvTopChat;

  public ActivityNewchatconfigBinding(@NonNull ConstraintLayout root, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull SwitchView ivChatConfigBlacklist,
      @NonNull SwitchView ivChatConfigTop, @NonNull BaseTalkTitleBinding layoutTalkTilte,
      @NonNull AppCompatTextView tvChatConfigClearHistory,
      @NonNull AppCompatTextView tvChatConfigDelete, @NonNull AppCompatTextView tvChatConfigReport,
      @NonNull AppCompatTextView tvChatConfigShield, @NonNull AppCompatTextView tvTopChat) {
    this.root = root;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivChatConfigBlacklist = ivChatConfigBlacklist;
    this.ivChatConfigTop = ivChatConfigTop;
    this.layoutTalkTilte = layoutTalkTilte;
    this.tvChatConfigClearHistory = tvChatConfigClearHistory;
    this.tvChatConfigDelete = tvChatConfigDelete;
    this.tvChatConfigReport = tvChatConfigReport;
    this.tvChatConfigShield = tvChatConfigShield;
    this.tvTopChat = tvTopChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewchatconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewchatconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still applies the parent's layout params.
    // It also returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_newchatconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewchatconfigBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds null breaks out of this block with id set to that view's id. Later views
    // are not checked, so the message names only the first absent view in this order.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_chat_config_blacklist;
      SwitchView ivChatConfigBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (ivChatConfigBlacklist == null) {
        break missingId;
      }

      id = R.id.iv_chat_config_top;
      SwitchView ivChatConfigTop = ViewBindings.findChildViewById(rootView, id);
      if (ivChatConfigTop == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and only then wrapped. A missing
      // include fails here, with layout_talk_tilte in the message.
      id = R.id.layout_talk_tilte;
      View layoutTalkTilte = ViewBindings.findChildViewById(rootView, id);
      if (layoutTalkTilte == null) {
        break missingId;
      }
      // Any failure from BaseTalkTitleBinding.bind surfaces here, before the remaining five ids
      // are looked up.
      BaseTalkTitleBinding binding_layoutTalkTilte = BaseTalkTitleBinding.bind(layoutTalkTilte);

      id = R.id.tv_chat_config_clear_history;
      AppCompatTextView tvChatConfigClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvChatConfigClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_chat_config_delete;
      AppCompatTextView tvChatConfigDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvChatConfigDelete == null) {
        break missingId;
      }

      id = R.id.tv_chat_config_report;
      AppCompatTextView tvChatConfigReport = ViewBindings.findChildViewById(rootView, id);
      if (tvChatConfigReport == null) {
        break missingId;
      }

      id = R.id.tv_chat_config_shield;
      AppCompatTextView tvChatConfigShield = ViewBindings.findChildViewById(rootView, id);
      if (tvChatConfigShield == null) {
        break missingId;
      }

      id = R.id.tv_top_chat;
      AppCompatTextView tvTopChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTopChat == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new ActivityNewchatconfigBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, ivChatConfigBlacklist, ivChatConfigTop, binding_layoutTalkTilte,
          tvChatConfigClearHistory, tvChatConfigDelete, tvChatConfigReport, tvChatConfigShield,
          tvTopChat);
    }
    // getResourceName gives the full name of the id that failed, so the exception points to the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
