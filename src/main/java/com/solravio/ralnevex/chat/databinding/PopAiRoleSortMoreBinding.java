/*
 * Holds typed references to the views of the pop_ai_role_sort_more layout, so callers reach its
 * buttons, country list and gender text views without repeated lookups. Both inflate methods
 * inflate that layout and pass the new root to bind. bind looks up the twelve required child views
 * by ID and builds the holder only if every one is found. The root must be a ConstraintLayout, and
 * the first missing ID stops binding with a NullPointerException that names it. An instance only
 * stores references and changes nothing in the views.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class PopAiRoleSortMoreBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ImageView ivCountryMore;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvGenderOther;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvGril;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only stores the given references and checks none of them; going through bind is what ensures
   * each is non-null and belongs to the inflated layout.
   */
  public PopAiRoleSortMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnOk, @NonNull ConstraintLayout clCountry, @NonNull ImageView ivCountryMore,
      @NonNull LinearLayout llGender, @NonNull RecyclerView rvCountry, @NonNull TextView tvBoy,
      @NonNull TextView tvCountryTitle, @NonNull TextView tvGenderOther,
      @NonNull TextView tvGenderTitle, @NonNull TextView tvGril, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.clCountry = clCountry;
    this.ivCountryMore = ivCountryMore;
    this.llGender = llGender;
    this.rvCountry = rvCountry;
    this.tvBoy = tvBoy;
    this.tvCountryTitle = tvCountryTitle;
    this.tvGenderOther = tvGenderOther;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGril = tvGril;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into LayoutParams when the
   * layout is inflated.
   */
  @NonNull
  public static PopAiRoleSortMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiRoleSortMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false. The parent, if any, only supplies
    // LayoutParams, and inflate returns the layout's own root rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.pop_ai_role_sort_more, parent, false);
    // When attachToParent is true the parent must be non-null, because with a null parent this
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAiRoleSortMoreBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed, which the message below reports.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only that view is
      // reported. For example, if both btn_ok and tv_title2 were absent, only btn_ok would be
      // named.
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

      id = R.id.iv_country_more;
      ImageView ivCountryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryMore == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender_other;
      TextView tvGenderOther = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderOther == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_gril;
      TextView tvGril = ViewBindings.findChildViewById(rootView, id);
      if (tvGril == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PopAiRoleSortMoreBinding((ConstraintLayout) rootView, btnCancle, btnOk, clCountry,
          ivCountryMore, llGender, rvCountry, tvBoy, tvCountryTitle, tvGenderOther, tvGenderTitle,
          tvGril, tvTitle2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which is easier
    // to read in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
