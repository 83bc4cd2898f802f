/*
 * Implements the fragment_dynamic_list binding by finding its views through mapBindings and
 * tracking a single dirty flag. The public constructor maps four slots. The second constructor
 * passes slots 0, 3 and 2 up as the ConstraintLayout, ImageView and Toolbar. It wraps slot 1 as a
 * LayoutBaseRecyclerviewBinding when that slot is filled, then tags the root and calls
 * invalidateAll. The class declares no variables or observed fields, so executeBindings only
 * clears the flag that invalidateAll set.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.community.R;

public class FragmentDynamicListBindingImpl extends FragmentDynamicListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts R.id.toolbar_title into slot 2 and R.id.iv_right1 into slot 3 of the bindings
        // array. Slots 0 and 1 are not listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_right1, 3);
    }
    // views
    @Nullable
    public final com.solravio.ralnevex.base.databinding.LayoutBaseRecyclerviewBinding mboundView1;

    /**
     * The constructor registers zero local fields, so no field change is ever reported here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentDynamicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array, which is the highest slot index used (3) plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDynamicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Toolbar) bindings[2]
            );
        // Clears the tag on the root layout once its view has been taken from slot 0.
        this.clRoot.setTag(null);
        // Slot 1 can be null. In that case mboundView1 stays null and the constructor does not
        // fail.
        this.mboundView1 = bindings[1] != null ? com.solravio.ralnevex.base.databinding.LayoutBaseRecyclerviewBinding.bind((View) bindings[1]) : null;
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single set bit. hasPendingBindings
                // then reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags to zero is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
