/*
 * Concrete binding for ai_gift_row_sent. The constructor receives the views that mapBindings
 * found, in slot order, and passes them to the superclass in its own parameter order. setVariable
 * routes the messageInfo id to setMessageInfo, which only stores the message. executeBindings
 * never reads it, so setting a message changes no view.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class AiGiftRowSentBindingImpl extends AiGiftRowSentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are tv_time 1, circle_head 2, tv_title 3 and iv_content 4, with slot 0 the root,
        // so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.circle_head, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AiGiftRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AiGiftRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the superclass order: circleHead comes from 2, ivContent from 4,
        // tvTime from 1 and tvTitle from 3.
        super(bindingComponent, root, 0
            , (com.solravio.ralnevex.base.ui.avatar.AvatarView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Differs from the 0x1 that the variable-free bindings use, but any nonzero value
                // still marks a rebind as pending.
                mDirtyFlags = 0x2L;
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
        // Only BR.messageInfo is accepted; any other id returns false, which tells the caller this
        // layout has no such variable. A messageInfo value that is not an IMMessage fails with
        // ClassCastException.
        if (BR.messageInfo == variableId) {
            setMessageInfo((com.dalvotor.lib.chat.data.IMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable com.dalvotor.lib.chat.data.IMMessage MessageInfo) {
        // Only stores the value; unlike invalidateAll, it sets no dirty bit and requests no
        // rebind.
        this.mMessageInfo = MessageInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
