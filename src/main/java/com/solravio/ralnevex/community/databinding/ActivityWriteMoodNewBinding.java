/*
 * Holds typed references to the views of the activity_write_mood_new layout, including two
 * included layouts that are exposed as their own bindings. inflate builds the view tree and hands
 * its root to bind. bind finds fourteen children in a fixed order, binding each included layout as
 * soon as its root view is found, and constructs the binding only when every lookup succeeds.
 * Fields are final, so one instance refers to the single tree it was bound from.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.databinding.FinalsFaceBinding;
import com.solravio.ralnevex.base.databinding.IncludeMineHeadTitleBarBinding;
import com.solravio.ralnevex.base.sys.view.InterruptLayout;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.community.R;

/**
 * View binding for the layout activity_write_mood_new.
 */
public final class ActivityWriteMoodNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding of the included layout with id bottom_face rather than a view; the views inside that
   * include are reached through it.
   */
  @NonNull
  public final FinalsFaceBinding bottomFace;

  @NonNull
  public final LinearLayout deleteView;

  @NonNull
  public final CheckEditText etWritemoodContent;

  @NonNull
  public final InterruptLayout interrupt;

  @NonNull
  public final IncludeMineHeadTitleBarBinding layoutTitle;

  @NonNull
  public final ImageView locationDelete;

  @NonNull
  public final TextView locationGetAccuracy;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ProgressBar mprogressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind casts it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvGetLocation;

  @NonNull
  public final TextView tvIntro;

  /**
   * Reference to the placeholder as found during bind; a ViewStub takes itself out of the
   * hierarchy when inflated, so the inflated content is not reachable through this field.
   */
  @NonNull
  public final ViewStub viewstub;

  public ActivityWriteMoodNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FinalsFaceBinding bottomFace, @NonNull LinearLayout deleteView,
      @NonNull CheckEditText etWritemoodContent, @NonNull InterruptLayout interrupt,
      @NonNull IncludeMineHeadTitleBarBinding layoutTitle, @NonNull ImageView locationDelete,
      @NonNull TextView locationGetAccuracy, @NonNull ImageView locationIcon,
      @NonNull LinearLayout locationLayout, @NonNull ProgressBar mprogressbar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull TextView tvGetLocation, @NonNull TextView tvIntro, @NonNull ViewStub viewstub) {
    this.rootView = rootView;
    this.bottomFace = bottomFace;
    this.deleteView = deleteView;
    this.etWritemoodContent = etWritemoodContent;
    this.interrupt = interrupt;
    this.layoutTitle = layoutTitle;
    this.locationDelete = locationDelete;
    this.locationGetAccuracy = locationGetAccuracy;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.mprogressbar = mprogressbar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvGetLocation = tvGetLocation;
    this.tvIntro = tvIntro;
    this.viewstub = viewstub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteMoodNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteMoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, goes to bind; it is attached by
    // hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_write_mood_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteMoodNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Unlike the other lookups, bottom_face and layout_title use nested if blocks: a null result
    // skips to the end of the block, where id still holds the missing id, the same outcome as
    // break missingId.
    missingId: {
      id = R.id.bottom_face;
      View bottomFace = ViewBindings.findChildViewById(rootView, id);
      if (bottomFace != null) {
        // Bound at once, before the remaining lookups, so any exception from
        // FinalsFaceBinding.bind is raised before those views are checked.
        FinalsFaceBinding bottomFaceBinding = FinalsFaceBinding.bind(bottomFace);
        id = R.id.delete_view;
        LinearLayout deleteView = ViewBindings.findChildViewById(rootView, id);
        if (deleteView == null) {
          break missingId;
        }

        id = R.id.et_writemood_content;
        CheckEditText etWritemoodContent = ViewBindings.findChildViewById(rootView, id);
        if (etWritemoodContent == null) {
          break missingId;
        }

        id = R.id.interrupt;
        InterruptLayout interrupt = ViewBindings.findChildViewById(rootView, id);
        if (interrupt == null) {
          break missingId;
        }

        id = R.id.layout_title;
        View layoutTitle = ViewBindings.findChildViewById(rootView, id);
        if (layoutTitle != null) {
          // Same pattern as bottom_face: the included title bar is bound before location_delete
          // and the later views are looked up.
          IncludeMineHeadTitleBarBinding layoutTitleBinding = IncludeMineHeadTitleBarBinding.bind(layoutTitle);
          id = R.id.location_delete;
          ImageView locationDelete = ViewBindings.findChildViewById(rootView, id);
          if (locationDelete == null) {
            break missingId;
          }

          id = R.id.location_get_Accuracy;
          TextView locationGetAccuracy = ViewBindings.findChildViewById(rootView, id);
          if (locationGetAccuracy == null) {
            break missingId;
          }

          id = R.id.location_icon;
          ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
          if (locationIcon == null) {
            break missingId;
          }

          id = R.id.location_layout;
          LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
          if (locationLayout == null) {
            break missingId;
          }

          id = R.id.mprogressbar;
          ProgressBar mprogressbar = ViewBindings.findChildViewById(rootView, id);
          if (mprogressbar == null) {
            break missingId;
          }

          id = R.id.recycler_view;
          RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
          if (recyclerView == null) {
            break missingId;
          }

          // The root needs no lookup; the cast fails with ClassCastException if the layout root is
          // not a RelativeLayout.
          RelativeLayout root = (RelativeLayout) rootView;

          id = R.id.tv_get_location;
          TextView tvGetLocation = ViewBindings.findChildViewById(rootView, id);
          if (tvGetLocation == null) {
            break missingId;
          }

          id = R.id.tv_intro;
          TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
          if (tvIntro == null) {
            break missingId;
          }

          id = R.id.viewstub;
          // Found only while the stub is still uninflated, so bind must run before anything
          // inflates it.
          ViewStub viewstub = ViewBindings.findChildViewById(rootView, id);
          if (viewstub == null) {
            break missingId;
          }

          // rootView and root are passed the same RelativeLayout, which fills both fields.
          return new ActivityWriteMoodNewBinding((RelativeLayout) rootView, bottomFaceBinding,
              deleteView, etWritemoodContent, interrupt, layoutTitleBinding, locationDelete,
              locationGetAccuracy, locationIcon, locationLayout, mprogressbar, recyclerView, root,
              tvGetLocation, tvIntro, viewstub);
        }
      }
    }
    // Reached by a break or by falling out of the nested ifs; id then names the first view not
    // found, for example layout_title when only the title bar include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
