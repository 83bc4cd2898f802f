/*
 * Binds the views of the dialog_live_share layout by inflating it or taking an already inflated
 * root. It looks up the contacts container and the two RecyclerViews by id and holds them in final
 * fields. Both inflate overloads end in bind, so bind is the one place where the view lookup and
 * the missing-view check happen.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class DialogLiveShareBinding implements ViewBinding {
  @NonNull
  public final CardLinearLayout rootView;

  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final RecyclerView sendRecyclerview;

  @NonNull
  public final RecyclerView shareRecyclerview;

  public DialogLiveShareBinding(@NonNull CardLinearLayout rootView,
      @NonNull LinearLayout contactsLayout, @NonNull RecyclerView sendRecyclerview,
      @NonNull RecyclerView shareRecyclerview) {
    this.rootView = rootView;
    this.contactsLayout = contactsLayout;
    this.sendRecyclerview = sendRecyclerview;
    this.shareRecyclerview = shareRecyclerview;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching is done
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A break therefore leaves id naming the
    // first missing view, and views after it are not looked up.
    missingId: {
      id = R.id.contactsLayout;
      LinearLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.sendRecyclerview;
      RecyclerView sendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sendRecyclerview == null) {
        break missingId;
      }

      id = R.id.shareRecyclerview;
      RecyclerView shareRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardLinearLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogLiveShareBinding((CardLinearLayout) rootView, contactsLayout,
          sendRecyclerview, shareRecyclerview);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
