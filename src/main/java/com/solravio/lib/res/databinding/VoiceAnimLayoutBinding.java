/*
 * Wraps voice_anim_layout in typed fields for a text view and two Lottie animation views, left and
 * right, under its root. inflate creates the tree and passes it to bind. bind checks each child by
 * ID in the order tv_content, voice_left, voice_right, and only then casts the root.
 */
package com.solravio.lib.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solravio.lib.res.R;
import com.solravio.lib.res.widget.linearlayout.DalvotorLinearLayout;

/**
 * Binds voice_anim_layout, whose root must be a DalvotorLinearLayout or a subclass of it, because
 * bind casts to that type.
 */
public final class VoiceAnimLayoutBinding implements ViewBinding {
  @NonNull
  public final DalvotorLinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LottieAnimationView voiceLeft;

  @NonNull
  public final LottieAnimationView voiceRight;

  /**
   * Takes already resolved views; nothing here checks IDs or types.
   */
  public VoiceAnimLayoutBinding(@NonNull DalvotorLinearLayout root, @NonNull TextView tvContent,
      @NonNull LottieAnimationView voiceLeft, @NonNull LottieAnimationView voiceRight) {
    this.root = root;
    this.tvContent = tvContent;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
  }

  @Override
  @NonNull
  public DalvotorLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.voice_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceAnimLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.voice_left;
      // A view with this ID that is not a LottieAnimationView throws ClassCastException at this
      // assignment instead of yielding null.
      LottieAnimationView voiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceLeft == null) {
        break missingId;
      }

      id = R.id.voice_right;
      LottieAnimationView voiceRight = ViewBindings.findChildViewById(rootView, id);
      if (voiceRight == null) {
        break missingId;
      }

      return new VoiceAnimLayoutBinding((DalvotorLinearLayout) rootView, tvContent, voiceLeft,
          voiceRight);
    }
    // id holds whichever lookup failed; with both voice views missing, the message names
    // voice_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
