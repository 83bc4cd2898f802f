/*
 * Binds a toolbar layout to a SignToolbarViewModel. Four LiveData fields drive the title text, the
 * right-hand text and the visibility of the right text and right icon, and two BindingCommand
 * fields become click handlers on the right icon and the right text. Each change is recorded as a
 * bit in mDirtyFlags, set by setToolbarViewModel, by invalidateAll, or by the onChange handlers
 * that LiveData observers reach through onFieldChange. requestRebind schedules executeBindings,
 * which takes and clears the bits under the object's lock, re-reads only the affected view-model
 * members and pushes those values to the views.
 */
package com.solravio.ralnevex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;

public class SignLayoutToolbarBindingImpl extends SignLayoutToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; iv_back is placed in slot 4 of the
        // array that mapBindings fills, and executeBindings never updates it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
    }

    public SignLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into five slots, with the root Toolbar in slot
        // 0; the casts in the next constructor fix the view type expected in each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SignLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching local field
        // ids 0 to 3 handled in onFieldChange and used with updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the bound views once mapBindings has used them; the root's
        // tag is then replaced by setRootTag.
        this.ivRightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets a value even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is in every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x30, 0x38), so the next pass refreshes all views; for
                // example, 0x20 & 0x31 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbarViewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every executeBindings mask, so replacing the view model, even
            // with null, re-reads all members and re-registers every LiveData observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the slots passed to updateLiveDataRegistration: 0 is the
                // title text, 1 is the right icon visibility, 2 is the right text visibility and 3
                // is the right text.
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRightIconVisibleObservable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRightTextVisibleObservable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRightText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty; returning true lets the
        // framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRightIconVisibleObservable(androidx.lifecycle.MutableLiveData<java.lang.Integer> RightIconVisibleObservable, int fieldId) {
        // Sets bit 0x2, which only the 0x32 mask in executeBindings picks up, so just the icon
        // visibility is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRightTextVisibleObservable(androidx.lifecycle.MutableLiveData<java.lang.Integer> RightTextVisibleObservable, int fieldId) {
        // Sets bit 0x4, seen only by the 0x34 mask for the right text visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRightText(androidx.lifecycle.MutableLiveData<java.lang.String> RightText, int fieldId) {
        // Sets bit 0x8, seen only by the 0x38 mask for the right text content.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTitleText = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String javaLangStringRightText = null;
        int rightIconVisibiltyInt = 0;
        int rightTextVisibiltyInt = 0;
        java.lang.Integer rightIconVisibleObservable_getValue = null;
        java.lang.Integer rightTextVisibleObservable_getValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> rightTextVisibleObservable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> rightIconVisibleObservable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> toolbarViewModelRightText = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> toolbarViewModelTitleText = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toolbarViewModelRightTextOnClick = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new title value sets only 0x1. Since 0x1 & 0x31 is non-zero this block
            // runs, while 0x1 & 0x32, 0x34, 0x30 and 0x38 are all zero, so only tvTitle changes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    // Re-registers slot 0 on the current LiveData; with a null view model the null
                    // value drops the old observer and the title is set to null.
                    updateLiveDataRegistration(0, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.getValue()
                        javaLangStringTitleText = toolbarViewModelTitleText.getValue();
                    }
            }
            // safeUnbox turns a null view model or a null LiveData value into 0, which is
            // View.VISIBLE, so the icon shows until a value is posted.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        rightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    updateLiveDataRegistration(1, rightIconVisibleObservable);


                    if (rightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.getValue()
                        rightIconVisibleObservable_getValue = rightIconVisibleObservable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.rightIconVisibleObservable.getValue())
                    rightIconVisibiltyInt = androidx.databinding.ViewDataBinding.safeUnbox(rightIconVisibleObservable_getValue);
            }
            // Same unboxing rule as the icon: a missing value leaves the right text visible.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        rightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateLiveDataRegistration(2, rightTextVisibleObservable);


                    if (rightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.getValue()
                        rightTextVisibleObservable_getValue = rightTextVisibleObservable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.rightTextVisibleObservable.getValue())
                    rightTextVisibiltyInt = androidx.databinding.ViewDataBinding.safeUnbox(rightTextVisibleObservable_getValue);
            }
            // The click commands are plain fields, not observed, so they are only re-read when the
            // view model changes or on a full invalidation (bits 0x10 or 0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateLiveDataRegistration(3, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.getValue()
                        javaLangStringRightText = toolbarViewModelRightText.getValue();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is only touched when its value was
        // refreshed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.ivRightIcon.setVisibility(rightIconVisibiltyInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, javaLangStringRightText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvRightText.setVisibility(rightTextVisibiltyInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringTitleText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.rightIconVisibleObservable
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.rightText
        flag 4 (0x10L): toolbarViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
