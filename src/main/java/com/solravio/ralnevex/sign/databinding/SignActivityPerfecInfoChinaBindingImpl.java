/*
 * Implements the China perfect-info binding by wiring the view model's button text and enabled
 * state, and the click proxy's two commands, to the info button and the skip text view. Setters
 * and LiveData callbacks OR bits into mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the lock, then recomputes only the expressions whose bits are set. The
 * two LiveData values occupy local field slots 0 and 1 and are re-registered on each pass that
 * reads them, so onFieldChange routes their changes to the right flag.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;

public class SignActivityPerfecInfoChinaBindingImpl extends SignActivityPerfecInfoChinaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, 1 the info button and 2 the skip text view, whose tags are cleared
        // below; the step indicator and guideline are found by id as slots 3 and 4, hence 5 slots.
        sViewsWithIds.put(R.id.step, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout rootLayout;

    public SignActivityPerfecInfoChinaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SignActivityPerfecInfoChinaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the btnText and btnEnable LiveData observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dalvotor.lib.res.indicator.StepIndicator) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[2]
            );
        this.btnInfo.setTag(null);
        this.rootLayout = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvJumpOver.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask in executeBindings includes it, so a
                // full pass re-reads all expressions.
                mDirtyFlags = 0x10L;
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
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina Click) {
        this.mClick = Click;
        synchronized(this) {
            // Click only feeds the two commands, so bit 0x4 selects the 0x14 block alone; for
            // example 0x4 & 0x19 is 0, leaving the text and enabled state untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model invalidates both LiveData reads: 0x8 falls inside 0x19 and 0x1a but
            // not 0x14, so the click commands are not re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for btnText and 1 for
        // btnEnable; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnText, int fieldId) {
        // Only a whole-value change (BR._all) marks the text dirty; other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and then zeroing inside the lock means a setter or LiveData change that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBtnEnableGetValue = false;
        com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnText = null;
        java.lang.String viewModelBtnTextGetValue = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickToNextAndroidViewViewOnClickListenerCommand = null;
        com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickToJumpOverAndroidViewViewOnClickListenerCommand = null;

        if ((dirtyFlags & 0x14L) != 0) {
                if (click != null) {
                    // read click.toNext
                    clickToNextAndroidViewViewOnClickListenerCommand = click.getToNext();
                    // read click.toJumpOver
                    clickToJumpOverAndroidViewViewOnClickListenerCommand = click.getToJumpOver();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.getBtnText();
                    }
                    // Called even when the LiveData is null, so a replaced or null view model
                    // drops the observer on the old LiveData.
                    updateLiveDataRegistration(0, viewModelBtnText);


                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.getValue()
                        viewModelBtnTextGetValue = viewModelBtnText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnEnable
                        viewModelBtnEnable = viewModel.getBtnEnable();
                    }
                    updateLiveDataRegistration(1, viewModelBtnEnable);


                    if (viewModelBtnEnable != null) {
                        // read viewModel.btnEnable.getValue(), null counts as false
                        viewModelBtnEnableGetValue = ViewDataBinding.safeUnbox(viewModelBtnEnable.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnInfo.setEnabled(viewModelBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for bits 0x1, 0x8 or 0x10; for example flags of 0x2 alone skip the text update,
            // while the 0x1a check above still refreshes the enabled state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInfo, viewModelBtnTextGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null click proxy leaves both commands null, and they are passed on as null.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnInfo, clickToNextAndroidViewViewOnClickListenerCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvJumpOver, clickToJumpOverAndroidViewViewOnClickListenerCommand, null, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.btnEnable
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
