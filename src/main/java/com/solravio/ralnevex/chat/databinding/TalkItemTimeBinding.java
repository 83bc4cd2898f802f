/*
 * View binding for talk_item_time. inflate always inflates without attaching and then adds the
 * view to the parent itself if asked. bind looks up the two child views by id and wraps them
 * together with the root. A missing child makes bind throw NullPointerException naming the absent
 * id.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class TalkItemTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final LinearLayout timeLinearlayout;

  public TalkItemTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTime,
      @NonNull LinearLayout timeLinearlayout) {
    this.rootView = rootView;
    this.dataTime = dataTime;
    this.timeLinearlayout = timeLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.talk_item_time, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkItemTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the view that was missing. data_time
      // is checked before time_linearlayout.
      id = R.id.data_time;
      TextView dataTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.time_linearlayout;
      LinearLayout timeLinearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLinearlayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TalkItemTimeBinding((LinearLayout) rootView, dataTime, timeLinearlayout);
    }
    // getResourceName turns the int id into its resource name for the message. For example, it
    // yields the name of R.id.time_linearlayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
