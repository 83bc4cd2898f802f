/*
 * Binds the view_voice_layout layout: a RelativeLayout root with seven children, including two
 * RelativeLayouts under ids buffer and error, three TextViews, an ImageView under id play and an
 * AppCompatSeekBar. The inflate overloads create the tree and pass its root to bind, which looks
 * each child up once and returns a holder whose final fields callers use afterward.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class ViewVoiceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * buffer and error are both RelativeLayout fields; they are told apart only by the IDs bind
   * looks up.
   */
  @NonNull
  public final RelativeLayout buffer;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout error;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ImageView play;

  /**
   * Typed as the AppCompat seek bar, so the element under seek_bar must be that class or a
   * subclass for the generic lookup's cast to succeed.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  public ViewVoiceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout buffer,
      @NonNull TextView current, @NonNull TextView duration, @NonNull RelativeLayout error,
      @NonNull TextView percent, @NonNull ImageView play, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.buffer = buffer;
    this.current = current;
    this.duration = duration;
    this.error = error;
    this.percent = percent;
    this.play = play;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds getRoot() to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attachToRoot is false, so the layout's own root comes back; the manual
    // addView below is what attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buffer;
      RelativeLayout buffer = ViewBindings.findChildViewById(rootView, id);
      if (buffer == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.error;
      RelativeLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new ViewVoiceLayoutBinding((RelativeLayout) rootView, buffer, current, duration, error,
          percent, play, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
