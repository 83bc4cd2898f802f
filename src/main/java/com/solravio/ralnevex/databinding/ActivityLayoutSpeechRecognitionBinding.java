/*
 * Holds typed references to a LinearLayout root and a single FrameLayout container. Inflating goes
 * through bind, which looks up im_chat_container and builds the holder if it exists; otherwise it
 * throws a NullPointerException naming that id.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityLayoutSpeechRecognitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout imChatContainer;

  public ActivityLayoutSpeechRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imChatContainer) {
    this.rootView = rootView;
    this.imChatContainer = imChatContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; addView runs only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_layout_speech_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutSpeechRecognitionBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    // With just one lookup, a break always means im_chat_container was not found.
    missingId: {
      id = R.id.im_chat_container;
      FrameLayout imChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (imChatContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityLayoutSpeechRecognitionBinding((LinearLayout) rootView, imChatContainer);
    }
    // getResourceName turns the id into its full package:id/im_chat_container name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
