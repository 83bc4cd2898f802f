/*
 * Binds the phone-login fragment layout to a SignViewModel and a click holder. Setters and
 * LiveData change callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Two-way input runs through codeListener and phoneListener, which copy text typed into
 * etCode and etMember back into the view model's code and phoneNumber LiveData. The included
 * toolbar binding is invalidated, checked, given the lifecycle owner and executed along with this
 * one, and it receives the view model's toolbarViewModel.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class LoginFragmentPhoneBindingImpl extends LoginFragmentPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 binding slots. Slot 1 (clTwo) holds an include of sign_layout_toolbar,
        // and the binding for that include is placed at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"sign_layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.sign_layout_toolbar});
        // These views carry ids but no binding expressions. Listing them lets mapBindings still
        // place them at slots 9 to 11, which fill tvTitle, layoutUseAgreement and tvTitleTip in
        // the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_title_tip, 10);
        sViewsWithIds.put(R.id.layout_use_agreement, 11);
    }
    // listeners
    public InverseBindingListener codeListener = new InverseBindingListener() {
        // Reads the current etCode text through the edit-text ViewAdapter and writes it into
        // viewModel.code. If either the view model or its code LiveData is null, nothing is
        // written.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) text)
            java.lang.String text = ViewAdapter.getText(etCode);
            // localize variables for thread safety
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. Once slot 3 observes this
                    // LiveData, the change comes back through onCodeChanged and sets bit 0x8, so
                    // the next executeBindings pushes the same value into etCode.
                    viewModelCode.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Does the same as codeListener, but for etMember and viewModel.phoneNumber. The write-back
     * arrives through onPhoneNumberChanged as bit 0x4.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) text)
            java.lang.String text = ViewAdapter.getText(etMember);
            // localize variables for thread safety
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(((java.lang.String) text));
                }
            }
        }
    };

    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 12-entry array, using the view tags,
     * sIncludes and sViewsWithIds. That array goes to the constructor below.
     */
    public LoginFragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LoginFragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observed local fields: toolbar 0, locationCode 1,
        // phoneNumber 2 and code 3. These match the cases in onFieldChange and the indices passed
        // to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[5]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) bindings[8]
            , (com.solravio.ralnevex.sign.utils.widget.UseAgreementView) bindings[11]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags were needed only so mapBindings could locate these views. They are cleared once
        // the views are held in fields.
        this.btnGetCode.setTag(null);
        this.btnLogin.setTag(null);
        this.clRoot.setTag(null);
        this.clTwo.setTag(null);
        this.etCode.setTag(null);
        this.etMember.setTag(null);
        // Registers the toolbar binding as a child of this binding rather than a standalone one.
        setContainedBinding(this.includeToolbar);
        this.tvCountryCode.setTag(null);
        this.tvOtherLogin.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings a full bind, so every view is set and both listeners are
        // installed.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40. Every mask tested in executeBindings contains 0x40 (0x62, 0x64, 0x68,
     * 0x60, 0x50 and 0x40), so this one bit refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the included toolbar still has unapplied changes.
     */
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

    /**
     * Routes a variable by its BR id to the typed setter and returns false for any other id. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.login.phonecode.LoginPhoneCodeFragment.PhonePwdProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solravio.ralnevex.sign.viewmodel.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 falls only under mask 0x50. As a result, the next pass re-reads all four commands
     * from the click holder and rebinds the four click handlers.
     */
    @Override
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.login.phonecode.LoginPhoneCodeFragment.PhonePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls under masks 0x62, 0x64, 0x68 and 0x60. A new view model therefore re-reads
     * its three LiveData and its toolbarViewModel and re-registers the observers.
     */
    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the toolbar's observed fields follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observer slot to its handler. A true return tells the caller that a rebind is
     * needed, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onLocationCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPhoneNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id is ignored.
     */
    private boolean onToolbarChanged(com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change reports BR._all, which sets bit 0x2 and leads to the country-code text
     * being rebuilt.
     */
    public final boolean onLocationCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, so etMember is refreshed from phoneNumber on the next pass.
     */
    public final boolean onPhoneNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, so etCode is refreshed from code on the next pass.
     */
    public final boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Code, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationCodeViewModelLocationCodeGetTvCountryCodeAndroidStringSignAddViewModelLocationCodeGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand viewModelGetPhoneCode = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand viewModelLogin = null;
        com.solravio.ralnevex.sign.ui.fragment.login.phonecode.LoginPhoneCodeFragment.PhonePwdProxyClick Click = mClick;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand viewModelToCountrySelect = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel toolbarViewModel = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand viewModelOtherLogin = null;
        java.lang.String viewModelLocationCodeGet = null;
        com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

        // 0x62 is locationCode (0x2), viewModel (0x20) and full rebind (0x40). Any one of them
        // rebuilds the country-code text.
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.locationCode
                    viewModelLocationCode = viewModel.getLocationCode();
                }
                // Points observer slot 1 at the current LiveData and releases any LiveData it
                // watched before. A null argument only releases.
                updateLiveDataRegistration(1, viewModelLocationCode);


                // The prefix is read from tvCountryCode's resources on each pass. For example, a
                // locationCode of 86 produces the sign_add string followed by 86.
                if (viewModelLocationCode != null) {
                    // read viewModel.locationCode.get()
                    viewModelLocationCodeGet = viewModelLocationCode.getValue();
                }
            // read (@string/sign_add) + (viewModel.locationCode.get())
            locationCodeViewModelLocationCodeGetTvCountryCodeAndroidStringSignAddViewModelLocationCodeGet = tvCountryCode.getResources().getString(R.string.sign_add) + viewModelLocationCodeGet;
        }
        // 0x64 covers phoneNumber, viewModel and full rebind. Observer slot 2 follows the current
        // phoneNumber LiveData.
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(2, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.getValue();
                }
        }
        // 0x68 covers code, viewModel and full rebind. Observer slot 3 follows the current code
        // LiveData.
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(3, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
                // toolbarViewModel is read as a plain field and is not observed. It is re-read
                // only when the view model changes or on a full rebind.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // If Click is null, all four commands stay null and are still passed to
                // onClickCommand below.
                if (Click != null) {
                    // read click.GetPhoneCode
                    viewModelGetPhoneCode = Click.getGetPhoneCode();
                    // read click.Login
                    viewModelLogin = Click.getLogin();
                    // read click.ToCountrySelect
                    viewModelToCountrySelect = Click.getToCountrySelect();
                    // read click.OtherLogin
                    viewModelOtherLogin = Click.getOtherLogin();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // Binds each clickable view to its command from the click holder. Only tvOtherLogin
            // passes an extra string argument.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGetCode, viewModelGetPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelLogin, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, viewModelToCountrySelect, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOtherLogin, viewModelOtherLogin, "otherlogin", false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs only when code, the view model or a full rebind is pending, so an unrelated
            // change does not rewrite the field.
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // The listeners are installed only on a full rebind. They keep no value of their own and
        // read mViewModel each time they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, codeListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etMember, phoneListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etMember, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The toolbar view model is handed over before the toolbar's own bindings are executed
            // below.
            this.includeToolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, locationCodeViewModelLocationCodeGetTvCountryCodeAndroidStringSignAddViewModelLocationCodeGet);
        }
        // Runs the included toolbar's pending bindings after this binding has set its variable.
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): locationCode
        flag 2 (0x4L): phoneNumber
        flag 3 (0x8L): code
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
