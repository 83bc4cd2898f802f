/*
 * Wraps the view_line_controller layout, giving typed fields for six child views under a
 * LinearLayout root. inflate builds the layout, optionally adds it to the parent, and calls bind.
 * bind looks up each child by id in a fixed order and builds the binding only if all six are
 * found. Otherwise it throws, naming the first id that was missing.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class ViewLineControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so it exposes no widget-specific methods.
   */
  @NonNull
  public final View ctlBottomLine;

  @NonNull
  public final Switch ctlBtnSwitch;

  @NonNull
  public final TextView ctlContent;

  /**
   * A nested LinearLayout inside the root, separate from the root itself.
   */
  @NonNull
  public final LinearLayout ctlContentText;

  @NonNull
  public final TextView ctlName;

  @NonNull
  public final ImageView ctlRightArrow;

  public ViewLineControllerBinding(@NonNull LinearLayout rootView, @NonNull View ctlBottomLine,
      @NonNull Switch ctlBtnSwitch, @NonNull TextView ctlContent,
      @NonNull LinearLayout ctlContentText, @NonNull TextView ctlName,
      @NonNull ImageView ctlRightArrow) {
    this.rootView = rootView;
    this.ctlBottomLine = ctlBottomLine;
    this.ctlBtnSwitch = ctlBtnSwitch;
    this.ctlContent = ctlContent;
    this.ctlContentText = ctlContentText;
    this.ctlName = ctlName;
    this.ctlRightArrow = ctlRightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the attach step below can be skipped or done
    // explicitly.
    View root = inflater.inflate(R.layout.view_line_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineControllerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that fails sets the id reported below.
    // If both ctl_bottomLine and ctl_name are missing, for example, only ctl_bottomLine is named.
    missingId: {
      id = R.id.ctl_bottomLine;
      // The returned type is inferred from the variable. A view of the wrong widget type fails
      // with ClassCastException on assignment rather than returning null.
      View ctlBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottomLine == null) {
        break missingId;
      }

      id = R.id.ctl_btnSwitch;
      Switch ctlBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctlBtnSwitch == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      TextView ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctl_contentText;
      LinearLayout ctlContentText = ViewBindings.findChildViewById(rootView, id);
      if (ctlContentText == null) {
        break missingId;
      }

      id = R.id.ctl_name;
      TextView ctlName = ViewBindings.findChildViewById(rootView, id);
      if (ctlName == null) {
        break missingId;
      }

      id = R.id.ctl_rightArrow;
      ImageView ctlRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctlRightArrow == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views. The root cast requires a
      // LinearLayout.
      return new ViewLineControllerBinding((LinearLayout) rootView, ctlBottomLine, ctlBtnSwitch,
          ctlContent, ctlContentText, ctlName, ctlRightArrow);
    }
    // Here id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
