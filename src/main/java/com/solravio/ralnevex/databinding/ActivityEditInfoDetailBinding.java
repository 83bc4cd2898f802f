/*
 * Gives typed, final access to the views of the activity_edit_info_detail layout, including a
 * nested binding for an included title bar. The inflate overloads inflate the layout and pass the
 * root to bind, which resolves ten child ids in a fixed order and constructs the object only when
 * all are present. A missing id ends the lookups and is named in a NullPointerException. For the
 * title bar, the found view is handed to IncludeMineHeadTitleBarBinding.bind before the remaining
 * ids are checked.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.IncludeMineHeadTitleBarBinding;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;

public final class ActivityEditInfoDetailBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to RelativeLayout, so the layout's root must be
   * that class or binding fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView editFlagTv;

  @NonNull
  public final CheckEditText etAboutme;

  @NonNull
  public final FrameLayout flInputlayout;

  @NonNull
  public final FrameLayout frEtParent;

  /**
   * Holds a nested binding rather than the raw view, so the title bar's children are reached
   * through that nested binding instead of another lookup.
   */
  @NonNull
  public final IncludeMineHeadTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llInputParent;

  /**
   * A second CheckEditText beside etAboutme; bind requires both to be present.
   */
  @NonNull
  public final CheckEditText normalEdit;

  @NonNull
  public final TextView tvMessageHint;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvUnit;

  public ActivityEditInfoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editFlagTv, @NonNull CheckEditText etAboutme,
      @NonNull FrameLayout flInputlayout, @NonNull FrameLayout frEtParent,
      @NonNull IncludeMineHeadTitleBarBinding layoutTitle, @NonNull LinearLayout llInputParent,
      @NonNull CheckEditText normalEdit, @NonNull TextView tvMessageHint,
      @NonNull TextView tvTextCount, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.editFlagTv = editFlagTv;
    this.etAboutme = etAboutme;
    this.flInputlayout = flInputlayout;
    this.frEtParent = frEtParent;
    this.layoutTitle = layoutTitle;
    this.llInputParent = llInputParent;
    this.normalEdit = normalEdit;
    this.tvMessageHint = tvMessageHint;
    this.tvTextCount = tvTextCount;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back for bind. With attachToParent true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_edit_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and reaches the error code below,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.edit_flag_tv;
      TextView editFlagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editFlagTv == null) {
        break missingId;
      }

      id = R.id.et_aboutme;
      CheckEditText etAboutme = (CheckEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAboutme == null) {
        break missingId;
      }

      id = R.id.fl_inputlayout;
      FrameLayout flInputlayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flInputlayout == null) {
        break missingId;
      }

      id = R.id.fr_et_parent;
      FrameLayout frEtParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frEtParent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after layout_title was found and before ll_input_parent is looked up, so any
      // failure inside the nested bind surfaces ahead of later missing ids.
      IncludeMineHeadTitleBarBinding binding_layoutTitle = IncludeMineHeadTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.normal_edit;
      CheckEditText normalEdit = (CheckEditText) ViewBindings.findChildViewById(rootView, id);
      if (normalEdit == null) {
        break missingId;
      }

      id = R.id.tv_message_hint;
      TextView tvMessageHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActivityEditInfoDetailBinding((RelativeLayout) rootView, editFlagTv, etAboutme,
          flInputlayout, frEtParent, binding_layoutTitle, llInputParent, normalEdit, tvMessageHint,
          tvTextCount, tvUnit);
    }
    // Example: with every view present except tv_unit, nine lookups succeed, id holds
    // R.id.tv_unit, and the message ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
