/*
 * Concrete binding for browser_layout_h5_gone, with no variables, observed fields or stubs. The
 * constructor resolves the root DalvotorRelativeLayout and the NestedWebView into a two-slot
 * array, and a rebind only clears the pending flag.
 */
package com.solravio.ralnevex.hybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.hybird.R;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.webview.NestedWebView;

public class BrowserLayoutH5GoneBindingImpl extends BrowserLayoutH5GoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts ;
    @Nullable
    public static final SparseIntArray viewIdMap ;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The web view sits in slot 1, and slot 0, read by the constructor, is the root layout, so
        // mapBindings is given 2 slots.
        viewIdMap.put(R.id.web_container, 1);
    }

    @NonNull
    public final DalvotorRelativeLayout rootLayout;
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor. Every later access holds
     * this object's lock.
     */
    public long dirtyFlags = -1;

    public BrowserLayoutH5GoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public BrowserLayoutH5GoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NestedWebView) bindings[1]
        );
        this.rootLayout = (DalvotorRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings stays true until executeBindings
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no expressions or child bindings to run.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
