/*
 * Implements DialogVipBgShowBinding for a layout with no variables and no includes. The
 * constructor maps the root and three views with ids (the background image and the two buttons)
 * into a four-slot array and hands the views to the superclass. With nothing to bind, the dirty
 * flag only records invalidation, and executeBindings clears it without touching any view.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.lib.res.widget.imageview.CardImageView;
import com.solravio.ralnevex.chat.R;

public class DialogVipBgShowBindingImpl extends DialogVipBgShowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Values are slots in the bindings array. Slot 0 is the root, so there are 4 slots in all,
    // matching the count given to mapBindings.
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_confirm, 3);
  }

  /**
   * The root LinearLayout in slot 0; it has no id, so it is held here rather than in the
   * superclass.
   */
  @NonNull
  public final LinearLayout mboundView0;

  public DialogVipBgShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 must equal the highest slot in sViewsWithIds plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogVipBgShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, since the layout has no includes or observables.
    super(bindingComponent, root, 0
      , (Button) bindings[2]
      , (Button) bindings[3]
      , (CardImageView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 so hasPendingBindings reports true until the first executeBindings
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No fields are observed, so no child change ever requests a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones; the constructor's invalidateAll replaces it with 0x1 before any binding
   * runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
