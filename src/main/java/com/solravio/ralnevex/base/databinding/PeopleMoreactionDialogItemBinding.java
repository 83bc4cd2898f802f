/*
 * Holds references to the people_moreaction_dialog_item layout: a LinearLayout root with four
 * Buttons (against_textview, btn_delete, cancel_button, friend_note) and two plain Views
 * (divider_iv, note_divider_iv). The layout is reached either through inflate, which creates it
 * and calls bind, or through bind on an existing root. bind looks up the six ids in a fixed order
 * and throws a NullPointerException with the resource name of the first missing one. The binding
 * is created only when all six are found.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class PeopleMoreactionDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * In the layout this id must be a Button or a subclass; any other type makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final Button againstTextview;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button cancelButton;

  /**
   * Declared as View, so whatever view type the layout uses for divider_iv is accepted.
   */
  @NonNull
  public final View dividerIv;

  @NonNull
  public final Button friendNote;

  @NonNull
  public final View noteDividerIv;

  public PeopleMoreactionDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button againstTextview, @NonNull Button btnDelete, @NonNull Button cancelButton,
      @NonNull View dividerIv, @NonNull Button friendNote, @NonNull View noteDividerIv) {
    this.rootView = rootView;
    this.againstTextview = againstTextview;
    this.btnDelete = btnDelete;
    this.cancelButton = cancelButton;
    this.dividerIv = dividerIv;
    this.friendNote = friendNote;
    this.noteDividerIv = noteDividerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleMoreactionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleMoreactionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is not attached here, so bind gets the item
    // root rather than parent.
    View root = inflater.inflate(R.layout.people_moreaction_dialog_item, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleMoreactionDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.against_textview;
      Button againstTextview = ViewBindings.findChildViewById(rootView, id);
      if (againstTextview == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider_iv;
      View dividerIv = ViewBindings.findChildViewById(rootView, id);
      if (dividerIv == null) {
        break missingId;
      }

      id = R.id.friend_note;
      Button friendNote = ViewBindings.findChildViewById(rootView, id);
      if (friendNote == null) {
        break missingId;
      }

      id = R.id.note_divider_iv;
      View noteDividerIv = ViewBindings.findChildViewById(rootView, id);
      if (noteDividerIv == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new PeopleMoreactionDialogItemBinding((LinearLayout) rootView, againstTextview,
          btnDelete, cancelButton, dividerIv, friendNote, noteDividerIv);
    }
    // Example: if friend_note is missing, the checks for against_textview through divider_iv pass,
    // note_divider_iv is never searched, and the message names friend_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
