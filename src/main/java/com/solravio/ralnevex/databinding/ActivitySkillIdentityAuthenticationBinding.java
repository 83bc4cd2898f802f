/*
 * Binds R.layout.activity_skill_identity_authentication: a LinearLayout root with a save button, a
 * CheckBox, a TitleBar, a SpringScrollView, an agreement TextView and a plain View. inflate
 * inflates the layout and hands the root to bind. bind looks up the six children by ID in a fixed
 * order and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID that was absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivitySkillIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CardTextView, so the view with ID btn_save must be that class; a plain TextView there
   * fails at the assignment in bind.
   */
  @NonNull
  public final CardTextView btnSave;

  @NonNull
  public final CheckBox cbAuth;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final SpringScrollView scrollview;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Kept as a plain View, so any view class with ID view_shadow satisfies bind.
   */
  @NonNull
  public final View viewShadow;

  public ActivitySkillIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CardTextView btnSave, @NonNull CheckBox cbAuth, @NonNull TitleBar layoutTitle,
      @NonNull SpringScrollView scrollview, @NonNull TextView tvAgreement,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbAuth = cbAuth;
    this.layoutTitle = layoutTitle;
    this.scrollview = scrollview;
    this.tvAgreement = tvAgreement;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params, and addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_skill_identity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillIdentityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups breaks out of this block on null. Only the full set reaches the
    // constructor call at its end.
    missingId: {
      id = R.id.btn_save;
      CardTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_auth;
      CheckBox cbAuth = ViewBindings.findChildViewById(rootView, id);
      if (cbAuth == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      SpringScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // Checked last, so it is reported only if all five earlier views were found.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type fails here with ClassCastException.
      return new ActivitySkillIdentityAuthenticationBinding((LinearLayout) rootView, btnSave, cbAuth,
          layoutTitle, scrollview, tvAgreement, viewShadow);
    }
    // id still names the failed lookup, so a missing checkbox yields a message ending in
    // id/cb_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
