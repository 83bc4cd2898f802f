/*
 * Exposes the views of the activity_likes layout as typed, final fields so callers never look them
 * up by id. Both inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind looks up each required child in a fixed order and either builds the instance
 * or throws an exception naming the first id it could not find. The included title layout is
 * wrapped in its own TitleLayoutBinding rather than held as a raw view.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;
import com.solravio.ralnevex.base.sys.view.UnloginView;

/**
 * Holds references only; once built, every field points at the same views for the instance's
 * lifetime.
 */
public final class ActivityLikesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLikesCursor;

  /**
   * A nested binding over the included title layout, so callers reach its children through this
   * object instead of a plain View.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llLikesTitle;

  @NonNull
  public final LinearLayout llParentLine;

  @NonNull
  public final TextView tvLikeEach;

  @NonNull
  public final TextView tvLikesMe;

  @NonNull
  public final TextView tvMyLikes;

  @NonNull
  public final UnloginView vUnloginview;

  @NonNull
  public final ViewPager vpLikes;

  /**
   * Stores the references without any checks; bind is the path that guarantees none of them is
   * null.
   */
  public ActivityLikesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLikesCursor,
      @NonNull TitleLayoutBinding layoutTitle, @NonNull LinearLayout llLikesTitle,
      @NonNull LinearLayout llParentLine, @NonNull TextView tvLikeEach, @NonNull TextView tvLikesMe,
      @NonNull TextView tvMyLikes, @NonNull UnloginView vUnloginview, @NonNull ViewPager vpLikes) {
    this.rootView = rootView;
    this.ivLikesCursor = ivLikesCursor;
    this.layoutTitle = layoutTitle;
    this.llLikesTitle = llLikesTitle;
    this.llParentLine = llParentLine;
    this.tvLikeEach = tvLikeEach;
    this.tvLikesMe = tvLikesMe;
    this.tvMyLikes = tvMyLikes;
    this.vUnloginview = vUnloginview;
    this.vpLikes = vpLikes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here so bind runs on the bare root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_likes, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent at this point, so an exception from bind leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLikesBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // Any break leaves this block and skips the return, falling through to the throw with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.iv_likes_cursor;
      ImageView ivLikesCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivLikesCursor == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binds the included layout's own children; that call can throw its own missing-view
      // exception for ids inside the include.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      id = R.id.ll_likes_title;
      LinearLayout llLikesTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLikesTitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_line;
      LinearLayout llParentLine = ViewBindings.findChildViewById(rootView, id);
      if (llParentLine == null) {
        break missingId;
      }

      id = R.id.tv_like_each;
      TextView tvLikeEach = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeEach == null) {
        break missingId;
      }

      id = R.id.tv_likes_me;
      TextView tvLikesMe = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesMe == null) {
        break missingId;
      }

      id = R.id.tv_my_likes;
      TextView tvMyLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLikes == null) {
        break missingId;
      }

      id = R.id.v_unloginview;
      UnloginView vUnloginview = ViewBindings.findChildViewById(rootView, id);
      if (vUnloginview == null) {
        break missingId;
      }

      id = R.id.vp_likes;
      ViewPager vpLikes = ViewBindings.findChildViewById(rootView, id);
      if (vpLikes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLikesBinding((RelativeLayout) rootView, ivLikesCursor,
          binding_layoutTitle, llLikesTitle, llParentLine, tvLikeEach, tvLikesMe, tvMyLikes,
          vUnloginview, vpLikes);
    }
    // getResourceName turns the numeric id into its package:type/name form, so if tv_like_each is
    // missing the message names it and tv_likes_me and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
