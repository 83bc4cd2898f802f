/*
 * Concrete binding for the received-voice item that resolves four id'd views plus the layout root
 * in one mapBindings pass. It tracks a dirty flag, but executeBindings only clears that flag and
 * writes nothing to the views. setVm only stores the message, so assigning one changes no view by
 * itself.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class TalkItemReceivevoiceTalkBindingImpl extends TalkItemReceivevoiceTalkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.iv_voice, 2);
    sViewsWithIds.put(R.id.tv_length, 3);
    sViewsWithIds.put(R.id.iv_see, 4);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public TalkItemReceivevoiceTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public TalkItemReceivevoiceTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // rootLayout is the outer view at bindings[0]. It is distinct from the inherited root field,
    // which is the inner LinearLayout with id R.id.root at bindings[1].
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so mDirtyFlags ends at 0x2 and a rebind is requested
    // right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is used here. Any nonzero value makes hasPendingBindings report true until
        // executeBindings resets it.
        mDirtyFlags = 0x2L;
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
      // Only BR.vm is accepted; any other id returns false and the value is ignored. A value for
      // BR.vm that is not an IMMessageInfo throws ClassCastException at the cast.
      if (BR.vm == variableId) {
        setVm((com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo Vm) {
    // Only stores the value: no dirty bit is set and requestRebind is not called.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so every change
    // notification is reported as unhandled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
