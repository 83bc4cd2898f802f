/*
 * Concrete binding for activity_my_order. Its static tables tell mapBindings which views to
 * collect into a three-slot array: slot 0 is the root, slot 1 the included title layout and slot 2
 * the RecyclerView. The second constructor turns that array into fields, marks the binding dirty
 * and requests a rebind. executeBindings only clears the dirty flags, since nothing in this class
 * writes to a view.
 */
package com.solravio.ralnevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no include table, the title layout is collected through sViewsWithIds and bound by
        // hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This maps each view ID to its slot in the array built by mapBindings; index 0 is left
        // for the root.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.recycle_order, 2);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, consistent with onFieldChange never reporting a change. If
        // slot 1 is empty, the title binding passed up is null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? TitleLayoutBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        // Only variable ID 4 is accepted. Any other ID returns false, telling the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setMyOrderViewModle((com.solravio.ralnevex.order.MyOrderViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyOrderViewModle(@Nullable com.solravio.ralnevex.order.MyOrderViewModle MyOrderViewModle) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
        this.mMyOrderViewModle = MyOrderViewModle;
    }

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
     * The initial value has all bits set, but Java runs this initializer after the superclass
     * constructor and before the constructor body, whose invalidateAll call then replaces it with
     * 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
