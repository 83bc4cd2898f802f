/*
 * Concrete holder for the AI-complete layout, which has no bound variables. Its constructor
 * collects six views, the ConstraintLayout root and five tagged children. It passes the children
 * up in field order, keeps the root itself and marks itself dirty. A later executeBindings then
 * simply clears the flag.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public class FragmentAiCompleteBindingImpl extends FragmentAiCompleteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id gets the array slot its view lands in. Slot 0 is reserved for the root, which is why
    // 6 slots are requested for 5 ids.
    sViewsWithIds.put(R.id.tv_first_title, 1);
    sViewsWithIds.put(R.id.tv_two_title, 2);
    sViewsWithIds.put(R.id.cardview, 3);
    sViewsWithIds.put(R.id.iv_image, 4);
    sViewsWithIds.put(R.id.btn_submit, 5);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentAiCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentAiCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: btnSubmit is slot 5,
    // cardview 3, ivImage 4, tvFirstTitle 1 and tvTwoTitle 2.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (CardView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, yet every id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones, and invalidateAll in the constructor replaces it with 0x1.
   * hasPendingBindings stays true until executeBindings sets it to zero.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
