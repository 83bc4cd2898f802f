/*
 * Keeps the bind-phone-code layout in step with a SignViewModel and a BindPhoneCodeProxyClick. The
 * code and phone edit texts bind two ways: executeBindings pushes each LiveData value into its
 * field, and the two InverseBindingListener fields write user edits back into the same LiveData.
 * locationCode is shown one way with a "+" prefix. The three LiveData are observed through
 * updateLiveDataRegistration under local ids 1 to 3, whose change callbacks set dirty bits; each
 * pass reapplies only the branches those bits select, then runs the included toolbar's bindings.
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
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.solravio.ralnevex.sign.ui.fragment.bind.SignBindPhoneCodeFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_bind_phone_code to a SignViewModel and a BindPhoneCodeProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentBindPhoneCodeBindingImpl extends SignFragmentBindPhoneCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the id-mapped views 1 to 4 and 6, and the included toolbar in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"sign_layout_toolbar"}, new int[] {5}, new int[] {R.layout.sign_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_bind_third_phone, 1);
        sViewsWithIds.put(R.id.btn_code, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_country_code, 6);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Fires on the edit text's change event once ViewAdapter.setListener attaches it in
     * executeBindings. It reads mViewModel at call time, so it follows a later setViewModel
     * without being reattached, and it skips the write when there is no view model or no code
     * LiveData.
     */
    public InverseBindingListener etCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.code.
            String text = ViewAdapter.getText(SignFragmentBindPhoneCodeBindingImpl.this.etCode);
            SignViewModel viewModel = SignFragmentBindPhoneCodeBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> code = viewModel.getCode();
                if (code != null) {
                    // LiveData.setValue must run on the main thread; this write also reaches the
                    // registration for local id 1, setting bit 0x2.
                    code.setValue(text);
                }
            }
        }
    };
    /**
     * Mirrors the code listener for etPhone, writing into phoneNumber under the same null checks.
     */
    public InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.phoneNumber.
            String text = ViewAdapter.getText(SignFragmentBindPhoneCodeBindingImpl.this.etPhone);
            SignViewModel viewModel = SignFragmentBindPhoneCodeBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneNumber = viewModel.getPhoneNumber();
                if (phoneNumber != null) {
                    phoneNumber.setValue(text);
                }
            }
        }
    };

    public SignFragmentBindPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SignFragmentBindPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 the toolbar include, 1 code, 2 phoneNumber and 3
        // locationCode, matching the onFieldChange switch.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[1]
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
            , (SignLayoutToolbarBinding) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding route its rebind requests through this binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-invalidation bit and appears in every mask in
                // executeBindings, so it alone reapplies every branch and reattaches the text
                // listeners.
                mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SignBindPhoneCodeFragment.BindPhoneCodeProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SignBindPhoneCodeFragment.BindPhoneCodeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 (click) selects only the click-command branch, mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 (viewModel) is in masks 0x62, 0x64, 0x68 and 0x60, so a new view model
            // refetches all three LiveData and moves their registrations to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner; LiveData registrations in a binding only observe while
        // a lifecycle owner is set.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the id passed to updateLiveDataRegistration, or for 0 the
        // toolbar include.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only whole-object changes count; no mask tests bit 0x1, so its effect is the rebind that
        // the true result schedules.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // A LiveData change arrives as BR._all; bit 0x2 then selects the code branch, mask 0x62,
        // on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Bit 0x4 selects the phone branch, mask 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode, int fieldId) {
        // Bit 0x8 selects the country-code branch, mask 0x68.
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
        // Bits are taken and cleared under the lock so changes arriving during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignBindPhoneCodeFragment.BindPhoneCodeProxyClick Click = mClick;
        SignViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickBindByPhone = null;
        BindingCommand<java.lang.Object> clickGetPhoneCode = null;
        BindingCommand<java.lang.Object> clickToCountrySelect = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode = null;
        java.lang.String viewModelLocationCodeGet = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0x50 is click or full invalidation; a null proxy leaves all three commands null,
        // and they are still applied below.
        if ((dirtyFlags & 0x50L) != 0 && Click != null) {
            clickBindByPhone = Click.getBindByPhone();
            clickGetPhoneCode = Click.getGetPhoneCode();
            clickToCountrySelect = Click.getToCountrySelect();
        }
        // Mask 0x62 is viewModel, full invalidation or a code change. Example: after the user
        // types a code, dirtyFlags is 0x2, so 0x2 & 0x62 is non-zero and this branch runs, while
        // 0x2 & 0x64 and 0x2 & 0x68 are zero and the phone and country branches are skipped.
        if ((dirtyFlags & 0x62L) != 0) {
            if (ViewModel != null) {
                ViewModelCode = ViewModel.getCode();
            }
            // Called even with a null LiveData, so switching to a null view model drops the
            // observer on the old LiveData.
            updateLiveDataRegistration(1, ViewModelCode);
            if (ViewModelCode != null) {
                // The value may be null and is passed to setText as is.
                viewModelCodeGet = ViewModelCode.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (ViewModel != null) {
                ViewModelPhoneNumber = ViewModel.getPhoneNumber();
            }
            updateLiveDataRegistration(2, ViewModelPhoneNumber);
            if (ViewModelPhoneNumber != null) {
                viewModelPhoneNumberGet = ViewModelPhoneNumber.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (ViewModel != null) {
                ViewModelLocationCode = ViewModel.getLocationCode();
            }
            updateLiveDataRegistration(3, ViewModelLocationCode);
            if (ViewModelLocationCode != null) {
                viewModelLocationCodeGet = ViewModelLocationCode.getValue();
            }
        }
        // Mask 0x60 is viewModel or full invalidation.
        if ((dirtyFlags & 0x60L) != 0 && ViewModel != null) {
            viewModelToolbarViewModel = ViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBindThirdPhone, clickBindByPhone, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, clickToCountrySelect, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Because an edit sets bit 0x2 through the listener and the registration, this push
            // back into etCode follows each user edit while the registration observes.
            ViewAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewAdapter.setText(this.etPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The prefix is added only here, so a locationCode value of "44" shows as "+44" while
            // the stored value has no "+".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, "+" + viewModelLocationCodeGet);
        }
        // Only bit 0x40 attaches the listeners, so they are attached on the first pass and after
        // invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.setListener(this.etCode, etCodeTextAttrChanged);
            ViewAdapter.setListener(this.etPhone, etPhoneTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs on every pass to apply whatever the toolbar include has pending.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.locationCode
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
