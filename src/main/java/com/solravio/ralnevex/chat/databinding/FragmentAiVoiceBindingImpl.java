/*
 * Concrete binding for fragment_ai_voice. A static table assigns each view with an id a slot from
 * 1 to 10, and mapBindings fills an eleven-slot array from the inflated tree, with slot 0 holding
 * the ConstraintLayout root. The constructor casts each slot into the matching field of the parent
 * class. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each while holding the object's lock.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.chat.R;

public class FragmentAiVoiceBindingImpl extends FragmentAiVoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to a slot. For example, R.id.btn_back goes to slot 9, which
        // the constructor casts to Button and passes as btnBack, so an entry and its cast must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_title, 1);
        sViewsWithIds.put(R.id.tv_two_title, 2);
        sViewsWithIds.put(R.id.tv_greet_tip, 3);
        sViewsWithIds.put(R.id.ll_edit_greet, 4);
        sViewsWithIds.put(R.id.et_greeting, 5);
        sViewsWithIds.put(R.id.tv_edit_greeting_count, 6);
        sViewsWithIds.put(R.id.ll_preview, 7);
        sViewsWithIds.put(R.id.ll_change_sound, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -0x1L;

    public FragmentAiVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot in sViewsWithIds, 10, plus one. Adding a view with an id needs a
        // new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentAiVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (CheckEditText) bindings[5]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the tag that marked the root for slot 0 once mapping is done; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to one dirty bit and schedules a rebind. executeBindings later
                // clears the bit, after which hasPendingBindings returns false.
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
            mDirtyFlags = 0;
        }
    }
}
