/*
 * Binds the voice item layout to typed fields: a ConstraintLayout root with an avatar image and
 * four text views. inflate loads R.layout.item_ai_voice, adds it to the parent only on request,
 * and hands it to bind. bind uses the root itself as clVoice, then looks up the five children in
 * order. It throws for the first child that is missing, so a returned binding has no null field.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.MidRoundImageVew;
import com.solravio.ralnevex.chat.R;

public final class ItemAiVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root and never searches for it as a
   * child.
   */
  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final MidRoundImageVew ivVoiceAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVoiceLabel1;

  @NonNull
  public final TextView tvVoiceLabel2;

  @NonNull
  public final TextView tvVoiceSex;

  public ItemAiVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoice, @NonNull MidRoundImageVew ivVoiceAvatar,
      @NonNull TextView tvName, @NonNull TextView tvVoiceLabel1, @NonNull TextView tvVoiceLabel2,
      @NonNull TextView tvVoiceSex) {
    this.rootView = rootView;
    this.clVoice = clVoice;
    this.ivVoiceAvatar = ivVoiceAvatar;
    this.tvName = tvName;
    this.tvVoiceLabel1 = tvVoiceLabel1;
    this.tvVoiceLabel2 = tvVoiceLabel2;
    this.tvVoiceSex = tvVoiceSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps one path into bind. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_ai_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout clVoice = (ConstraintLayout) rootView;

      id = R.id.iv_voice_avatar;
      // findChildViewById returns the typed match or null. A null here leaves id at
      // R.id.iv_voice_avatar, and the later lookups never run.
      MidRoundImageVew ivVoiceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_voice_label1;
      TextView tvVoiceLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_voice_label2;
      TextView tvVoiceLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_voice_sex;
      TextView tvVoiceSex = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSex == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as clVoice.
      return new ItemAiVoiceBinding((ConstraintLayout) rootView, clVoice, ivVoiceAvatar, tvName,
          tvVoiceLabel1, tvVoiceLabel2, tvVoiceSex);
    }
    // The recorded id becomes its resource name, so a missing tv_voice_sex, for example, shows up
    // by name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
