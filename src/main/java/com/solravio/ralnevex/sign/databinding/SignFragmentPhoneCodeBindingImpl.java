/*
 * Connects the phone-code login layout to a SignViewModel and a PhoneCodeProxyClick, each supplied
 * through setViewModel, setClick or setVariable. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask overlaps them. phoneCodeNumber flows both ways: it fills
 * etPhone, and etPhoneTextAttrChanged writes typed text back. The included toolbar binding shares
 * the lifecycle owner, counts toward pending work and runs at the end of each pass.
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
import com.solravio.ralnevex.sign.ui.fragment.login.phonecode.SignPhoneCodeFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_phone_code to a SignViewModel and a PhoneCodeProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentPhoneCodeBindingImpl extends SignFragmentPhoneCodeBinding  {

    /**
     * There are fifteen binding slots in all; the toolbar layout is included inside the root view
     * (slot 0), and its binding occupies slot 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"sign_layout_toolbar"}, new int[] {4}, new int[] {R.layout.sign_layout_toolbar});
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 4 comes
        // from sIncludes, so neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_code, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.iv_qq, 5);
        sViewsWithIds.put(R.id.iv_sina, 6);
        sViewsWithIds.put(R.id.iv_weixin, 7);
        sViewsWithIds.put(R.id.layout_use_agreement, 8);
        sViewsWithIds.put(R.id.tv_country_code, 9);
        sViewsWithIds.put(R.id.tv_des, 10);
        sViewsWithIds.put(R.id.tv_login_phone, 11);
        sViewsWithIds.put(R.id.tv_login_pwd, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Installed on etPhone only when bit 0x20 is set, so it stays in place across ordinary
     * rebinds. A typed edit sets phoneCodeNumber, whose registered observer then sets bit 0x2 and
     * pushes the same text back through ViewAdapter.setText.
     */
    public InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.phoneCodeNumber.
            String text = ViewAdapter.getText(SignFragmentPhoneCodeBindingImpl.this.etPhone);
            SignViewModel viewModel = SignFragmentPhoneCodeBindingImpl.this.mViewModel;
            // Without a view model, or with a null LiveData, the edit is dropped rather than
            // stored.
            if (viewModel != null) {
                MutableLiveData<String> phoneCodeNumber = viewModel.getPhoneCodeNumber();
                if (phoneCodeNumber != null) {
                    phoneCodeNumber.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns the 15-slot array that the second
     * constructor unpacks.
     */
    public SignFragmentPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SignFragmentPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local field ids used by onFieldChange (0 toolbar, 1
        // phoneCodeNumber, 2 locationCode); the casts must follow the slot numbers set in the
        // static block.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (SignLayoutToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.solravio.ralnevex.sign.utils.widget.UseAgreementView) bindings[8]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[10]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[11]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[12]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        // Clears the tag left on the root container after mapping; setRootTag then marks root with
        // this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Starting from bit 0x20 makes the first executeBindings run every branch, including the
        // one that installs the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so other pending bits are replaced; that
                // loses no view update because every mask in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included toolbar counts as this binding's own.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click or viewModel and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SignPhoneCodeFragment.PhoneCodeProxyClick) variable);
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
    public void setClick(@Nullable SignPhoneCodeFragment.PhoneCodeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 reaches executeBindings through mask 0x28, which rebinds only the four click
            // commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x32, 0x34 and 0x30, so both LiveData values and the toolbar
            // view model are read again from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar binding observe its own LiveData with the same
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is handled as the toolbar, and ids 1 and 2 match the updateLiveDataRegistration
        // calls in executeBindings; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneCodeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only BR._all, the id a LiveData emission reports, marks work. No mask tests bit 0x1, so
        // it only makes hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCodeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneCodeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and zeroed together under the lock, a change that arrives
        // mid-pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignPhoneCodeFragment.PhoneCodeProxyClick Click = mClick;
        SignViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickGetPhoneCode = null;
        BindingCommand<java.lang.Object> clickToCountrySelect = null;
        BindingCommand<java.lang.Object> clickToPhoneLoginOfChina = null;
        BindingCommand<java.lang.Object> clickToMemberPwdLoginOfChina = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneCodeNumber = null;
        java.lang.String viewModelPhoneCodeNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode = null;
        java.lang.String viewModelLocationCodeGet = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // With a null Click the four commands stay null and are still handed to the views below.
        if ((dirtyFlags & 0x28L) != 0 && Click != null) {
            clickGetPhoneCode = Click.getGetPhoneCode();
            clickToCountrySelect = Click.getToCountrySelect();
            clickToMemberPwdLoginOfChina = Click.getToMemberPwdLoginOfChina();
            clickToPhoneLoginOfChina = Click.getToPhoneLoginOfChina();
        }
        // Example: setViewModel sets 0x10, and 0x10 & 0x32 is nonzero, so the LiveData is fetched
        // again. A phoneCodeNumber emission sets only 0x2, which reaches this block but not the
        // click or location blocks.
        if ((dirtyFlags & 0x32L) != 0) {
            if (ViewModel != null) {
                ViewModelPhoneCodeNumber = ViewModel.getPhoneCodeNumber();
            }
            // Registers the LiveData as local field 1, replacing any earlier one. A null argument
            // removes the old observer, so a swapped view model stops feeding this screen.
            updateLiveDataRegistration(1, ViewModelPhoneCodeNumber);
            if (ViewModelPhoneCodeNumber != null) {
                viewModelPhoneCodeNumberGet = ViewModelPhoneCodeNumber.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (ViewModel != null) {
                ViewModelLocationCode = ViewModel.getLocationCode();
            }
            updateLiveDataRegistration(2, ViewModelLocationCode);
            if (ViewModelLocationCode != null) {
                viewModelLocationCodeGet = ViewModelLocationCode.getValue();
            }
        }
        // toolbarViewModel is a plain field with no observer; a later assignment to it shows only
        // after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {
            viewModelToolbarViewModel = ViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, clickToCountrySelect, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, clickToPhoneLoginOfChina, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPwd, clickToMemberPwdLoginOfChina, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.setText(this.etPhone, viewModelPhoneCodeNumberGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Java concatenation turns a locationCode of "44" into "+44", and a null value or
            // missing view model into "+null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, "+" + viewModelLocationCodeGet);
        }
        // Only the invalidate bit installs the listener, so ordinary value changes do not register
        // it again.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.setListener(this.etPhone, etPhoneTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs after setToolbarViewModel, so the toolbar applies the view model it was just given.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.phoneCodeNumber
        flag 2 (0x4L): viewModel.locationCode
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
