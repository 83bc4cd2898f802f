/*
 * Binds a phone-based password recovery screen to a SignViewModel and a click-handler object. The
 * phone, code and password edit texts are two-way bound to the view model's MutableLiveData
 * fields. The country-code text shows a string resource followed by the location code, four views
 * receive click commands, and the included toolbar binding receives the view model's
 * toolbarViewModel. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock and pushes only the
 * values whose bits are set, while the three inverse listeners carry typed text back into the
 * LiveData fields.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;

public class SignFragmentFindPhoneCodePwdBindingImpl extends SignFragmentFindPhoneCodePwdBinding {

    /**
     * The binding array has 13 slots; the root layout (slot 0) includes sign_layout_toolbar, and
     * that included binding is stored at index 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.sign_layout_toolbar});
        // Views that have ids but no bound expressions are mapped straight to array indexes 9 to
        // 12, so mapBindings can place them without tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_phone, 10);
        sViewsWithIds.put(R.id.ll_psw, 11);
        sViewsWithIds.put(R.id.ll_etcode, 12);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etCodeChangedListener = new androidx.databinding.InverseBindingListener() {
        // Reads etCode's current text and writes it into viewModel.findPhoneCode; if the view
        // model or that LiveData is null, the typed text is dropped. Setting the value reaches
        // onChangeViewModelFindPhoneCode, which sets bit 0x8, so executeBindings writes the text
        // back. TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
        // which keeps this round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.findPhoneCode.value
            //         is viewModel.findPhoneCode.setValue((String) callbackArg_0)
            java.lang.String viewModelFindPhoneCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.findPhoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindPhoneCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFindPhoneCode = viewModel.getFindPhoneCode();

                if (viewModelFindPhoneCode != null) {
                    // viewModel.findPhoneCode.setValue((String) callbackArg_0)
                    viewModelFindPhoneCode.setValue(((java.lang.String) viewModelFindPhoneCodeValue));
                }
            }
        }
    };
    /**
     * Same round trip for the phone field: etPhone text goes to viewModel.findPhonePhone, whose
     * change sets bit 0x4.
     */
    public androidx.databinding.InverseBindingListener etPhoneChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPhonePhone.value
            //         is viewModel.findPhonePhone.setValue((String) callbackArg_0)
            java.lang.String viewModelFindPhonePhoneValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.findPhonePhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindPhonePhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFindPhonePhone = viewModel.getFindPhonePhone();

                if (viewModelFindPhonePhone != null) {
                    // viewModel.findPhonePhone.setValue((String) callbackArg_0)
                    viewModelFindPhonePhone.setValue(((java.lang.String) viewModelFindPhonePhoneValue));
                }
            }
        }
    };
    /**
     * Same round trip for the password field: etPwd text goes to viewModel.findPhonePwd, whose
     * change sets bit 0x10.
     */
    public androidx.databinding.InverseBindingListener etPwdChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPhonePwd.value
            //         is viewModel.findPhonePwd.setValue((String) callbackArg_0)
            java.lang.String viewModelFindPhonePwdValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel.findPhonePwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindPhonePwd = null;
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFindPhonePwd = viewModel.getFindPhonePwd();

                if (viewModelFindPhonePwd != null) {
                    // viewModel.findPhonePwd.setValue((String) callbackArg_0)
                    viewModelFindPhonePwd.setValue(((java.lang.String) viewModelFindPhonePwdValue));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills the 13-slot array. Tagged views take indexes 0
     * to 7, the toolbar include takes 8, and the id-only views take 9 to 12.
     */
    public SignFragmentFindPhoneCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SignFragmentFindPhoneCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observed local fields: the toolbar binding (id 0) and the
        // four LiveData fields (ids 1 to 4), matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[7]
            , (android.widget.Button) bindings[4]
            , (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            );
        // Once the array is built, the tags used to find the bound views are cleared, so those
        // views carry no leftover tag.
        this.btnCode.setTag(null);
        this.btnFind.setTag(null);
        this.clRoot.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        // Registers the toolbar binding as a child, so its changes come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.includeToolbar);
        this.tvCountryCode.setTag(null);
        this.tvFindEmail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 is part of every mask tested in
                // executeBindings, so this bit alone forces every section to run, including the
                // text-watcher block that only 0x80 enables.
                mDirtyFlags = 0x80L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included toolbar still has
        // its own.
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
     * Returns false for a variable id this layout does not declare, so the caller can tell that
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.find.SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick) variable);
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
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.find.SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick Click) {
        // Bit 0x20 makes executeBindings re-read the four click commands through mask 0xa0.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignViewModel ViewModel) {
        // Bit 0x40 appears in masks 0xc2, 0xc4, 0xc8, 0xd0 and 0xc0, so a new view model
        // re-registers all four LiveData fields, re-reads their values and refreshes the toolbar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observation depends on a lifecycle owner, so the owner is passed on to the
        // included toolbar binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to setContainedBinding or updateLiveDataRegistration: 0 is
        // the toolbar and 1 to 4 are the LiveData fields. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFindPhonePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFindPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFindPhonePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which triggers the country-code text section (mask 0xc2) on the next pass.
     */
    private boolean onChangeViewModelLocationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which triggers the etPhone text section (mask 0xc4).
     */
    public final boolean onChangeViewModelFindPhonePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindPhonePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which triggers the etCode text section (mask 0xc8).
     */
    public final boolean onChangeViewModelFindPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindPhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which triggers the etPwd text section (mask 0xd0).
     */
    public final boolean onChangeViewModelFindPhonePwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindPhonePwd, int fieldId) {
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
        // The bits are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textString = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand getPhoneCode = null;
        java.lang.String viewModelFindPhoneCodeValue = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand getFindPasswordByPhone = null;
        java.lang.String viewModelLocationCodeValue = null;
        java.lang.String viewModelFindPhonePhoneValue = null;
        java.lang.String viewModelFindPhonePwdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationCode = null;
        com.solravio.ralnevex.sign.ui.fragment.find.SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick click = mClick;
        com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindPhonePhone = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toCountrySelect = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toFindEmail = null;
        java.lang.String stringValueOfViewModelLocationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindPhonePwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindPhoneCode = null;

        // 0xde is 0x80, 0x40, 0x10, 0x08, 0x04 and 0x02 combined: every bit that involves the view
        // model. Bits 0x20 (click) and 0x01 (toolbar) alone skip this block.
        if ((dirtyFlags & 0xdeL) != 0) {


                // Passing a null LiveData to updateLiveDataRegistration drops the earlier
                // observation for id 1, so a null view model stops updates from the previous one.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationCode
                            viewModelLocationCode = viewModel.getLocationCode();
                        }
                        updateLiveDataRegistration(1, viewModelLocationCode);
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.findPhonePhone
                            viewModelFindPhonePhone = viewModel.getFindPhonePhone();
                        }
                        updateLiveDataRegistration(2, viewModelFindPhonePhone);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.findPhoneCode
                            viewModelFindPhoneCode = viewModel.getFindPhoneCode();
                        }
                        updateLiveDataRegistration(3, viewModelFindPhoneCode);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.findPhonePwd
                            viewModelFindPhonePwd = viewModel.getFindPhonePwd();
                        }
                        updateLiveDataRegistration(4, viewModelFindPhonePwd);
                }

            // toolbarViewModel is read as a plain field with no observer, so it is re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }


            // For example, if locationCode holds "86", the text becomes the sign_add string
            // followed by "86". String.valueOf turns a null value into the text "null".
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.locationCode != null
                    viewModelLocationCodeValue = (viewModelLocationCode != null) ? viewModelLocationCode.getValue() : null;


                    // read (viewModel.locationCode != null) ? viewModel.locationCode.getValue() : null
                    stringValueOfViewModelLocationCode = java.lang.String.valueOf(viewModelLocationCodeValue);


                    // read (tvCountryCode.getResources().getString(R.string.sign_add)) + (stringValueOfViewModelLocationCode)
                    textString = (tvCountryCode.getResources().getString(R.string.sign_add)) + (stringValueOfViewModelLocationCode);
            }
            // A null view model or LiveData leaves the value null, and that null is what setText
            // receives.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.findPhonePhone != null
                    viewModelFindPhonePhoneValue = (viewModelFindPhonePhone != null) ? viewModelFindPhonePhone.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.findPhoneCode != null
                    viewModelFindPhoneCodeValue = (viewModelFindPhoneCode != null) ? viewModelFindPhoneCode.getValue() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.findPhonePwd != null
                    viewModelFindPhonePwdValue = (viewModelFindPhonePwd != null) ? viewModelFindPhonePwd.getValue() : null;
            }
        }
        // 0xa0 means the click object was replaced or everything was invalidated. A null click
        // leaves all four commands null.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (click != null) {
                    // read click.getPhoneCode
                    getPhoneCode = click.getGetPhoneCode();
                    // read click.getFindPasswordByPhone
                    getFindPasswordByPhone = click.getFindPasswordByPhone();
                    // read click.toCountrySelect
                    toCountrySelect = click.getToCountrySelect();
                    // read click.toFindEmail
                    toFindEmail = click.getToFindEmail();
                }
        }
        // All four click commands are applied together whenever this mask matches, with null for
        // each one when there is no click object.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, getPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFind, getFindPasswordByPhone, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, toCountrySelect, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFindEmail, toFindEmail, null, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs for a code change, a new view model or a full invalidate, so that etCode
            // matches findPhoneCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelFindPhoneCodeValue);
        }
        // The watchers are attached only when 0x80 is set, which is only after invalidateAll. They
        // call the inverse listeners on each text change, feeding typed text into the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdChangedListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Pushes findPhonePhone into etPhone on a phone change, a new view model or a full
            // invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelFindPhonePhoneValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Pushes findPhonePwd into etPwd on a password change, a new view model or a full
            // invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelFindPhonePwdValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Sets the toolbar's variable before its bindings run below, so the same pass shows
            // the new toolbar state.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, textString);
        }
        // Runs the included toolbar's pending bindings after this binding has updated its own
        // views.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.locationCode
        flag 2 (0x4L): viewModel.findPhonePhone
        flag 3 (0x8L): viewModel.findPhoneCode
        flag 4 (0x10L): viewModel.findPhonePwd
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
