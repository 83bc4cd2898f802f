/*
 * Binds the withdraw screen's layout. The constructor maps nine views by id and casts each to its
 * widget type. It also wraps the included toolbar at index 1 in its own binding. Everything is
 * passed to the base class in the order of that constructor's parameters. Since nothing is bound
 * to expressions, the dirty flag set by invalidateAll is only cleared by executeBindings.
 */
package com.ralnevex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevex.live.R;

/**
 * Data-binding implementation for the withdraw layout. It declares no variables, so binding only
 * clears the dirty flag.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is an included toolbar layout rather than a plain view; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.tv_total_amount, 3);
        sViewsWithIds.put(R.id.tv_total_value, 4);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 5);
        sViewsWithIds.put(R.id.tv_withdrawal_value, 6);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    // views

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the button in
        // slot 8 comes first and the root in slot 0 second. The toolbar binding is null when slot
        // 1 was not found.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[1] != null) ? com.solravio.ralnevex.base.databinding.LayoutNewToolBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // clRoot is the root view in slot 0; its layout tag is cleared once mapping is done.
        this.clRoot.setTag(null);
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
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
