/*
 * Binds item_music, a RelativeLayout root with an ImageView and two TextViews matched by the ids
 * music_iv_selected, music_tv_duration and music_tv_name. bind looks them up in that order. If all
 * are found it wraps them with the root; otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the view that was passed to bind or inflated.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView musicIvSelected;

  @NonNull
  public final TextView musicTvDuration;

  @NonNull
  public final TextView musicTvName;

  /**
   * Stores the views unchecked; callers get non-null fields by going through bind.
   */
  public ItemMusicBinding(@NonNull RelativeLayout root, @NonNull ImageView musicIvSelected,
      @NonNull TextView musicTvDuration, @NonNull TextView musicTvName) {
    this.root = root;
    this.musicIvSelected = musicIvSelected;
    this.musicTvDuration = musicTvDuration;
    this.musicTvName = musicTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this returns the item root; a parent, when present, only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.music_iv_selected;
      // Searches rootView's children; a rootView that is not a ViewGroup yields null and breaks on
      // this first id.
      ImageView musicIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (musicIvSelected == null) {
        break missingId;
      }

      id = R.id.music_tv_duration;
      TextView musicTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicTvDuration == null) {
        break missingId;
      }

      id = R.id.music_tv_name;
      TextView musicTvName = ViewBindings.findChildViewById(rootView, id);
      if (musicTvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout.
      return new ItemMusicBinding((RelativeLayout) rootView, musicIvSelected, musicTvDuration,
          musicTvName);
    }
    // For example, a layout lacking only music_tv_name reaches here with id set to
    // R.id.music_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
