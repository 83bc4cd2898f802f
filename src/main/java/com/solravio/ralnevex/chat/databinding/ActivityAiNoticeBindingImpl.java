/*
 * Concrete binding for activity_ai_notice. mapBindings fills three slots: the root in slot 0, an
 * included recycler layout in slot 1 and the title bar in slot 2. The included part gets its own
 * binding through LayoutBaseRecyclerviewBinding.bind. With no variables or expressions,
 * setVariable stores nothing and executeBindings only clears mDirtyFlags.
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
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.titlebar.TitleBar;

public class ActivityAiNoticeBindingImpl extends ActivityAiNoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is listed by id; slot 0 is the root and slot 1 the included view.
        sViewsWithIds.put(R.id.layout_title, 2);
    }
    @Nullable
    public final LayoutBaseRecyclerviewBinding mboundView1;

    public ActivityAiNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityAiNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBar) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        Object _boundView1 = bindings[1];
        // Slot 1 is null when the included view is absent, and then mboundView1 stays null instead
        // of bind being called.
        this.mboundView1 = (_boundView1 != null) ? LayoutBaseRecyclerviewBinding.bind((View) _boundView1) : null;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; it marks that the initial refresh is still
                // pending.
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
        // The layout declares no variables; this returns true for every id without storing the
        // value.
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
            // No expressions to evaluate, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
