/*
 * View binding for the activity_country_code layout. inflate builds the view tree and passes it to
 * bind, which finds each required child by id and then builds the binding. The search bar and
 * title layout are included layouts, so they are wrapped in their own bindings, SearchBarBinding
 * and TitleLayoutBinding. A missing child stops bind with a NullPointerException that names the
 * id, and no partial binding is returned.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.Sidebar;

public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding for the included search bar, not a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final SearchBarBinding etCountrySearch;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final ListView lvCountry;

  @NonNull
  public final LinearLayout noresultLayout;

  /**
   * The same object as rootView: bind reuses the root view for this field and does no lookup for
   * it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Sidebar sideBar;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvNoresultHint;

  public ActivityCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchBarBinding etCountrySearch, @NonNull ImageView ivUpArrow,
      @NonNull ProgressBar loadingProgressbar, @NonNull ListView lvCountry,
      @NonNull LinearLayout noresultLayout, @NonNull RelativeLayout rlRoot,
      @NonNull Sidebar sideBar, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvNoresultHint) {
    this.rootView = rootView;
    this.etCountrySearch = etCountrySearch;
    this.ivUpArrow = ivUpArrow;
    this.loadingProgressbar = loadingProgressbar;
    this.lvCountry = lvCountry;
    this.noresultLayout = noresultLayout;
    this.rlRoot = rlRoot;
    this.sideBar = sideBar;
    this.titleLayout = titleLayout;
    this.tvNoresultHint = tvNoresultHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is done by hand below. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name the exact child that was
    // not found.
    int id;
    // Labeled block: any break jumps past the return to the error path, so the return runs only
    // when every lookup succeeded.
    missingId: {
      id = R.id.et_country_search;
      View etCountrySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCountrySearch == null) {
        break missingId;
      }
      // Binding the included layout checks its own children too, so a bad search bar layout can
      // throw from here with that layout's missing id.
      SearchBarBinding binding_etCountrySearch = SearchBarBinding.bind(etCountrySearch);

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.lv_country;
      ListView lvCountry = ViewBindings.findChildViewById(rootView, id);
      if (lvCountry == null) {
        break missingId;
      }

      id = R.id.noresult_layout;
      LinearLayout noresultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noresultLayout == null) {
        break missingId;
      }

      // Cast with no null check, which throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.side_bar;
      Sidebar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View, because only TitleLayoutBinding.bind needs it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_noresult_hint;
      TextView tvNoresultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoresultHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast again for the rootView
      // field.
      return new ActivityCountryCodeBinding((RelativeLayout) rootView, binding_etCountrySearch,
          ivUpArrow, loadingProgressbar, lvCountry, noresultLayout, rlRoot, sideBar,
          binding_titleLayout, tvNoresultHint);
    }
    // getResourceName gives the full "package:type/entry" name. For example, a missing lv_country
    // gives "Missing required view with ID: <package>:id/lv_country".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
