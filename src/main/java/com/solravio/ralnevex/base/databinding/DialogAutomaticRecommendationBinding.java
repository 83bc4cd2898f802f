/*
 * Binds the dialog_automatic_recommendation layout, whose CardLinearLayout root holds one required
 * RecyclerView. inflate builds the tree from the layout resource and passes the root to bind,
 * which looks up the list by ID and wraps both views, or throws when the list is absent.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class DialogAutomaticRecommendationBinding implements ViewBinding {
  @NonNull
  public final CardLinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  public DialogAutomaticRecommendationBinding(@NonNull CardLinearLayout rootView,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutomaticRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutomaticRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind then casts; attaching, when
    // asked, follows explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_automatic_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutomaticRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports R.id.recycle.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The root must be a CardLinearLayout, or this cast throws ClassCastException.
      return new DialogAutomaticRecommendationBinding((CardLinearLayout) rootView, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
