/*
 * View binding for the gift panel layout, whose ScrollView root holds two grid views and a card
 * linear layout. Both inflate overloads go through bind, which resolves the three required
 * children by ID in order and throws on the first one it cannot find.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.NoScrollGridView;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class ChatBottomGiftLayoutBinding implements ViewBinding {

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final NoScrollGridView normalGridView;

  @NonNull
  public final NoScrollGridView specialGridview;

  @NonNull
  public final CardLinearLayout specialLayout;

  public ChatBottomGiftLayoutBinding(@NonNull ScrollView rootView,
      @NonNull NoScrollGridView normalGridView, @NonNull NoScrollGridView specialGridview,
      @NonNull CardLinearLayout specialLayout) {
    this.rootView = rootView;
    this.normalGridView = normalGridView;
    this.specialGridview = specialGridview;
    this.specialLayout = specialLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the explicit addView below is the only
    // step that attaches the root.
    View root = inflater.inflate(R.layout.chat_bottom_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception after the block names exactly the child
    // that failed. When several children are absent, the search order decides which one is
    // reported.
    missingId: {
      id = R.id.normalGridView;
      NoScrollGridView normalGridView = ViewBindings.findChildViewById(rootView, id);
      if (normalGridView == null) {
        break missingId;
      }

      id = R.id.specialGridview;
      NoScrollGridView specialGridview = ViewBindings.findChildViewById(rootView, id);
      if (specialGridview == null) {
        break missingId;
      }

      id = R.id.specialLayout;
      CardLinearLayout specialLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast.
      return new ChatBottomGiftLayoutBinding((ScrollView) rootView, normalGridView,
          specialGridview, specialLayout);
    }
    // Reached only through a break; turns the ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
