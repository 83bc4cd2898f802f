/*
 * Concrete binding for chat_include_head that draws the avatar from the current IMMessageInfo and
 * forwards avatar taps to its goPerson. setMessageInfo sets bit 0x1 and invalidateAll sets bit
 * 0x2, each under the object's lock, and both request a rebind. executeBindings takes and clears
 * the flags, attaches the click listener only on a full refresh, and runs the avatar image adapter
 * when either bit is set. The tap handler reads mMessageInfo at tap time, so a tap after
 * setMessageInfo uses the new value even before the rebind.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.BR;

public class ChatIncludeHeadBindingImpl extends ChatIncludeHeadBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no ID-only views, so mapBindings fills only the tagged root and
    // avatar slots.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback11;

  public ChatIncludeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the ConstraintLayout root and index 1 is the AvatarView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ChatIncludeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (com.solravio.ralnevex.base.ui.avatar.AvatarView) bindings[1]
      );
    this.headIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it matches both the listener block (mask 0x2) and the
        // avatar block (mask 0x3).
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.messageInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
    // Only a full refresh sets the listener, because the listener object never changes.
    if ((dirtyFlags & 0x2L) != 0) {

        this.headIcon.setOnClickListener(mCallback11);
    }
    // 0x3 covers messageInfo and full refresh. For example, flags 0x1 after setMessageInfo give
    // 0x1 & 0x3 = 1, so the avatar is redrawn while the listener is left alone. The adapter is
    // called even when messageInfo is null.
    if ((dirtyFlags & 0x3L) != 0) {

        com.solravio.ralnevex.chat.real.ui.help.xml.BindingAdapters.setAvatarViewImg(this.headIcon, messageInfo);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The field is read into a local once, so the null check and the call use the same value; with
    // no message info set, a tap does nothing.
    com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
    if (messageInfo != null) {
      messageInfo.goPerson();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): messageInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
