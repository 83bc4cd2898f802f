/*
 * Concrete binding for activity_ai_bg_set, built from a root view. The first constructor has
 * mapBindings walk the view tree into a six-slot array, with the root in slot 0 and each id listed
 * in sViewsWithIds in its numbered slot. The second constructor casts those slots into the
 * parent's fields. The layout has no binding expressions, so the dirty-flag methods only track
 * whether a rebind is pending: invalidateAll sets a bit and requests a rebind, and executeBindings
 * clears it.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public class ActivityAiBgSetBindingImpl extends ActivityAiBgSetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. A new id needs the next free slot (6),
        // and the count passed to mapBindings must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }

    public ActivityAiBgSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five mapped ids, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAiBgSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the slot given to the same id above. For example, back is
        // slot 3, so bindings[3] is cast to DalvotorImageView.
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the root carried from inflation, and setRootTag then stores this binding
        // on the root so a later lookup on the same view finds it.
        this.rlChatRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so hasPendingBindings
                // reports true until executeBindings has run.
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
            // Nothing is stored; this binding has no variable field to hold a value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is registered, so no change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read any state, so running the bindings only means clearing the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
