/*
 * Fills AiPictureRowSentBinding from an inflated ai_picture_row_sent tree. sViewsWithIds assigns
 * each id a slot in a seven-entry array, and the array constructor casts each slot and passes it
 * up, keeping slot 0 as the root LinearLayout. invalidateAll, hasPendingBindings and
 * executeBindings all use mDirtyFlags under the object's lock. executeBindings only clears that
 * flag and writes no view.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.R;

public class AiPictureRowSentBindingImpl extends AiPictureRowSentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The six ids take slots 1 to 6; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.circle_head, 3);
        sViewsWithIds.put(R.id.send_image_parent, 4);
        sViewsWithIds.put(R.id.send_image_content, 5);
        sViewsWithIds.put(R.id.send_progressbar, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AiPictureRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AiPictureRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: send_image_content was put at 5, so bindings[5] becomes the CardImageView
        // sendImageContent, and rl_content at 2 becomes rlContent.
        super(bindingComponent, root, 0
            , (com.solravio.ralnevex.base.ui.avatar.AvatarView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 0x1 under the lock, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the writers' lock so a flag set on another thread is seen.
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
        // Always false: no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
