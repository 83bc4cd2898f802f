/*
 * Binds the dialog_bottom_choose_lang layout to typed fields: a TextView, a StringScrollPicker and
 * an ImageView under a LinearLayout root. inflate creates the view tree from the layout resource
 * and passes its root to bind. bind finds the three children by ID in order and returns them with
 * the root, or throws for the first one missing.
 */
package com.solravio.ralnevex.base.databinding;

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

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.StringScrollView.StringScrollPicker;

public final class DialogBottomChooseLangBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final StringScrollPicker loopView1;

  @NonNull
  public final ImageView ok;

  public DialogBottomChooseLangBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull StringScrollPicker loopView1, @NonNull ImageView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.loopView1 = loopView1;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false; the optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseLangBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before every lookup, so after a break it holds the failed one; with loopView1
    // absent, cancel is found first and the message names loopView1.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.loopView1;
      StringScrollPicker loopView1 = ViewBindings.findChildViewById(rootView, id);
      if (loopView1 == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogBottomChooseLangBinding((LinearLayout) rootView, cancel, loopView1, ok);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
