/*
 * Holds typed references to the label selection popup: a ConstraintLayout root with cancel and OK
 * buttons, an inner ConstraintLayout, a list, and two text views. inflate creates the layout and
 * hands it to bind. bind resolves all six children by id or throws, naming the first one it cannot
 * find.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class PopLabelSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The field name follows the btn_cancle id used in bind; renaming either one changes the API
   * callers use.
   */
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as ConstraintLayout, so the view under cl_country must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabelChoiceNum;

  @NonNull
  public final TextView tvTitle2;

  public PopLabelSelectBinding(@NonNull ConstraintLayout root, @NonNull Button btnCancle,
      @NonNull Button btnOk, @NonNull ConstraintLayout clCountry,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLabelChoiceNum,
      @NonNull TextView tvTitle2) {
    this.root = root;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.clCountry = clCountry;
    this.recyclerView = recyclerView;
    this.tvLabelChoiceNum = tvLabelChoiceNum;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply, then added only when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_label_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLabelSelectBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and each overwrites id before searching. With a layout
    // lacking recycler_view, the first three succeed, then the block breaks with id equal to
    // R.id.recycler_view, and the two text views are never checked.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_country;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label_choice_num;
      TextView tvLabelChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Every local here is non-null, so all the @NonNull fields are filled; the root must be a
      // ConstraintLayout or the cast throws.
      return new PopLabelSelectBinding((ConstraintLayout) rootView, btnCancle, btnOk, clCountry,
          recyclerView, tvLabelChoiceNum, tvTitle2);
    }
    // The exception names the full resource of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
