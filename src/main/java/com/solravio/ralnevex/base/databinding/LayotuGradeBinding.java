/*
 * Gives typed access to the views of the layotu_grade layout: the iv_anchor_level image, three
 * medal images and the tv_anchor_level_name text, all under a ConstraintLayout root. The inflate
 * overloads build the tree and call bind. bind finds the five children in a fixed order, and the
 * constructor stores them as fields. Callers get either a holder with every field present or an
 * exception.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class LayotuGradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivAnchorLevel;

  /**
   * The three medal fields are separate views with their own ids, iv_anchor_medal_1 to
   * iv_anchor_medal_3, and each is looked up independently.
   */
  @NonNull
  public final AppCompatImageView ivAnchorMedal1;

  @NonNull
  public final AppCompatImageView ivAnchorMedal2;

  @NonNull
  public final AppCompatImageView ivAnchorMedal3;

  @NonNull
  public final AppCompatTextView tvAnchorLevelName;

  public LayotuGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAnchorLevel, @NonNull AppCompatImageView ivAnchorMedal1,
      @NonNull AppCompatImageView ivAnchorMedal2, @NonNull AppCompatImageView ivAnchorMedal3,
      @NonNull AppCompatTextView tvAnchorLevelName) {
    this.rootLayout = rootView;
    this.ivAnchorLevel = ivAnchorLevel;
    this.ivAnchorMedal1 = ivAnchorMedal1;
    this.ivAnchorMedal2 = ivAnchorMedal2;
    this.ivAnchorMedal3 = ivAnchorMedal3;
    this.tvAnchorLevelName = tvAnchorLevelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayotuGradeBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the message after the block names exactly the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_anchor_level;
      AppCompatImageView ivAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLevel == null) {
        break missingId;
      }

      // Medal lookups run in order 1, 2, 3. If medal 1 and medal 2 exist but medal 3 does not, the
      // break fires with id set to R.id.iv_anchor_medal_3, and tv_anchor_level_name is never
      // searched.
      id = R.id.iv_anchor_medal_1;
      AppCompatImageView ivAnchorMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorMedal1 == null) {
        break missingId;
      }

      id = R.id.iv_anchor_medal_2;
      AppCompatImageView ivAnchorMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorMedal2 == null) {
        break missingId;
      }

      id = R.id.iv_anchor_medal_3;
      AppCompatImageView ivAnchorMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorMedal3 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_level_name;
      AppCompatTextView tvAnchorLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLevelName == null) {
        break missingId;
      }

      return new LayotuGradeBinding((ConstraintLayout) rootView, ivAnchorLevel, ivAnchorMedal1,
          ivAnchorMedal2, ivAnchorMedal3, tvAnchorLevelName);
    }
    // Resolving the name needs the view's resources; an id they do not know makes getResourceName
    // throw instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayotuGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayotuGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled by addView below, so bind receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.layotu_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
