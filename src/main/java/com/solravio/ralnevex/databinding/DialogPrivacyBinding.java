/*
 * Wraps the dialog_privacy layout: a LinearLayout root with cancel and ok CardTextViews, a
 * QMUISpanTouchFixTextView and two plain text views. inflate builds the tree detached and
 * delegates to bind, which finds the five children by id in a fixed order and returns them
 * together or throws for the first one absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardTextView cancel;

  @NonNull
  public final CardTextView ok;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  public DialogPrivacyBinding(@NonNull LinearLayout root, @NonNull CardTextView cancel,
                               @NonNull CardTextView ok, @NonNull QMUISpanTouchFixTextView tvContent,
                               @NonNull TextView tvContent1, @NonNull TextView tvTitle) {
    this.root = root;
    this.cancel = cancel;
    this.ok = ok;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build fitting LayoutParams for the
    // root; addView below performs the attach, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block early, leaving id as the view that was not found.
    missingId: {
      id = R.id.cancel;
      CardTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      CardTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_content;
      QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a non-LinearLayout root throws
      // ClassCastException only after all five lookups succeed.
      return new DialogPrivacyBinding((LinearLayout) rootView, cancel, ok, tvContent, tvContent1,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports missing views as a NullPointerException with the id's resource name, e.g. a layout
    // without tv_content_1 fails on the fourth lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
