/*
 * Gives typed access to the seven child views of the dialog_emoticon_expire layout, so callers
 * need no repeated findViewById calls. Both inflate overloads parse the layout and pass the new
 * root to bind. bind looks up each child by id in a fixed order. Only when every child is found
 * does it build the binding around a FrameLayout root; otherwise it throws, naming the first
 * missing id.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class DialogEmoticonExpireBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NiceImageView ivEmoticon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as given and checks none of them, so bind is the path that ensures
   * every field holds a found view.
   */
  public DialogEmoticonExpireBinding(@NonNull FrameLayout rootView,
      @NonNull NiceImageView ivEmoticon,
      @NonNull TextView tvCancel, @NonNull TextView tvExpire, @NonNull TextView tvOk,
      @NonNull TextView tvOther, @NonNull TextView tvText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivEmoticon = ivEmoticon;
    this.tvCancel = tvCancel;
    this.tvExpire = tvExpire;
    this.tvOk = tvOk;
    this.tvOther = tvOther;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmoticonExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached,
    // ready for a dialog to take as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmoticonExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached; the optional addView below then attaches it once.
    View root = inflater.inflate(R.layout.dialog_emoticon_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmoticonExpireBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the view that was not
    // found, and later views are never searched. Example: if tv_expire is absent, iv_emoticon and
    // tv_cancel are found, the third lookup returns null, and the exception reports the resource
    // name of tv_expire.
    missingId: {
      id = R.id.iv_emoticon;
      NiceImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogEmoticonExpireBinding((FrameLayout) rootView, ivEmoticon, tvCancel,
          tvExpire, tvOk, tvOther, tvText, viewLine);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
