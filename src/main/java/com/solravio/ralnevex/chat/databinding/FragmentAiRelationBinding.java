/*
 * Wraps the fragment_ai_relation layout so callers get its NestedScrollView root and its rvCard
 * RecyclerView as typed fields. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent only when asked, and pass the view to bind. bind looks up rvCard and throws
 * with the missing id's resource name if it is absent.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class FragmentAiRelationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView rvCard;

  public FragmentAiRelationBinding(@NonNull NestedScrollView root,
      @NonNull RecyclerView rvCard) {
    this.root = root;
    this.rvCard = rvCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAiRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view, lets the parent supply layout
    // params while still returning the inflated view rather than the parent. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ai_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiRelationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early only when rvCard is not found. Falling out of it reaches the
    // exception, whose message carries the resource name for the id held in id.
    missingId: {
      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentAiRelationBinding((NestedScrollView) rootView, rvCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
