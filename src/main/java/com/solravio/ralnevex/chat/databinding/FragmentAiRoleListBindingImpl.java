/*
 * Concrete binding for fragment_ai_role_list that maps the inflated views into a two-slot array.
 * It keeps the root RelativeLayout from slot 0 and binds an included layout found in slot 1. Its
 * only mutable state is mDirtyFlags: construction marks it dirty and asks for a rebind, and
 * hasPendingBindings reports true until executeBindings clears it. No variables or observed fields
 * are tracked.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.databinding.LayoutBaseRecyclerviewBinding;

public class FragmentAiRoleListBindingImpl extends FragmentAiRoleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public final LayoutBaseRecyclerviewBinding mboundView1;
    /**
     * Starts with every bit set, so the object counts as dirty until invalidateAll in the
     * constructor narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -0x1L;

    public FragmentAiRoleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentAiRoleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        // An empty slot leaves mboundView1 null rather than failing, so any use of the included
        // binding must check for null.
        this.mboundView1 = (bindings[1] != null) ? LayoutBaseRecyclerviewBinding.bind((View) bindings[1]) : null;
        // Resets the tag on the root view once mapBindings has placed it in slot 0.
        this.rlRoot.setTag(null);
        setRootTag(root);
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
}
