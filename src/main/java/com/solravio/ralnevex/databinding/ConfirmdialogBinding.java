/*
 * Holds typed references to the confirmdialog layout: a LinearLayout root with four TextViews, a
 * CheckEditText input and an ImageView. inflate builds the tree and delegates to bind. bind
 * resolves each child by id and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package com.solravio.ralnevex.databinding;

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

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;

public final class ConfirmdialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckEditText dialogEt;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtMiddle;

  public ConfirmdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull CheckEditText dialogEt, @NonNull ImageView ivLine, @NonNull TextView ok,
      @NonNull TextView txt, @NonNull TextView txtEnd, @NonNull TextView txtMiddle) {
    this.root = rootView;
    this.cancel = cancel;
    this.dialogEt = dialogEt;
    this.ivLine = ivLine;
    this.ok = ok;
    this.txt = txt;
    this.txtEnd = txtEnd;
    this.txtMiddle = txtMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done separately
    // below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirmdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmdialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the throw means id holds the lookup
    // that came back null.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_et;
      // The generic lookup is typed by this variable. If the view with this id exists but is not a
      // CheckEditText, the assignment throws ClassCastException instead of reporting a missing
      // view.
      CheckEditText dialogEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogEt == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_middle;
      TextView txtMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtMiddle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ConfirmdialogBinding(((LinearLayout) rootView), cancel, dialogEt, ivLine, ok, txt,
          txtEnd, txtMiddle);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
