/*
 * Binds a personal-profile layout to a ChatAiViewModel through the Android data binding library,
 * and the only behaviour bound is a click listener on back. A static table gives each view ID a
 * slot in the array that mapBindings fills, and the constructor hands those slots to the
 * superclass fields. Clicks reach _internalCallbackOnClick, which forwards them to the view
 * model's onBackClick when one is set. Shared state lives in mDirtyFlags, guarded by
 * synchronized(this): invalidateAll and setChatViewModel set bits and request a rebind, and
 * executeBindings copies and clears them before doing any work.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solravio.ralnevex.chat.BR;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the 15-entry bindings array; slot 0 is the root and slot 1 is back,
        // which has no ID entry, so the IDs start at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_bg, 2);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.top, 3);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.left, 4);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_title_right, 5);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.room_id_collect_layout, 6);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_chat, 7);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_call, 8);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_fire, 9);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_ai_introduce, 10);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.flowlayoutTop, 11);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_name, 12);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_id, 13);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_collect, 14);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ActivityPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[5]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags that mapBindings used on the bound views, while setRootTag marks root as
        // belonging to this binding.
        this.back.setTag(null);
        this.rlChatRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer has already run, so this replaces its all-ones value with
        // 0x2 and the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
                // reads 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, from a constructor, invalidateAll or setChatViewModel
            // call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the chatViewModel id is accepted; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.chatViewModel == variableId) {
            setChatViewModel((com.solravio.ralnevex.chat.ai.ChatAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable com.solravio.ralnevex.chat.ai.ChatAiViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded but executeBindings ignores it; the new model still takes effect
            // because the click callback reads mChatViewModel at click time. Example: flags 0x0,
            // set a model, flags become 0x1, the rebind clears them to 0, and the listener is
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while binding runs schedules a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches the listener; flags 0x3 attach it, 0x1
        // alone does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatViewModel
        com.solravio.ralnevex.chat.ai.ChatAiViewModel ChatViewModel = mChatViewModel;
        // chatViewModel != null
        boolean ChatViewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only source. The field is read once into a
        // local, so a concurrent setChatViewModel(null) between the check and the call cannot
        // cause a NullPointerException; with no model the click is ignored.
        ChatViewModelJavaLangObjectNull = (ChatViewModel) != (null);
        if (ChatViewModelJavaLangObjectNull) {


            ChatViewModel.onBackClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
