/*
 * Binds the abroad phone sign-up layout (code and password) to a SignViewModel and a click-proxy
 * object, keeping three text fields two-way in sync with LiveData strings. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads just the values whose bits are set, and pushes
 * them into views. Text the user types flows back through three inverse listeners into the view
 * model's MutableLiveData fields. Two included layouts, a background view and a toolbar, are
 * invalidated, given the lifecycle owner and rebound along with this one.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.sign.BR;

/**
 * Concrete binding that fills the view fields declared by SignFragmentAbroadPhoneCodePwdBinding
 * and implements its setClick and setViewModel.
 */
public class SignFragmentAbroadPhoneCodePwdBindingImpl extends SignFragmentAbroadPhoneCodePwdBinding  {

    /**
     * Both included layouts hang off the root view at binding index 0 and land in slots 9 and 10
     * of the 16-entry bindings array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {9, 10},
            new int[] {com.solravio.ralnevex.sign.R.layout.sign_layout_halloween_bg_view,
                com.solravio.ralnevex.sign.R.layout.sign_layout_toolbar});
        // Views found by resource id rather than by binding tag, stored in slots 11 to 15 of the
        // same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.tv_title, 11);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.ll_phone, 12);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.ll_etcode, 13);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.ll_psw, 14);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.layout_use_agreement, 15);
    }
    // included background layout
    @Nullable
    public final SignLayoutHalloweenBgViewBinding mboundView01;

    /**
     * mapBindings walks the root once and returns the 16 views and include bindings, which the
     * second constructor casts into named fields.
     */
    public SignFragmentAbroadPhoneCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SignFragmentAbroadPhoneCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, matching ids 0 to 4 in onFieldChange.
        // Each array slot used here must match the indices set in the static block: slot 10 is the
        // toolbar include and slot 15 the agreement view.
        super(bindingComponent, root, 5
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[4]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[8]
            , (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) bindings[10]
            , (com.solravio.ralnevex.sign.utils.widget.UseAgreementView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[11]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again.
        this.btnCode.setTag(null);
        this.btnRegister.setTag(null);
        this.clRoot.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        // Registers the toolbar include as a child binding of this one, as is done for the
        // background include just below.
        setContainedBinding(this.includeToolbar);
        this.mboundView01 = (com.solravio.ralnevex.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.tvCountryCode.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvRegisterEmail.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; without it no view gets a value until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, the full-refresh bit. Every mask tested in executeBindings
                // includes 0x80, so all groups are re-read. For example, 0x80 & 0xc2 is non-zero,
                // so etCode is refilled.
                mDirtyFlags = 0x80L;
        }
        // Includes keep their own dirty flags, so they must be invalidated separately.
        mboundView01.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either include still has dirty bits; the lock
        // guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a generic caller can tell the variable was not used by this
        // layout. A wrong-typed value for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solravio.ralnevex.sign.viewmodel.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick Click) {
        // The field is stored before bit 0x20 is set, so the next executeBindings rewires all five
        // click handlers from the new proxy. requestRebind schedules that pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignViewModel ViewModel) {
        // Bit 0x40 makes executeBindings re-read every view-model value and re-register its
        // LiveData observers, since the new view model holds different LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both includes, so their LiveData observation starts and stops
        // with this layout's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: 0 is the toolbar include, and 1 to 4 are the LiveData
        // fields registered in executeBindings under the same ids. Any other id returns false and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangePhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePhonePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BR._all counts; the handler sets a bit and returns true so a
     * rebind is scheduled. No block in executeBindings tests bit 0x1; the toolbar's own views
     * refresh through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to etCode being refilled from phoneCode.
     */
    public final boolean onChangePhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to etPwd being refilled from phonePwd.
     */
    public final boolean onChangePhonePwd(androidx.lifecycle.MutableLiveData<java.lang.String> PhonePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to the tvCountryCode label being rebuilt.
     */
    private boolean onChangeLocationCode(androidx.lifecycle.MutableLiveData<java.lang.String> LocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to etPhone being refilled from phoneNumber.
     */
    private boolean onChangePhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent click object and view model, even if a
        // setter runs meanwhile.
        com.solravio.ralnevex.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick click = mClick;
        com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneCodeTvCountrySelectViewGetResourcesGetStringRRStringSignViewModelLocationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCode = null;
        java.lang.String viewModelPhoneCodeGetValue = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> viewModelRegisterByPhoneClickClickCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> viewModelToRegisterOfEmailClickClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhonePwd = null;
        java.lang.String viewModelPhonePwdGetValue = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> viewModelToLoginOfAbroadClickClickCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> viewModelToCountrySelectClickClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationCode = null;
        java.lang.String viewModelLocationCodeGetValue = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> viewModelGetPhoneCodeClickClickCommand = null;

        // 0xde combines the full-refresh bit, the view-model bit and the four LiveData bits 0x2 to
        // 0x10. The click bit 0x20 is handled separately below.
        if ((dirtyFlags & 0xdeL) != 0) {

            // Runs on a full refresh, a new view model or a phoneCode change. For example, flags
            // 0x2 alone give 0x2 & 0xc2 = 0x2, so only this block and the etCode update run.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneCode
                    viewModelPhoneCode = viewModel.getPhoneCode();
                }
                // Re-registering under id 1 moves observation to the current LiveData. With a null
                // view model, null is passed and nothing stays observed on that id.
                updateLiveDataRegistration(1, viewModelPhoneCode);

                if (viewModelPhoneCode != null) {
                    // read viewModel.phoneCode.getValue()
                    viewModelPhoneCodeGetValue = viewModelPhoneCode.getValue();
                }
            }

            // toolbarViewModel is a plain field, not LiveData, so it is re-read only on a full
            // refresh or a new view model.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phonePwd
                    viewModelPhonePwd = viewModel.getPhonePwd();
                }
                updateLiveDataRegistration(2, viewModelPhonePwd);

                if (viewModelPhonePwd != null) {
                    // read viewModel.phonePwd.getValue()
                    viewModelPhonePwdGetValue = viewModelPhonePwd.getValue();
                }
            }

            // The label is the sign_add resource text followed directly by the location code, so a
            // value "44" is appended right after that text. A null LiveData or null value appends
            // the word null through string concatenation.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.locationCode
                    viewModelLocationCode = viewModel.getLocationCode();
                }
                updateLiveDataRegistration(3, viewModelLocationCode);

                if (viewModelLocationCode != null) {
                    // read viewModel.locationCode.getValue()
                    viewModelLocationCodeGetValue = viewModelLocationCode.getValue();
                }

                // read @string/sign_add + viewModel.locationCode.getValue()
                viewModelPhoneCodeTvCountrySelectViewGetResourcesGetStringRRStringSignViewModelLocationCode = tvCountryCode.getResources().getString(com.solravio.ralnevex.sign.R.string.sign_add) + viewModelLocationCodeGetValue;
            }

            // phoneNumber is registered under id 4, matching case 4 of onFieldChange.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(4, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
        }
        // 0xa0 is the click bit plus full refresh. With a null click object, all five commands
        // stay null and are passed on as null.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (click != null) {
                // read click.getPhoneCode()
                viewModelGetPhoneCodeClickClickCommand = click.getGetPhoneCode();
                // read click.toRegisterOfEmail()
                viewModelToRegisterOfEmailClickClickCommand = click.getToRegisterOfEmail();
                // read click.toCountrySelect()
                viewModelToCountrySelectClickClickCommand = click.getToCountrySelect();
                // read click.toLoginOfAbroad()
                viewModelToLoginOfAbroadClickClickCommand = click.getToLoginOfAbroad();
                // read click.registerByPhone()
                viewModelRegisterByPhoneClickClickCommand = click.getRegisterByPhone();
            }
        }
        // All five click targets go through the same ViewAdapter.onClickCommand adapter, so they
        // are rewired together whenever the click proxy changes.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, viewModelGetPhoneCodeClickClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, viewModelRegisterByPhoneClickClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, viewModelToCountrySelectClickClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, viewModelToLoginOfAbroadClickClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterEmail, viewModelToRegisterOfEmailClickClickCommand, null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelPhoneCodeGetValue);
        }
        // Bit 0x80 is set by invalidateAll and by the all-ones starting value. The watchers and
        // the HTML login link are therefore installed only on a full refresh; the listeners are
        // fixed fields and need no rebinding otherwise.
        if ((dirtyFlags & 0x80L) != 0) {

            // The last argument is the inverse listener, called when the text changes; the three
            // separate callback slots are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdChangeListener);
            // The sign_to_login resource is parsed with Html.fromHtml, so markup in it renders as
            // styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginPhone, android.text.Html.fromHtml(tvLoginPhone.getResources().getString(com.solravio.ralnevex.sign.R.string.sign_to_login)));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Shares the 0xd0 mask with the phoneNumber read above, so the value used here is
            // always one read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPhonePwdGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the toolbar view model to the include; the include's own views update during
            // executeBindingsOn below.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelPhoneCodeTvCountrySelectViewGetResourcesGetStringRRStringSignViewModelLocationCode);
        }
        // Includes are bound last, so they see values such as the toolbar view model set earlier
        // in this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener codeChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCode.getValue()
            //         is viewModel.phoneCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.phoneCode != null
            boolean viewModelPhoneCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneCode = viewModel.getPhoneCode();

                viewModelPhoneCodeJavaLangObjectNull = (viewModelPhoneCode) != (null);
                if (viewModelPhoneCodeJavaLangObjectNull) {




                    viewModelPhoneCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for etPhone into viewModel.phoneNumber, which in turn sets bit 0x10.
     */
    public androidx.databinding.InverseBindingListener phoneChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for etPwd into viewModel.phonePwd, which in turn sets bit 0x4.
     */
    public androidx.databinding.InverseBindingListener pwdChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phonePwd.getValue()
            //         is viewModel.phonePwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.phonePwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhonePwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phonePwd != null
            boolean viewModelPhonePwdJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhonePwd = viewModel.getPhonePwd();

                viewModelPhonePwdJavaLangObjectNull = (viewModelPhonePwd) != (null);
                if (viewModelPhonePwdJavaLangObjectNull) {



                    viewModelPhonePwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): phoneCode
        flag 2 (0x4L): phonePwd
        flag 3 (0x8L): locationCode
        flag 4 (0x10L): phoneNumber
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
