/*
 * Fills AiItemReceiveTextBinding from an inflated ai_item_receive_text tree and tracks whether a
 * rebind is pending. The view-only constructor collects the views into an array indexed by
 * sViewsWithIds. The array constructor then casts each slot to its view type, keeps slot 0 as the
 * root ConstraintLayout and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings all share mDirtyFlags under the object's lock, and executeBindings sets no view
 * values, only clearing that flag.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.R;

public class AiItemReceiveTextBindingImpl extends AiItemReceiveTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slot 0 is kept for the root, so the ids take slots 1
     * through 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.circle_head, 2);
        sViewsWithIds.put(R.id.tv_nick, 3);
        sViewsWithIds.put(R.id.rl_msg_content, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.trans_btn_layout, 6);
        sViewsWithIds.put(R.id.tv_translate_label, 7);
        sViewsWithIds.put(R.id.tv_findtranslate_item_talk, 8);
        sViewsWithIds.put(R.id.ll_translate_content, 9);
        sViewsWithIds.put(R.id.tv_transcontent_item_talk, 10);
        sViewsWithIds.put(R.id.tv_speaker, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AiItemReceiveTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus eleven mapped ids. sIncludes is null, so no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AiItemReceiveTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: R.id.circle_head was put at 2, so bindings[2] becomes
        // circleHead, and R.id.tv_time at 1 becomes tvTime.
        super(bindingComponent, root, 0
            , (com.solravio.lib.res.widget.imageview.CircleImageView) bindings[2]
            , (com.solravio.ralnevex.base.widget.text.FadeInTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can later be found from the view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1 under the lock before requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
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
        // Always reports no change, so no observed field update triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
