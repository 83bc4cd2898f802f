/*
 * Holds typed references to the views of the fragment_beauty_area layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * fourteen child views by id in a fixed order and passes them, with the root, to the constructor.
 * If any lookup returns null, bind stops at that view and throws a NullPointerException naming it,
 * so the first missing id in lookup order is the one reported.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class FragmentBeautyAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SeekBar beautySeekbar;

  @NonNull
  public final SeekBar bigeyeSeekbar;

  @NonNull
  public final SeekBar faceliftSeekbar;

  @NonNull
  public final LinearLayout layoutBeauty;

  @NonNull
  public final LinearLayout layoutBigEye;

  @NonNull
  public final LinearLayout layoutFaceBeauty;

  @NonNull
  public final LinearLayout layoutFacelift;

  @NonNull
  public final LinearLayout layoutWhiten;

  @NonNull
  public final RecyclerView materialRecyclerView;

  @NonNull
  public final TextView tvDynamicEffect;

  @NonNull
  public final TextView tvFaceBeauty;

  @NonNull
  public final TextView tvFaceFilter;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final SeekBar whitenSeekbar;

  /**
   * Stores the given views as they are, with no lookups or null checks; callers normally go
   * through bind, which only calls this once every view has been found.
   */
  public FragmentBeautyAreaBinding(@NonNull LinearLayout root, @NonNull SeekBar beautySeekbar,
      @NonNull SeekBar bigeyeSeekbar, @NonNull SeekBar faceliftSeekbar,
      @NonNull LinearLayout layoutBeauty, @NonNull LinearLayout layoutBigEye,
      @NonNull LinearLayout layoutFaceBeauty, @NonNull LinearLayout layoutFacelift,
      @NonNull LinearLayout layoutWhiten, @NonNull RecyclerView materialRecyclerView,
      @NonNull TextView tvDynamicEffect, @NonNull TextView tvFaceBeauty,
      @NonNull TextView tvFaceFilter, @NonNull TextView tvGreen, @NonNull SeekBar whitenSeekbar) {
    this.root = root;
    this.beautySeekbar = beautySeekbar;
    this.bigeyeSeekbar = bigeyeSeekbar;
    this.faceliftSeekbar = faceliftSeekbar;
    this.layoutBeauty = layoutBeauty;
    this.layoutBigEye = layoutBigEye;
    this.layoutFaceBeauty = layoutFaceBeauty;
    this.layoutFacelift = layoutFacelift;
    this.layoutWhiten = layoutWhiten;
    this.materialRecyclerView = materialRecyclerView;
    this.tvDynamicEffect = tvDynamicEffect;
    this.tvFaceBeauty = tvFaceBeauty;
    this.tvFaceFilter = tvFaceFilter;
    this.tvGreen = tvGreen;
    this.whitenSeekbar = whitenSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBeautyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than the parent;
    // a parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_beauty_area, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; if attachToParent is true, parent must be non-null or this
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyAreaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup assigns id before searching, and a null result breaks out of this block; the
    // block cannot end normally because its last statement returns the binding.
    missingId: {
      id = R.id.beauty_seekbar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, which makes this first lookup fail.
      SeekBar beautySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekbar == null) {
        break missingId;
      }

      id = R.id.bigeye_seekbar;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than breaking out.
      SeekBar bigeyeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bigeyeSeekbar == null) {
        break missingId;
      }

      id = R.id.facelift_seekbar;
      SeekBar faceliftSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (faceliftSeekbar == null) {
        break missingId;
      }

      id = R.id.layoutBeauty;
      LinearLayout layoutBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeauty == null) {
        break missingId;
      }

      id = R.id.layoutBigEye;
      LinearLayout layoutBigEye = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigEye == null) {
        break missingId;
      }

      id = R.id.layoutFaceBeauty;
      LinearLayout layoutFaceBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaceBeauty == null) {
        break missingId;
      }

      id = R.id.layoutFacelift;
      LinearLayout layoutFacelift = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacelift == null) {
        break missingId;
      }

      id = R.id.layoutWhiten;
      LinearLayout layoutWhiten = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiten == null) {
        break missingId;
      }

      id = R.id.material_recycler_view;
      RecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_effect;
      TextView tvDynamicEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicEffect == null) {
        break missingId;
      }

      id = R.id.tv_face_beauty;
      TextView tvFaceBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceBeauty == null) {
        break missingId;
      }

      id = R.id.tv_face_filter;
      TextView tvFaceFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceFilter == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvGreen == null) {
        break missingId;
      }

      // This is the last required view; if it alone is missing, the error names whiten_seekbar
      // after all thirteen earlier lookups have succeeded.
      id = R.id.whiten_seekbar;
      SeekBar whitenSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (whitenSeekbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after every
      // child lookup has succeeded.
      return new FragmentBeautyAreaBinding((LinearLayout) rootView, beautySeekbar, bigeyeSeekbar,
          faceliftSeekbar, layoutBeauty, layoutBigEye, layoutFaceBeauty, layoutFacelift,
          layoutWhiten, materialRecyclerView, tvDynamicEffect, tvFaceBeauty, tvFaceFilter, tvGreen,
          whitenSeekbar);
    }
    // Reached only through a break, with id holding the view that was not found; for example, if
    // tv_green is absent, id is R.id.tv_green and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
