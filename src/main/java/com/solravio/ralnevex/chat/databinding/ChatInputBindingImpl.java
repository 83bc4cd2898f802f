/*
 * Binds the chat input layout to a ChatAiViewModel. It keeps the edit text and the view model's
 * etContent LiveData in step both ways, and it sends taps on the send image to the view model. The
 * constructor maps the inflated views into an array, hands them to the superclass and calls
 * invalidateAll, so the first executeBindings runs every step. Three bits in mDirtyFlags record
 * what changed: 0x1 for an etContent value change reported through onFieldChange, 0x2 for setVm,
 * and 0x4 for a full invalidate. executeBindings takes and clears these bits under the instance
 * lock, then applies the work they select.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatInputBindingImpl extends ChatInputBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 21-entry bindings array that mapBindings fills.
        // Slots 0 to 2 are absent here because the root, etInput and ivSend are located by tag
        // instead, which is why the constructor clears those three tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_face_top, 3);
        sViewsWithIds.put(R.id.iv_face, 4);
        sViewsWithIds.put(R.id.btn_chatting, 5);
        sViewsWithIds.put(R.id.btn_ai, 6);
        sViewsWithIds.put(R.id.recycleViewNormal, 7);
        sViewsWithIds.put(R.id.recycleViewEnlarge, 8);
        sViewsWithIds.put(R.id.moreLayout, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.input_face_bottom, 11);
        sViewsWithIds.put(R.id.expandLayout, 12);
        sViewsWithIds.put(R.id.ll_voice, 13);
        sViewsWithIds.put(R.id.voice_anim_layout, 14);
        sViewsWithIds.put(R.id.iv_voice, 15);
        sViewsWithIds.put(R.id.pb_voice, 16);
        sViewsWithIds.put(R.id.tv_voice_tip, 17);
        sViewsWithIds.put(R.id.album_content, 18);
        sViewsWithIds.put(R.id.face_content, 19);
        sViewsWithIds.put(R.id.ai_content, 20);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ChatInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, with one slot for each view the other constructor
        // passes up (indices 0 to 20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ChatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 holds the etContent LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[20]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[18]
            , (com.dalvotor.lib.res.widget.button.DalvotorButton) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            , (com.solravio.ralnevex.base.sys.view.editext.CheckEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView) bindings[12]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[19]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[0]
            , (com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout) bindings[11]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[2]
            , (com.dalvotor.lib.res.widget.button.DalvotorImageButton) bindings[15]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dalvotor.lib.res.widget.progressbar.DalvotorProgressBar) bindings[16]
            , (com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView) bindings[8]
            , (com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[17]
            , (com.dalvotor.lib.res.animations.VoiceAnimLayout) bindings[14]
            );
        // Clears the tags used to find these three views during mapping, so they carry no binding
        // data afterwards.
        this.etInput.setTag(null);
        this.inputFace.setTag(null);
        this.ivSend.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit and schedules the first bind, which also attaches the text watcher and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 selects both branches of executeBindings, so
                // any bit it overwrites is still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id changes nothing and returns false so
        // the caller can tell it was not handled.
        if (BR.vm == variableId) {
            setVm((com.solravio.ralnevex.chat.ai.ChatAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solravio.ralnevex.chat.ai.ChatAiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next bind re-read etContent from the new view model and move the
            // LiveData observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the etContent LiveData; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEtContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmEtContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmEtContent, int fieldId) {
        // A LiveData change arrives as BR._all. Only then is bit 0x1 set and true returned, so the
        // superclass schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets setters that run during the bind
            // set fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEtContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEtContent = null;
        com.solravio.ralnevex.chat.ai.ChatAiViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.etContent
                    vmEtContent = vm.getEtContent();
                }
                // Registers slot 0 on every pass, so the observer follows whichever LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, vmEtContent);


                if (vmEtContent != null) {
                    // read vm.etContent.getValue()
                    vmEtContentGetValue = vmEtContent.getValue();
                }
        }
        // The text is set on any of the three bits; with no view model or no LiveData the value
        // stays null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, vmEtContentGetValue);
        }
        // Listeners are attached only on a full invalidate, so setVm and content changes do not
        // add them again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change hook is supplied, and it is the inverse listener that copies
            // typed text back into etContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputChangedListener);
            this.ivSend.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.solravio.ralnevex.chat.ai.ChatAiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model the tap is dropped. sourceId is not checked because mCallback1, with
        // id 1, is the only callback.
        if (vmJavaLangObjectNull) {



            // Passes ivSend itself rather than the clicked view argument; since mCallback1 is set
            // only on ivSend, they are the same view.
            vm.onSendMsg(ivSend);
        }
    }
    /**
     * Handles the reverse direction of the two-way binding. Each edit to etInput is read as a
     * string and written into vm.etContent, and that write comes back through onFieldChange as bit
     * 0x1. For example, typing "hi" sets etContent to "hi", and the following rebind calls setText
     * with "hi".
     */
    public androidx.databinding.InverseBindingListener etInputChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.etContent.getValue()
            //         is vm.etContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // vm.etContent != null
            boolean vmEtContentJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solravio.ralnevex.chat.ai.ChatAiViewModel vm = mVm;
            // vm.etContent
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEtContent = null;



            vmJavaLangObjectNull = (vm) != (null);
            // A null view model or a null LiveData discards the typed text.
            if (vmJavaLangObjectNull) {


                vmEtContent = vm.getEtContent();

                vmEtContentJavaLangObjectNull = (vmEtContent) != (null);
                if (vmEtContentJavaLangObjectNull) {




                    vmEtContent.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
}
