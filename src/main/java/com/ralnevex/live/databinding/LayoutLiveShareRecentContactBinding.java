/*
 * Binds the layout_live_share_recent_contact layout: an avatar, a content text of a custom text
 * view type, a date and a name inside a LinearLayout root, also exposed as root. inflate creates
 * the view and passes it to bind, which checks avatar, content, date and name in that order. Any
 * absent one aborts with a NullPointerException naming its ID; a binding is returned only with all
 * four present.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;
import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class LayoutLiveShareRecentContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as the custom text view class rather than TextView, so callers get that class's API
   * without a cast.
   */
  @NonNull
  public final DalvotorTextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, filled by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout root;

  public LayoutLiveShareRecentContactBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull DalvotorTextView content, @NonNull TextView date,
      @NonNull TextView name, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.date = date;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveShareRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveShareRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LinearLayout itself; bind's casts rely on
    // that, since attaching during inflation would return the parent.
    View root = inflater.inflate(R.layout.layout_live_share_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveShareRecentContactBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      // content must be a DalvotorTextView in the layout. The lookup result is cast to that type on
      // assignment, so a plain TextView there fails with ClassCastException.
      DalvotorTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // date and name are plain TextView lookups; a missing date stops bind before name is
      // searched.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new LayoutLiveShareRecentContactBinding((LinearLayout) rootView, avatar, content, date,
          name, root);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
