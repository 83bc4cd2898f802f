/*
 * Concrete binding for brower_fragment_chrome, with no variables or observed fields. It resolves
 * the layout's views into a five-slot array and links both stub proxies to itself. On each rebind
 * it only forwards pending bindings to whichever stub layouts have been inflated. dirtyFlags
 * records whether a rebind is pending, and every access to it after construction holds this
 * object's lock.
 */
package com.solravio.ralnevex.hybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solravio.ralnevex.hybird.R;

public class BrowerFragmentChromeBindingImpl extends BrowerFragmentChromeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps view ids to their slots in the bindings array: 2 for the web container, and 3 and 4
        // for the two stubs. Slots 0 and 1, read by the constructor, hold the root FrameLayout and
        // the LinearLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.web_container, 2);
        viewIdMap.put(R.id.fl_browser_no_data_layout, 3);
        viewIdMap.put(R.id.view_stub_browser_bottom_banner, 4);
    }

    @NonNull
    public final FrameLayout rootFrameLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public BrowerFragmentChromeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one more than the highest slot index 4 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public BrowerFragmentChromeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[4])
                , (FrameLayout) bindings[2]
        );
        // Links each stub proxy to this binding, so the binding of a layout inflated from the stub
        // is reachable from here, which executeBindings relies on.
        this.flBrowserNoDataLayout.setContainingBinding(this);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.viewStubBrowserBottomBanner.setContainingBinding(this);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A stub's binding is null until the stub is inflated, so stubs that have not been inflated
     * are skipped.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        if (flBrowserNoDataLayout.getBinding() != null) {
            executeBindingsOn(flBrowserNoDataLayout.getBinding());
        }
        if (viewStubBrowserBottomBanner.getBinding() != null) {
            executeBindingsOn(viewStubBrowserBottomBanner.getBinding());
        }
    }
}
