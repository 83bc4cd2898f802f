/*
 * Binds list_item_speech_recognition_0: a LinearLayout root holding ivVoice, the LinearLayouts
 * layoutContent and llNoticeBottom, the TextViews tvContent and tvTransResult, and the BLView
 * vAnim. The root is bound twice, as root and as llRoot. Both inflate methods end in bind, which
 * checks the six looked-up children in order and throws naming the first absent one. A returned
 * binding has all eight fields non-null.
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
import com.noober.background.view.BLView;

public final class ListItemSpeechRecognition0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llNoticeBottom;

  /**
   * This is the same object as root; it is taken from the root view, not found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTransResult;

  @NonNull
  public final BLView vAnim;

  public ListItemSpeechRecognition0Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoice, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llNoticeBottom, @NonNull LinearLayout llRoot,
      @NonNull TextView tvContent, @NonNull TextView tvTransResult, @NonNull BLView vAnim) {
    this.root = rootView;
    this.ivVoice = ivVoice;
    this.layoutContent = layoutContent;
    this.llNoticeBottom = llNoticeBottom;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTransResult = tvTransResult;
    this.vAnim = vAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSpeechRecognition0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpeechRecognition0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's LinearLayout. When attachToParent is
    // true, the view is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.list_item_speech_recognition_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpeechRecognition0Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // id is set just before each lookup, so after a break it holds the id that failed. If
    // ll_notice_bottom is absent, the message names it and the later lookups are skipped.
    missingId: {
      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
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

      // llRoot is the root itself, so it needs no lookup and cannot be missing. id still holds
      // R.id.ll_notice_bottom at this point, but it is only read after a break.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_trans_result;
      TextView tvTransResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTransResult == null) {
        break missingId;
      }

      id = R.id.v_anim;
      BLView vAnim = ViewBindings.findChildViewById(rootView, id);
      if (vAnim == null) {
        break missingId;
      }

      return new ListItemSpeechRecognition0Binding((LinearLayout) rootView, ivVoice, layoutContent,
          llNoticeBottom, llRoot, tvContent, tvTransResult, vAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
