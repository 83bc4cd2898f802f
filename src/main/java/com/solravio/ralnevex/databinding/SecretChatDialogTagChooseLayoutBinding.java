/*
 * Wraps one inflated secret_chat_dialog_tag_choose_layout tree in final, typed references to its
 * back image and its RecyclerView, so callers avoid repeated view lookups. Both inflate overloads
 * build the tree and pass it to bind. bind checks each required child and either returns a fully
 * populated instance or throws. bind can also be called on a tree that was inflated elsewhere, as
 * long as that tree has the same IDs and view types.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class SecretChatDialogTagChooseLayoutBinding implements ViewBinding {
  @NonNull
  public final CardLinearLayout root;

  @NonNull
  public final DalvotorImageView ivBack;

  /**
   * Holds the same object as root, because bind casts the top view instead of searching for a
   * child, so both fields point at one CardLinearLayout.
   */
  @NonNull
  public final CardLinearLayout llRootBg;

  @NonNull
  public final RecyclerView recyclerView;

  public SecretChatDialogTagChooseLayoutBinding(@NonNull CardLinearLayout rootView,
      @NonNull DalvotorImageView ivBack, @NonNull CardLinearLayout llRootBg,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.llRootBg = llRootBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecretChatDialogTagChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretChatDialogTagChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters;
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.secret_chat_dialog_tag_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretChatDialogTagChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID checked last, so after a break the error names the first missing view
    // in lookup order: a tree that has iv_back but lacks recycler_view reports recycler_view.
    missingId: {
      id = R.id.iv_back;
      DalvotorImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The top view itself is cast rather than looked up; a layout whose root is not a
      // CardLinearLayout throws ClassCastException here, before recycler_view is checked.
      CardLinearLayout llRootBg = (CardLinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SecretChatDialogTagChooseLayoutBinding((CardLinearLayout) rootView, ivBack,
          llRootBg, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
