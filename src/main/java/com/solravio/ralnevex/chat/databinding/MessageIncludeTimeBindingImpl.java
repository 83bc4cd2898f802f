/*
 * Fills the time header from its vm: mapBindings finds the root, the container and the date text,
 * and executeBindings writes the formatted time and shows or hides the container. setVm and
 * invalidateAll only set bits in mDirtyFlags and request a rebind, so the views change later, when
 * executeBindings runs. The mask is read and cleared under the object's lock, so a change that
 * arrives while a rebind runs is kept for the next pass.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.real.ui.adapter.ChatAdapter;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public class MessageIncludeTimeBindingImpl extends MessageIncludeTimeBinding  {

    /**
     * Both null, so mapBindings gets no include table and no extra id map and finds the views
     * through their tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;

    public MessageIncludeTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 is timeLinearlayout and 2 is dataTime,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageIncludeTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Each tag is cleared once its view is mapped, and setRootTag then marks the root with
        // this binding so a later bind on the same view can find it again.
        this.dataTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeLinearlayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass fills the views even if no vm has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, but 0x2 alone passes the 0x3
                // mask in executeBindings, so that pass still does the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.vm == variableId) {
            setVm((IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable IMMessageInfo Vm) {
        // The field is written before the flag, so the rebind the flag causes reads the new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock; a setVm after this point sets a
            // new bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmGetTime = null;
        int vmGetTimeVisibleViewVISIBLEViewGONE = 0;
        IMMessageInfo vm = mVm;
        boolean vmGetTimeVisible = false;

        // Either bit leads to the same work. Example: after setVm the flags are 0x1, 0x1 & 0x3 is
        // nonzero, so both ChatAdapter helpers run on the current vm.
        if ((dirtyFlags & 0x3L) != 0) {

                    vmGetTime = ChatAdapter.getTime(vm);
                    vmGetTimeVisible = ChatAdapter.getTimeVisible(vm);

                    if((dirtyFlags & 0x3L) != 0) {
                        if(vmGetTimeVisible) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }

                // GONE takes the container out of the layout, so a hidden time leaves no blank
                // space.
                vmGetTimeVisibleViewVISIBLEViewGONE = ((vmGetTimeVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // With both bits clear, neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dataTime, vmGetTime);
            this.timeLinearlayout.setVisibility(vmGetTimeVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 vm changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
