/*
 * Wraps the view_voice_layout layout: a RelativeLayout root holding two RelativeLayouts, three
 * TextViews, an ImageView and an AppCompatSeekBar, each exposed as a final field. The inflate
 * methods create the tree and pass it to bind. bind finds the seven children by resource ID in a
 * fixed order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.solravio.ralnevex.databinding;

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

import com.solravio.ralnevex.R;

public final class ViewVoiceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Only stores references; nothing checks at run time that these views belong to rootView unless
   * the object comes from bind.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root rather than parent, and bind searches
    // that root; attaching follows by hand and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first miss: if percent is missing, buffer,
    // current, duration and error were found, id equals R.id.percent at the break, and play and
    // seek_bar are never looked up.
    missingId: {
      id = R.id.buffer;
      // findChildViewById is generic, so assigning the result to a RelativeLayout throws
      // ClassCastException if the view with this ID has another type.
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
      // Typed as AppCompatSeekBar by this assignment; a plain view with seek_bar would fail with
      // ClassCastException here, not with the missing-view error.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewVoiceLayoutBinding((RelativeLayout) rootView, buffer, current, duration,
          error, percent, play, seekBar);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
