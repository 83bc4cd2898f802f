/*
 * Binds the item_chat_unlogin_header layout, with a RelativeLayout root holding text views, an
 * image and nested layouts. inflate builds the tree, optionally adds it to a parent, then calls
 * bind. bind finds six children by id in field order and casts the root into its own field. The
 * first missing child ends the search with a NullPointerException naming its resource id.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ItemChatUnloginHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatHistoryUnlogin;

  @NonNull
  public final NiceImageView contactImage;

  @NonNull
  public final LinearLayout llUnloginGaga;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlUnloginGaga;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final TextView time;

  public ItemChatUnloginHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatHistoryUnlogin, @NonNull NiceImageView contactImage,
      @NonNull LinearLayout llUnloginGaga, @NonNull TextView name,
      @NonNull RelativeLayout rlUnloginGaga, @NonNull RelativeLayout talkLayout,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.chatHistoryUnlogin = chatHistoryUnlogin;
    this.contactImage = contactImage;
    this.llUnloginGaga = llUnloginGaga;
    this.name = name;
    this.rlUnloginGaga = rlUnloginGaga;
    this.talkLayout = talkLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnloginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnloginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_unlogin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnloginHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the failed view. For example, a
    // missing name view leaves id at R.id.name, and talk_layout and time are not searched.
    missingId: {
      id = R.id.chat_history_unlogin;
      TextView chatHistoryUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryUnlogin == null) {
        break missingId;
      }

      id = R.id.contact_image;
      NiceImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.ll_unlogin_gaga;
      LinearLayout llUnloginGaga = ViewBindings.findChildViewById(rootView, id);
      if (llUnloginGaga == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rlUnloginGaga is the root cast, not a lookup, so it is the same object as rootView.
      // Because the cast sits mid-sequence, a wrong root type shows up as ClassCastException only
      // after the first four children are found.
      RelativeLayout rlUnloginGaga = (RelativeLayout) rootView;

      id = R.id.talk_layout;
      // talkLayout is a separate RelativeLayout found below the root, not the root itself.
      RelativeLayout talkLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemChatUnloginHeaderBinding((RelativeLayout) rootView, chatHistoryUnlogin,
          contactImage, llUnloginGaga, name, rlUnloginGaga, talkLayout, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
