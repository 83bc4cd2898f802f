/*
 * Gives typed access to the list_item_circle_translate views: inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind, which looks up tv_tran_type and
 * then tv_translate_content and throws on the first that is absent.
 */
package com.solravio.ralnevex.community.databinding;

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
import com.solravio.ralnevex.community.R;

/**
 * Binds list_item_circle_translate. llTranslate is the root LinearLayout itself, holding a type
 * label and a DalvotorTextView for the content.
 */
public final class ListItemCircleTranslateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final TextView tvTranType;

  @NonNull
  public final DalvotorTextView tvTranslateContent;

  /**
   * No checks happen here; bind supplies only views it has already found.
   */
  public ListItemCircleTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTranslate, @NonNull TextView tvTranType,
      @NonNull DalvotorTextView tvTranslateContent) {
    this.rootView = rootView;
    this.llTranslate = llTranslate;
    this.tvTranType = tvTranType;
    this.tvTranslateContent = tvTranslateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies LayoutParams; the addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_circle_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircleTranslateBinding bind(@NonNull View rootView) {
    // This cast happens before any child lookup, so a root of another type throws
    // ClassCastException ahead of the id checks.
    LinearLayout llTranslate = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_tran_type;
      TextView tvTranType = ViewBindings.findChildViewById(rootView, id);
      if (tvTranType == null) {
        break missingId;
      }

      id = R.id.tv_translate_content;
      DalvotorTextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      // Reached only after tv_tran_type was found; a null here leaves id holding
      // R.id.tv_translate_content for the message.
      if (tvTranslateContent == null) {
        break missingId;
      }

      return new ListItemCircleTranslateBinding((LinearLayout) rootView, llTranslate, tvTranType,
          tvTranslateContent);
    }
    // If both children are absent only tv_tran_type is reported, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
