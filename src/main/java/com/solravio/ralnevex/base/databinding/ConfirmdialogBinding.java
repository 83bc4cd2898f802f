/*
 * Binds the confirmdialog layout: a LinearLayout root with seven required children, namely five
 * TextViews, an ImageView and a CheckEditText from this project's editext package. Callers either
 * use an inflate overload or pass an existing root to bind; both paths reach bind. bind looks up
 * the children in the order cancel, dialog_et, iv_line, ok, txt, txt_end, txt_middle. The first id
 * not found stops the search and is thrown as a NullPointerException naming it, so a returned
 * binding holds no null fields.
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
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;

public final class ConfirmdialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as the project's CheckEditText. If the view with id dialog_et is of another class, the
   * generic lookup's implicit cast fails with ClassCastException inside bind.
   */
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
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ConfirmdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the returned binding
    // always wraps the layout root.
    View root = inflater.inflate(R.layout.confirmdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmdialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still naming it; only a full set of seven views reaches
    // the constructor.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_et;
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ConfirmdialogBinding((LinearLayout) rootView, cancel, dialogEt, ivLine, ok, txt,
          txtEnd, txtMiddle);
    }
    // Turns the missing id into its resource name so the exception shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
