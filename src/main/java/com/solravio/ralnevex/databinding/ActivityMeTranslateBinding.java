/*
 * Wraps the views of the activity_me_translate layout so callers get typed references instead of
 * repeated lookups. The inflate overloads build the layout and pass its root to bind, which finds
 * nine required child views by ID and hands them, with the root, to the constructor. All fields
 * are final. bind throws before any object is built if a child is absent, so every field of a
 * returned binding is non-null.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityMeTranslateBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvGoods;

  @NonNull
  public final LinearLayout meFanyiBuyWord;

  @NonNull
  public final TextView meFanyiBuywordTv;

  @NonNull
  public final LinearLayout meFanyiWord;

  @NonNull
  public final TextView meFanyiWordTv;

  @NonNull
  public final RelativeLayout meFanyiWordbao;

  @NonNull
  public final ImageView meFanyiWordbaoImg;

  @NonNull
  public final TextView meFanyiWordbaoLeave;

  @NonNull
  public final TextView meFanyiWordbaoTv;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * is non-null and comes from the same root.
   */
  public ActivityMeTranslateBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGoods,
      @NonNull LinearLayout meFanyiBuyWord, @NonNull TextView meFanyiBuywordTv,
      @NonNull LinearLayout meFanyiWord, @NonNull TextView meFanyiWordTv,
      @NonNull RelativeLayout meFanyiWordbao, @NonNull ImageView meFanyiWordbaoImg,
      @NonNull TextView meFanyiWordbaoLeave, @NonNull TextView meFanyiWordbaoTv) {
    this.rootView = rootView;
    this.lvGoods = lvGoods;
    this.meFanyiBuyWord = meFanyiBuyWord;
    this.meFanyiBuywordTv = meFanyiBuywordTv;
    this.meFanyiWord = meFanyiWord;
    this.meFanyiWordTv = meFanyiWordTv;
    this.meFanyiWordbao = meFanyiWordbao;
    this.meFanyiWordbaoImg = meFanyiWordbaoImg;
    this.meFanyiWordbaoLeave = meFanyiWordbaoLeave;
    this.meFanyiWordbaoTv = meFanyiWordbaoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied and the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; the
    // addView below does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_me_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTranslateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned just before each lookup, so leaving the labeled block early carries the ID
    // that was not found to the error path. Only a complete set of views reaches the return inside
    // the block.
    missingId: {
      id = R.id.lv_goods;
      // The lookup's result type comes from the local variable, so a view of another type under
      // this ID fails with ClassCastException rather than the missing-view error.
      ListView lvGoods = ViewBindings.findChildViewById(rootView, id);
      if (lvGoods == null) {
        break missingId;
      }

      id = R.id.me_fanyi_buy_word;
      LinearLayout meFanyiBuyWord = ViewBindings.findChildViewById(rootView, id);
      if (meFanyiBuyWord == null) {
        break missingId;
      }

      id = R.id.me_fanyi_buyword_tv;
      TextView meFanyiBuywordTv = ViewBindings.findChildViewById(rootView, id);
      if (meFanyiBuywordTv == null) {
        break missingId;
      }

      id = R.id.me_fanyi_word;
      LinearLayout meFanyiWord = ViewBindings.findChildViewById(rootView, id);
      if (meFanyiWord == null) {
        break missingId;
      }

      id = R.id.me_fanyi_word_tv;
      TextView meFanyiWordTv = ViewBindings.findChildViewById(rootView, id);
      if (meFanyiWordTv == null) {
        break missingId;
      }

      id = R.id.me_fanyi_wordbao;
      RelativeLayout meFanyiWordbao = ViewBindings.findChildViewById(rootView, id);
      if (meFanyiWordbao == null) {
        break missingId;
      }

      id = R.id.me_fanyi_wordbao_img;
      ImageView meFanyiWordbaoImg = ViewBindings.findChildViewById(rootView, id);
      if (meFanyiWordbaoImg == null) {
        break missingId;
      }

      id = R.id.me_fanyi_wordbao_leave;
      TextView meFanyiWordbaoLeave = ViewBindings.findChildViewById(rootView, id);
      if (meFanyiWordbaoLeave == null) {
        break missingId;
      }

      id = R.id.me_fanyi_wordbao_tv;
      TextView meFanyiWordbaoTv = ViewBindings.findChildViewById(rootView, id);
      if (meFanyiWordbaoTv == null) {
        break missingId;
      }

      // The root is cast, not looked up by ID, so it must itself be a LinearLayout.
      return new ActivityMeTranslateBinding((LinearLayout) rootView, lvGoods, meFanyiBuyWord,
          meFanyiBuywordTv, meFanyiWord, meFanyiWordTv, meFanyiWordbao, meFanyiWordbaoImg,
          meFanyiWordbaoLeave, meFanyiWordbaoTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
