/*
 * Binds the layout_music_chose layout: a title view of type TCActivityTitle and a search button
 * inside a LinearLayout root. inflate produces the view and bind resolves the title, then the
 * button, returning a binding only if both exist and otherwise throwing a NullPointerException
 * with the missing ID's resource name.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.ralnevex.live.common.widget.TCActivityTitle;

public final class LayoutMusicChoseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as TCActivityTitle, so the view under music_ac_title must be that class or a subclass,
   * else the assignment cast throws ClassCastException.
   */
  @NonNull
  public final TCActivityTitle musicAcTitle;

  @NonNull
  public final Button musicBtnSearch;

  public LayoutMusicChoseBinding(@NonNull LinearLayout rootView,
      @NonNull TCActivityTitle musicAcTitle, @NonNull Button musicBtnSearch) {
    this.rootView = rootView;
    this.musicAcTitle = musicAcTitle;
    this.musicBtnSearch = musicBtnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; adding to it happens
    // afterwards and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_music_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicChoseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.music_ac_title;
      TCActivityTitle musicAcTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicAcTitle == null) {
        break missingId;
      }

      id = R.id.music_btn_search;
      Button musicBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnSearch == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after both lookups succeed.
      return new LayoutMusicChoseBinding((LinearLayout) rootView, musicAcTitle, musicBtnSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
