/*
 * Holds the views of the secret chat layout for data binding. The constructor collects twelve
 * views from the inflated tree into an array and passes them to the base class in that class's own
 * argument order. It then tags the root with this binding and marks it dirty. All pending-work
 * state is one dirty-flag word guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.solravio.ralnevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public class ActivitySecretChatBindingImpl extends ActivitySecretChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout ID to its slot in the bindings array. Slot 0 has no entry; it is the
        // slot the constructor casts to the root LinearLayout, which is why the array below is
        // sized 12 for 11 IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ll_tag, 2);
        sViewsWithIds.put(R.id.tv_tag_name, 3);
        sViewsWithIds.put(R.id.view_tag_line, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.tv_price_name, 6);
        sViewsWithIds.put(R.id.tv_price_range, 7);
        sViewsWithIds.put(R.id.view_price_line, 8);
        sViewsWithIds.put(R.id.tv_video_title, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }

    public ActivitySecretChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array, putting each view whose ID is in
        // sViewsWithIds at its mapped index. sIncludes is null, so no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySecretChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: bindings[11]
        // (btn_submit) comes first and bindings[4] (view_tag_line) last. The 0 is the count of
        // observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (CardButton) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TitleBar) bindings[1]
            , (CardTextView) bindings[6]
            , (TextView) bindings[7]
            , (CardTextView) bindings[3]
            , (TextView) bindings[9]
            , (View) bindings[8]
            , (View) bindings[4]
            );
        // The root's tag is cleared first, then setRootTag tags it with this binding.
        // invalidateAll comes last so a first binding pass is requested after all fields are set.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 (value 1) is set, under the lock. hasPendingBindings then reports true until
        // executeBindings runs. requestRebind is called after the lock is released.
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
        // Resets every flag. No variables or observed fields exist, so there is nothing to write
        // to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
