/*
 * Binds a layout that has no bound variables and no expressions, so it only collects views and
 * keeps a single dirty flag. The first constructor maps the layout into a 9-slot array using the
 * id table below. The second constructor casts those slots into the base class fields and wraps
 * the two included layouts in their own bindings. It then tags the root and calls invalidateAll,
 * which sets the flag and requests a rebind; executeBindings later clears the flag without
 * touching any view.
 */
package com.ralnevex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.base.databinding.LayoutBaseRecyclerviewBinding;
import com.ralnevex.live.R;

public class ActivityCompensationRecordBindingImpl extends ActivityCompensationRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array; slots 0 and 2 are absent because
        // the constructor reads them as clRoot and the included recycler layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.tv_total_amount, 4);
        sViewsWithIds.put(R.id.tv_total_value, 5);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 6);
        sViewsWithIds.put(R.id.tv_withdrawal_value, 7);
        sViewsWithIds.put(R.id.tv_remuneration_tip, 8);
    }
    // views
    @Nullable
    public final LayoutBaseRecyclerviewBinding mboundView2;

    public ActivityCompensationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 through 8 from the id table plus the two untabled
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityCompensationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, and wraps the toolbar include in slot 1 only when that
        // slot was found, leaving head null otherwise.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (bindings[1] != null) ? com.solravio.ralnevex.base.databinding.LayoutNewToolBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears any tag left on clRoot before setRootTag attaches this binding to root.
        this.clRoot.setTag(null);
        // Stays null when slot 2 was not found, so callers must check it before use.
        this.mboundView2 = (bindings[2] != null) ? com.solravio.ralnevex.base.databinding.LayoutBaseRecyclerviewBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the field starts all ones
            // and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
