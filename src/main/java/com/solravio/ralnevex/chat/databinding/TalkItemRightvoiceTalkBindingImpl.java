/*
 * Concrete binding for talk_item_rightvoice_talk that pulls its views out of one mapBindings pass.
 * It marks itself dirty on construction and clears the flag in executeBindings without writing to
 * any view. setVm only records the message.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class TalkItemRightvoiceTalkBindingImpl extends TalkItemRightvoiceTalkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_length, 1);
    sViewsWithIds.put(R.id.iv_voice, 2);
    sViewsWithIds.put(R.id.iv_see, 3);
    sViewsWithIds.put(R.id.translate_voice_progressbar, 4);
  }

  public TalkItemRightvoiceTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public TalkItemRightvoiceTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, so bindings[0], the layout
    // root, becomes the root field. There is no separate id lookup for it here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag on the layout root after mapBindings has read the views. setRootTag then
    // records this binding on that root view.
    this.root.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, leaving mDirtyFlags at 0x2 with a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Only BR.vm is handled; other ids return false. A value of another type throws
      // ClassCastException.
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
    // No dirty bit or requestRebind follows, so this call does not refresh the views.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are reset under the same lock that hasPendingBindings reads. After this it
      // reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
