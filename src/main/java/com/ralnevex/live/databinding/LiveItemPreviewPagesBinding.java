/*
 * Holds typed references to one preview page item: a CardConstraintLayout root with a cover image
 * and two text views for room number and title. inflate creates the item and bind resolves its
 * three children. A missing child stops binding with a NullPointerException that names that child.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class LiveItemPreviewPagesBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout root;

  @NonNull
  public final CardImageView ivRoomFace;

  /**
   * Both text fields are AppCompatTextView, so bind requires that class or a subclass under these
   * ids.
   */
  @NonNull
  public final AppCompatTextView tvRoomNum;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  public LiveItemPreviewPagesBinding(@NonNull CardConstraintLayout root,
      @NonNull CardImageView ivRoomFace, @NonNull AppCompatTextView tvRoomNum,
      @NonNull AppCompatTextView tvRoomTitle) {
    this.root = root;
    this.ivRoomFace = ivRoomFace;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemPreviewPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPreviewPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent layout params apply, then added manually when
    // asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.live_item_preview_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPreviewPagesBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order cover image, room number, room title, and the first null
    // ends the search. For example, if tv_room_num is missing, id stays R.id.tv_room_num and
    // tv_room_title is not looked up.
    missingId: {
      id = R.id.iv_room_face;
      CardImageView ivRoomFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFace == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      AppCompatTextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      AppCompatTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The root itself must be a CardConstraintLayout, or the cast throws ClassCastException.
      return new LiveItemPreviewPagesBinding((CardConstraintLayout) rootView, ivRoomFace,
          tvRoomNum, tvRoomTitle);
    }
    // Turns the integer id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
