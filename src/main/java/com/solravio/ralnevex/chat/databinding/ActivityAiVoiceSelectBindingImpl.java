/*
 * Connects the voice-select layout's views to the abstract binding. The static table maps eight
 * view ids to slots 1 to 8 of a nine-entry array, with slot 0 holding the root ConstraintLayout,
 * and the constructor casts each slot to its field. The layout has no variables, so the binding
 * pass does nothing except report and clear the dirty flags.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.R;

public class ActivityAiVoiceSelectBindingImpl extends ActivityAiVoiceSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the bindings[n] casts in the constructor; the super
        // call's argument order follows the parent constructor, not the slot order, so back is
        // slot 2 yet comes first.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.tv_boy, 6);
        sViewsWithIds.put(R.id.tv_gril, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public ActivityAiVoiceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAiVoiceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through rlChatRoot, which is bindings[0]; its layout tag is cleared
        // before setRootTag stores this binding on it.
        this.rlChatRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag, and it means the whole binding is
                // invalid.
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
            // Only the flags are reset, because no view property in this layout is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }

}
