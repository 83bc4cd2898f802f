/*
 * Holds typed references to the views of the im_message_state_item layout: a LinearLayout root
 * with a TextView and an ImageView inside it. Both inflate methods build the tree and end in bind.
 * bind can also wrap a root that was inflated elsewhere. It looks up each child by id and throws
 * at the first one that is absent, so an instance exists only when every view was found.
 */
package com.solravio.ralnevex.chat.databinding;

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

import com.solravio.ralnevex.chat.R;

public final class ImMessageStateItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  public ImMessageStateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params for the root from it, while false keeps
    // it detached until the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.im_message_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageStateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      // The generic lookup result is assigned to TextView, so a view of another type under this id
      // throws ClassCastException rather than being reported missing.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // layout is the root itself cast again, so it cannot be reported missing; a root that is not
      // a LinearLayout fails this cast with ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new ImMessageStateItemBinding((LinearLayout) rootView, content, icon, layout);
    }
    // id still holds the last id tried. For example, if content is found but icon is not, id is
    // R.id.icon here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
