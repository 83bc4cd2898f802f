/*
 * Concrete binding for chat_hint_row that pushes the current IMMessageInfo into the included
 * message_include_time binding. setMessageInfo and invalidateAll set bits in mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings takes and clears those bits in one
 * locked step and calls setVm on the time binding when the messageInfo bit or the full-refresh bit
 * is set. It then runs the included binding's own pending work. Change notices from the included
 * binding arrive through onFieldChange as local field 0.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatHintRowBindingImpl extends ChatHintRowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three view slots in all: index 0 is the root LinearLayout, 1 is the included time layout and
    // 2 is the hint text.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits under the view at index 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {1},
            new int[] {R.layout.message_include_time});
    sViewsWithIds = new SparseIntArray();
    // The hint TextView has an ID but no binding expression, so it is mapped to slot 2 only so the
    // field can reference it.
    sViewsWithIds.put(R.id.tv_chat_sysmessage_hint, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ChatHintRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a three-slot array, guided by sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ChatHintRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of local observable fields, which matches the single case handled in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag drops the marker that identified this view during mapping.
    this.mboundView0.setTag(null);
    // Registers timeSent as a contained binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.timeSent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the flag with no variable behind it. Because the 0x6 mask in executeBindings
        // includes it, a full refresh always calls setVm.
        mDirtyFlags = 4L;
    }
    // The included binding is invalidated as well, so a full refresh also redraws the time row.
    timeSent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (timeSent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any variable ID other than messageInfo, which lets callers tell whether
      // this layout declares that variable.
      if (BR.messageInfo == variableId) {
        setMessageInfo((com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
    this.mMessageInfo = MessageInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers are notified before the rebind is scheduled; the views change only when
    // executeBindings runs.
    notifyPropertyChanged(BR.messageInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    timeSent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTimeSent((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTimeSent(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
    // Only a whole-object change of the included binding sets 0x1, and other field IDs return
    // false. Bit 0x1 lies outside the 0x6 mask, so it never triggers setVm by itself.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a setter that runs during binding
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
    // 0x6 is messageInfo (0x2) plus full refresh (0x4). For example, after only setMessageInfo the
    // flags are 0x2, and 0x2 & 0x6 is nonzero, so setVm runs.
    if ((dirtyFlags & 0x6L) != 0) {

        this.timeSent.setVm(messageInfo);
    }
    // This runs whatever the flags are, so work queued inside the included binding is applied in
    // the same pass.
    executeBindingsOn(timeSent);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): timeSent
      flag 1 (0x2L): messageInfo
      flag 2 (0x4L): null
    flag mapping end*/
}
