/*
 * Binds the fragment_dashboard layout. inflate builds the view tree, adds it to a parent only when
 * asked, and hands the root to bind. bind finds the text_dashboard child and wraps it together
 * with the root. If that child is missing, bind throws a NullPointerException whose message ends
 * with the resource name, such as one ending in id/text_dashboard.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

/**
 * Typed view references for fragment_dashboard: the root and its one text view.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDashboard;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDashboard) {
    this.rootView = rootView;
    this.textDashboard = textDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // layout root rather than the parent. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_dashboard;
      TextView textDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textDashboard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, textDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
