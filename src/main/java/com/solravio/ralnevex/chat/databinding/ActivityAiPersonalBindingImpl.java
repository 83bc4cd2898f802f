/*
 * Concrete binding for activity_ai_personal that turns a click on the back image into a call to
 * ChatAiViewModel.onBackClick. The constructor gets all seventeen views from mapBindings, creates
 * one click callback with source id 1, and calls invalidateAll, which sets flag 0x2 and schedules
 * executeBindings. That first pass sees 0x2 and attaches the callback to the back view. Later
 * model changes set only 0x1, so the listener is attached once and finds the current model when it
 * fires. mDirtyFlags is read and written under the binding's own lock.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
import com.solravio.ralnevex.chat.generated.callback.OnClickListener;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public class ActivityAiPersonalBindingImpl extends ActivityAiPersonalBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 16 are found by id; slot 0 is the root and slot 1 the back image, and neither
        // is listed here.
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.tv_fire, 6);
        sViewsWithIds.put(R.id.room_id_collect_layout, 7);
        sViewsWithIds.put(R.id.tv_ai_introduce, 8);
        sViewsWithIds.put(R.id.flowlayoutTop, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_id, 11);
        sViewsWithIds.put(R.id.tv_collect, 12);
        sViewsWithIds.put(R.id.cl_bottom, 13);
        sViewsWithIds.put(R.id.tv_chat, 14);
        sViewsWithIds.put(R.id.iv_call, 15);
        sViewsWithIds.put(R.id.iv_game, 16);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityAiPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indices 0 to 16, matching the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityAiPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DalvotorImageView) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (TagFlowLayout) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (DalvotorImageView) bindings[5]
            , (DalvotorFrameLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (DalvotorFrameLayout) bindings[3]
            , (TextView) bindings[8]
            , (Button) bindings[14]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            );
        // Clears the plain tags the back view and root carried from inflation, before setRootTag
        // stores this binding on the root.
        this.back.setTag(null);
        this.rlChatRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 exists, because the pass it schedules hands mCallback1 to the
        // back view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one-time setup flag that executeBindings needs before it attaches the
                // click listener.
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
        // Only BR.chatViewModel is accepted; the cast throws ClassCastException if the value is
        // not a ChatAiViewModel.
        if (BR.chatViewModel == variableId) {
            setChatViewModel((ChatAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable ChatAiViewModel ChatViewModel) {
        // Example: with no pending work the flags go from 0 to 0x1, and the next pass sees 0x1 &
        // 0x2 == 0 and leaves the listener alone, since the callback reads the model at click
        // time.
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.chatViewModel hear of the change before the rebind is
        // queued.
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
            // Flags are copied and cleared under the lock, so a setter running meanwhile raises
            // its bit for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, or 0x3 if the model was set before the first pass;
        // in both cases this bit is present and the listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // chatViewModel
        ChatAiViewModel chatViewModel = mChatViewModel;
        // chatViewModel != null
        boolean chatViewModelJavaLangObjectNull = false;



        // The model was copied to a local, so the null check and the call see the same object even
        // if setChatViewModel runs in between; with no model the click does nothing. sourceId is
        // not checked because 1 is the only callback created.
        chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
        if (chatViewModelJavaLangObjectNull) {




            chatViewModel.onBackClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
