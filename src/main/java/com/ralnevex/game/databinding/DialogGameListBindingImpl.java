/*
 * Binds the game-list dialog layout, which has no variables. The constructor maps the layout's
 * views into an array, passes the RecyclerView at index 1 to the base class and keeps the root
 * FrameLayout at index 0. It then calls invalidateAll, which marks the binding dirty and asks the
 * library to rebind. setVariable and onFieldChange accept nothing, so a rebind only resets
 * mDirtyFlags, and hasPendingBindings reads that flag under the same lock.
 */
package com.ralnevex.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnevex.game.R;

/**
 * This binding has no bound expressions, so executeBindings only clears the dirty flags.
 */
public class DialogGameListBindingImpl extends DialogGameListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView gets slot 1 because slot 0 is the root, so mapBindings below needs an
        // array of 2.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's layout tag once the views have been mapped.
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll replaces this start value with 0x1; the code only ever tests
     * the flag against zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
