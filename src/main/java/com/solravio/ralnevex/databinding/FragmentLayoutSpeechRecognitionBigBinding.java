/*
 * Binds the views of the fragment_layout_speech_recognition_big layout to typed final fields, so
 * callers reach them without their own findViewById calls. Either inflate overload builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by id and
 * hands them all to the constructor. bind can also be called directly on a tree inflated
 * elsewhere. Every field is set once in the constructor, so an instance refers into exactly one
 * view tree for its whole life.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.me.transmachine.speechrecognition.view.VoiceLineView;

/**
 * Each field points into the tree given to bind, so holding this binding keeps all those views
 * reachable.
 */
public final class FragmentLayoutSpeechRecognitionBigBinding implements ViewBinding {
  /**
   * This is the same object as the rootView passed to bind, cast to RelativeLayout, and getRoot
   * returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout flSoundLine;

  @NonNull
  public final FrameLayout iatRecognizeBtn01;

  @NonNull
  public final FrameLayout iatRecognizeBtn02;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLangCenter;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final TextView meetTitle;

  @NonNull
  public final LinearLayout relBottom;

  @NonNull
  public final LinearLayout tabsRg;

  @NonNull
  public final TextView tvLangBottomLeft;

  @NonNull
  public final TextView tvLangBottomRight;

  @NonNull
  public final TextView tvLanguageLeft;

  @NonNull
  public final TextView tvLanguageRight;

  @NonNull
  public final TextView tvTips;

  /**
   * If the view at R.id.voicLine is not a VoiceLineView, bind throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final VoiceLineView voicLine;

  @NonNull
  public final ImageView voiceLeft;

  @NonNull
  public final ImageView voiceRight;

  /**
   * Assigns every reference as given without checking it. bind only calls this after each lookup
   * has returned non-null, so a direct caller must keep the same rule.
   */
  public FragmentLayoutSpeechRecognitionBigBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flSoundLine, @NonNull FrameLayout iatRecognizeBtn01,
      @NonNull FrameLayout iatRecognizeBtn02, @NonNull ImageView ivCamera, @NonNull ImageView ivDel,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLangCenter, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout llTop2, @NonNull TextView meetTitle, @NonNull LinearLayout relBottom,
      @NonNull LinearLayout tabsRg, @NonNull TextView tvLangBottomLeft,
      @NonNull TextView tvLangBottomRight, @NonNull TextView tvLanguageLeft,
      @NonNull TextView tvLanguageRight, @NonNull TextView tvTips,
      @NonNull VoiceLineView voicLine, @NonNull ImageView voiceLeft,
      @NonNull ImageView voiceRight) {
    this.root = rootView;
    this.flSoundLine = flSoundLine;
    this.iatRecognizeBtn01 = iatRecognizeBtn01;
    this.iatRecognizeBtn02 = iatRecognizeBtn02;
    this.ivCamera = ivCamera;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.ivLangCenter = ivLangCenter;
    this.layoutTitle = layoutTitle;
    this.llTop2 = llTop2;
    this.meetTitle = meetTitle;
    this.relBottom = relBottom;
    this.tabsRg = tabsRg;
    this.tvLangBottomLeft = tvLangBottomLeft;
    this.tvLangBottomRight = tvLangBottomRight;
    this.tvLanguageLeft = tvLanguageLeft;
    this.tvLanguageRight = tvLanguageRight;
    this.tvTips = tvTips;
    this.voicLine = voicLine;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type lets callers use the root without casting.
    return root;
  }

  @NonNull
  public static FragmentLayoutSpeechRecognitionBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout_ attributes into layout
    // params, so they take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutSpeechRecognitionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent only supplies
    // layout params, and false makes inflate return the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_layout_speech_recognition_big, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order, from fl_sound_line through voice_right, and stops at the
   * first one missing. If both iv_camera and tv_tips are absent, only iv_camera is reported.
   */
  @NonNull
  public static FragmentLayoutSpeechRecognitionBigBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds that view's id for the error message.
    int id;
    // A break out of this block skips the return and lands on the throw, so the block is left
    // without throwing only through the return.
    missingId: {
      id = R.id.fl_sound_line;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type at this assignment.
      LinearLayout flSoundLine = ViewBindings.findChildViewById(rootView, id);
      if (flSoundLine == null) {
        break missingId;
      }

      id = R.id.iat_recognize_btn01;
      FrameLayout iatRecognizeBtn01 = ViewBindings.findChildViewById(rootView, id);
      if (iatRecognizeBtn01 == null) {
        break missingId;
      }

      id = R.id.iat_recognize_btn02;
      FrameLayout iatRecognizeBtn02 = ViewBindings.findChildViewById(rootView, id);
      if (iatRecognizeBtn02 == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_lang_center;
      ImageView ivLangCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLangCenter == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.meet_title;
      TextView meetTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetTitle == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      LinearLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      LinearLayout tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.tv_lang_bottom_left;
      TextView tvLangBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLangBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_lang_bottom_right;
      TextView tvLangBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLangBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_language_left;
      TextView tvLanguageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageLeft == null) {
        break missingId;
      }

      id = R.id.tv_language_right;
      TextView tvLanguageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.voicLine;
      VoiceLineView voicLine = ViewBindings.findChildViewById(rootView, id);
      if (voicLine == null) {
        break missingId;
      }

      id = R.id.voice_left;
      ImageView voiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceLeft == null) {
        break missingId;
      }

      id = R.id.voice_right;
      ImageView voiceRight = ViewBindings.findChildViewById(rootView, id);
      if (voiceRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentLayoutSpeechRecognitionBigBinding((RelativeLayout) rootView, flSoundLine,
          iatRecognizeBtn01, iatRecognizeBtn02, ivCamera, ivDel, ivEdit, ivLangCenter, layoutTitle,
          llTop2, meetTitle, relBottom, tabsRg, tvLangBottomLeft, tvLangBottomRight, tvLanguageLeft,
          tvLanguageRight, tvTips, voicLine, voiceLeft, voiceRight);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows the resource
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks any required view fail
    // at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
