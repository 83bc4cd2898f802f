/*
 * Keeps the country label in step with viewModel.countryName and wires the label's click command
 * from the click variable. Setters and the LiveData observer only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and touches only the parts whose
 * masks match. The LiveData is observed in local field slot 0, reported back through
 * onFieldChange, and re-registered whenever the view model changes.
 */
package com.solravio.ralnevex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;
import com.solravio.ralnevex.sign.ui.fragment.info.SignSelectCountryFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_select_country to a SignPerFectInfoViewModel and a SelectCountryProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentSelectCountryBindingImpl extends SignFragmentSelectCountryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps tv_country to index 1 of the bindings array; index 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_country, 1);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;

    public SignFragmentSelectCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 2 slots, filled as described by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SignFragmentSelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for the observer on the countryName LiveData.
        super(bindingComponent, root, 1
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[1]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-pass flag so the first pass fills every view. The all-ones start value of
        // mDirtyFlags is replaced at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full pass reruns the click
                // binding and the text binding.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout lacks. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.click == variableId) {
            setClick((SignSelectCountryFragment.SelectCountryProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SignPerFectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SignSelectCountryFragment.SelectCountryProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x2 lies only in the 0xa mask, so a new click variable rewires the click
            // command without re-reading the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 falls in the 0xd mask. The next pass fetches countryName from the new view
            // model and moves the slot 0 observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        // Only changes reported as BR._all mark flag 0x1. Returning true makes the base class
        // schedule a rebind; returning false ignores the event.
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
        // Copying and then clearing the flags under the lock means that changes arriving during
        // this pass set fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignSelectCountryFragment.SelectCountryProxyClick Click = mClick;
        SignPerFectInfoViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickSelectCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryName = null;
        java.lang.String viewModelCountryNameGet = null;

        // 0xa is click (0x2) or full pass (0x8). With no click variable the command stays null,
        // and null is still passed to onClickCommand below.
        if ((dirtyFlags & 0xaL) != 0 && Click != null) {
            clickSelectCountry = Click.getSelectCountry();
        }
        // 0xd is countryName (0x1), viewModel (0x4) or full pass (0x8). For example, setViewModel
        // alone gives 0x4: 0x4 & 0xd = 0x4, so the text is re-read, while 0x4 & 0xa = 0 skips the
        // click binding.
        if ((dirtyFlags & 0xdL) != 0) {
            if (ViewModel != null) {
                ViewModelCountryName = ViewModel.getCountryName();
            }
            // This runs even when the view model is null, so passing null drops the observer from
            // the previous LiveData.
            updateLiveDataRegistration(0, ViewModelCountryName);
            if (ViewModelCountryName != null) {
                viewModelCountryNameGet = ViewModelCountryName.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountry, clickSelectCountry, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or a null LiveData value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryName
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
