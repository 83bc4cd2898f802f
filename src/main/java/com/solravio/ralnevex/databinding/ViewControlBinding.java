/*
 * Wraps the view_control layout in one object that holds its MyFlowLayout root and twenty-one
 * TextViews as final fields, so callers reach them without their own ID lookups. Both inflate
 * methods build the view tree from R.layout.view_control and pass it to bind. bind looks up each
 * child by resource ID in a fixed order, and it builds the object only when all of them are found.
 * The constructor only stores references, so bind is the path that checks them.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.MyFlowLayout;

public final class ViewControlBinding implements ViewBinding {
  /**
   * The View handed to bind, held as MyFlowLayout; getRoot returns this reference, and when the
   * object is built through bind, every child field below sits under it.
   */
  @NonNull
  public final MyFlowLayout rootView;

  /**
   * Each TextView field from here on is filled by bind from the child with the matching R.id, and
   * bind builds nothing if any one is absent, so code holding a binding from bind need not
   * null-check them.
   */
  @NonNull
  public final TextView chooseQrcdeFromGallery;

  @NonNull
  public final TextView closeFlashlight;

  @NonNull
  public final TextView decodeFullScreenArea;

  @NonNull
  public final TextView decodeScanBoxArea;

  @NonNull
  public final TextView hiddenScanRect;

  @NonNull
  public final TextView openFlashlight;

  @NonNull
  public final TextView scanAll;

  @NonNull
  public final TextView scanCode128;

  @NonNull
  public final TextView scanCustom;

  @NonNull
  public final TextView scanEan13;

  @NonNull
  public final TextView scanHighFrequency;

  @NonNull
  public final TextView scanOneDimension;

  @NonNull
  public final TextView scanQrCode;

  @NonNull
  public final TextView scanTwoDimension;

  @NonNull
  public final TextView showScanRect;

  @NonNull
  public final TextView startPreview;

  @NonNull
  public final TextView startSpot;

  @NonNull
  public final TextView startSpotShowrect;

  @NonNull
  public final TextView stopPreview;

  @NonNull
  public final TextView stopSpot;

  @NonNull
  public final TextView stopSpotHiddenrect;

  public ViewControlBinding(@NonNull MyFlowLayout rootView,
      @NonNull TextView chooseQrcdeFromGallery, @NonNull TextView closeFlashlight,
      @NonNull TextView decodeFullScreenArea, @NonNull TextView decodeScanBoxArea,
      @NonNull TextView hiddenScanRect, @NonNull TextView openFlashlight, @NonNull TextView scanAll,
      @NonNull TextView scanCode128, @NonNull TextView scanCustom, @NonNull TextView scanEan13,
      @NonNull TextView scanHighFrequency, @NonNull TextView scanOneDimension,
      @NonNull TextView scanQrCode, @NonNull TextView scanTwoDimension,
      @NonNull TextView showScanRect, @NonNull TextView startPreview, @NonNull TextView startSpot,
      @NonNull TextView startSpotShowrect, @NonNull TextView stopPreview,
      @NonNull TextView stopSpot, @NonNull TextView stopSpotHiddenrect) {
    this.rootView = rootView;
    this.chooseQrcdeFromGallery = chooseQrcdeFromGallery;
    this.closeFlashlight = closeFlashlight;
    this.decodeFullScreenArea = decodeFullScreenArea;
    this.decodeScanBoxArea = decodeScanBoxArea;
    this.hiddenScanRect = hiddenScanRect;
    this.openFlashlight = openFlashlight;
    this.scanAll = scanAll;
    this.scanCode128 = scanCode128;
    this.scanCustom = scanCustom;
    this.scanEan13 = scanEan13;
    this.scanHighFrequency = scanHighFrequency;
    this.scanOneDimension = scanOneDimension;
    this.scanQrCode = scanQrCode;
    this.scanTwoDimension = scanTwoDimension;
    this.showScanRect = showScanRect;
    this.startPreview = startPreview;
    this.startSpot = startSpot;
    this.startSpotShowrect = startSpotShowrect;
    this.stopPreview = stopPreview;
    this.stopSpot = stopSpot;
    this.stopSpotHiddenrect = stopSpotHiddenrect;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower MyFlowLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public MyFlowLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params from the layout's root tag, so the
   * container the root is later added to falls back to its default params.
   */
  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because LayoutInflater would otherwise return the parent instead of the new
    // root, and bind would then search the wrong tree; parent is still passed so the root's
    // layout_* attributes become params for that parent's type.
    View root = inflater.inflate(R.layout.view_control, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break out of the labeled block it still holds the ID of
    // the view that was missing.
    int id;
    // Each break skips the return and lands on the error path below, so lookups stop at the first
    // absent view: if close_flashlight is missing, choose_qrcde_from_gallery was already found, id
    // equals R.id.close_flashlight, and no later ID is checked.
    missingId: {
      id = R.id.choose_qrcde_from_gallery;
      // findChildViewById returns the view with this ID under rootView, or null when none has it;
      // assigning the generic result to a TextView throws ClassCastException if the view has
      // another type.
      TextView chooseQrcdeFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooseQrcdeFromGallery == null) {
        break missingId;
      }

      id = R.id.close_flashlight;
      TextView closeFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (closeFlashlight == null) {
        break missingId;
      }

      id = R.id.decode_full_screen_area;
      TextView decodeFullScreenArea = ViewBindings.findChildViewById(rootView, id);
      if (decodeFullScreenArea == null) {
        break missingId;
      }

      id = R.id.decode_scan_box_area;
      TextView decodeScanBoxArea = ViewBindings.findChildViewById(rootView, id);
      if (decodeScanBoxArea == null) {
        break missingId;
      }

      id = R.id.hidden_scan_rect;
      TextView hiddenScanRect = ViewBindings.findChildViewById(rootView, id);
      if (hiddenScanRect == null) {
        break missingId;
      }

      id = R.id.open_flashlight;
      TextView openFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (openFlashlight == null) {
        break missingId;
      }

      id = R.id.scan_all;
      TextView scanAll = ViewBindings.findChildViewById(rootView, id);
      if (scanAll == null) {
        break missingId;
      }

      id = R.id.scan_code128;
      TextView scanCode128 = ViewBindings.findChildViewById(rootView, id);
      if (scanCode128 == null) {
        break missingId;
      }

      id = R.id.scan_custom;
      TextView scanCustom = ViewBindings.findChildViewById(rootView, id);
      if (scanCustom == null) {
        break missingId;
      }

      id = R.id.scan_ean13;
      TextView scanEan13 = ViewBindings.findChildViewById(rootView, id);
      if (scanEan13 == null) {
        break missingId;
      }

      id = R.id.scan_high_frequency;
      TextView scanHighFrequency = ViewBindings.findChildViewById(rootView, id);
      if (scanHighFrequency == null) {
        break missingId;
      }

      id = R.id.scan_one_dimension;
      TextView scanOneDimension = ViewBindings.findChildViewById(rootView, id);
      if (scanOneDimension == null) {
        break missingId;
      }

      id = R.id.scan_qr_code;
      TextView scanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCode == null) {
        break missingId;
      }

      id = R.id.scan_two_dimension;
      TextView scanTwoDimension = ViewBindings.findChildViewById(rootView, id);
      if (scanTwoDimension == null) {
        break missingId;
      }

      id = R.id.show_scan_rect;
      TextView showScanRect = ViewBindings.findChildViewById(rootView, id);
      if (showScanRect == null) {
        break missingId;
      }

      id = R.id.start_preview;
      TextView startPreview = ViewBindings.findChildViewById(rootView, id);
      if (startPreview == null) {
        break missingId;
      }

      id = R.id.start_spot;
      TextView startSpot = ViewBindings.findChildViewById(rootView, id);
      if (startSpot == null) {
        break missingId;
      }

      id = R.id.start_spot_showrect;
      TextView startSpotShowrect = ViewBindings.findChildViewById(rootView, id);
      if (startSpotShowrect == null) {
        break missingId;
      }

      id = R.id.stop_preview;
      TextView stopPreview = ViewBindings.findChildViewById(rootView, id);
      if (stopPreview == null) {
        break missingId;
      }

      id = R.id.stop_spot;
      TextView stopSpot = ViewBindings.findChildViewById(rootView, id);
      if (stopSpot == null) {
        break missingId;
      }

      id = R.id.stop_spot_hiddenrect;
      TextView stopSpotHiddenrect = ViewBindings.findChildViewById(rootView, id);
      if (stopSpotHiddenrect == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a MyFlowLayout.
      return new ViewControlBinding((MyFlowLayout) rootView, chooseQrcdeFromGallery,
          closeFlashlight, decodeFullScreenArea, decodeScanBoxArea, hiddenScanRect,
          openFlashlight, scanAll, scanCode128, scanCustom, scanEan13, scanHighFrequency,
          scanOneDimension, scanQrCode, scanTwoDimension, showScanRect, startPreview, startSpot,
          startSpotShowrect, stopPreview, stopSpot, stopSpotHiddenrect);
    }
    // Converts the numeric ID to its resource name so the message names the view; this String can
    // share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
