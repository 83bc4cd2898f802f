/*
 * Binds the views of the fragment_layout_speech_recognition layout to typed final fields for
 * direct access. Either inflate overload inflates that layout and passes the root to bind. bind
 * finds each required child by id, in the same order the constructor takes them, then builds the
 * binding. Compared with the big variant, layoutTitle here is a TitleBar, there is an extra plain
 * View at view_line_top, and there is no ivDel or meetTitle. A layout whose views differ from
 * these types or ids fails in bind.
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
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * All references are final and point into the single tree that bind received.
 */
public final class FragmentLayoutSpeechRecognitionBinding implements ViewBinding {
  /**
   * Same object as the rootView passed to bind, cast to RelativeLayout.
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
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLangCenter;

  /**
   * Typed as TitleBar, so the layout_title view in this layout must be that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llTop2;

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
   * Held only as a View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewLineTop;

  @NonNull
  public final VoiceLineView voicLine;

  @NonNull
  public final ImageView voiceLeft;

  @NonNull
  public final ImageView voiceRight;

  /**
   * Stores each argument unchecked. bind passes only values it has already confirmed are non-null,
   * and direct callers must do the same.
   */
  public FragmentLayoutSpeechRecognitionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flSoundLine, @NonNull FrameLayout iatRecognizeBtn01,
      @NonNull FrameLayout iatRecognizeBtn02, @NonNull ImageView ivCamera,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLangCenter, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llTop2, @NonNull LinearLayout relBottom,
      @NonNull LinearLayout tabsRg, @NonNull TextView tvLangBottomLeft,
      @NonNull TextView tvLangBottomRight, @NonNull TextView tvLanguageLeft,
      @NonNull TextView tvLanguageRight, @NonNull TextView tvTips, @NonNull View viewLineTop,
      @NonNull VoiceLineView voicLine, @NonNull ImageView voiceLeft,
      @NonNull ImageView voiceRight) {
    this.root = rootView;
    this.flSoundLine = flSoundLine;
    this.iatRecognizeBtn01 = iatRecognizeBtn01;
    this.iatRecognizeBtn02 = iatRecognizeBtn02;
    this.ivCamera = ivCamera;
    this.ivEdit = ivEdit;
    this.ivLangCenter = ivLangCenter;
    this.layoutTitle = layoutTitle;
    this.llTop2 = llTop2;
    this.relBottom = relBottom;
    this.tabsRg = tabsRg;
    this.tvLangBottomLeft = tvLangBottomLeft;
    this.tvLangBottomRight = tvLangBottomRight;
    this.tvLanguageLeft = tvLanguageLeft;
    this.tvLanguageRight = tvLanguageRight;
    this.tvTips = tvTips;
    this.viewLineTop = viewLineTop;
    this.voicLine = voicLine;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLayoutSpeechRecognitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have no layout params to become until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent.
    // The parent still shapes the root's layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_layout_speech_recognition, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty children in a fixed order and reports only the first that is absent. For
   * example, if view_line_top and voice_right are both missing, the message names view_line_top.
   */
  @NonNull
  public static FragmentLayoutSpeechRecognitionBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds that view's id for the error message.
    int id;
    // Every failed lookup breaks to the code after this block; success always leaves through the
    // return inside it.
    missingId: {
      id = R.id.fl_sound_line;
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
      // The generic lookup is cast to TitleBar at this assignment, so a layout_title of another
      // class throws ClassCastException here.
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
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

      id = R.id.view_line_top;
      // Accepts any View, so only absence, not type, can fail this lookup.
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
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

      // Casting rootView assumes a RelativeLayout root, and fails only after all children were
      // found.
      return new FragmentLayoutSpeechRecognitionBinding((RelativeLayout) rootView, flSoundLine,
          iatRecognizeBtn01, iatRecognizeBtn02, ivCamera, ivEdit, ivLangCenter, layoutTitle,
          llTop2, relBottom, tabsRg, tvLangBottomLeft, tvLangBottomRight, tvLanguageLeft,
          tvLanguageRight, tvTips, viewLineTop, voicLine, voiceLeft, voiceRight);
    }
    // id still holds the last id tried, which is the one that came back null, and getResourceName
    // turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the name, rather than as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
