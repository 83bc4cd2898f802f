/*
 * Keeps the code, email and password fields in two-way sync with three MutableLiveData string
 * fields of SignViewModel, and passes the view model's toolbarViewModel to the included toolbar
 * binding. It also attaches three click commands from the click proxy to the code button, the
 * submit button and the phone-recovery text. Setters, LiveData observers reaching onFieldChange
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears the bits under the lock and updates just the views whose masks match. User typing
 * returns through the three InverseBindingListeners into the LiveData, whose observer marks that
 * field dirty again.
 */
package com.solravio.ralnevex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;

public class SignFragmentFindEmailCodePwdBindingImpl extends SignFragmentFindEmailCodePwdBinding {

    /**
     * Twelve binding slots for the root; the root (index 0) includes sign_layout_toolbar, whose
     * binding lands in slot 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"sign_layout_toolbar"}, new int[]{7}, new int[]{R.layout.sign_layout_toolbar});
        // Views found by id rather than by binding tag, placed in slots 8 to 11 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_psw, 9);
        sViewsWithIds.put(R.id.ll_etcode, 10);
        sViewsWithIds.put(R.id.ll_email, 11);
    }

    // listeners
    public InverseBindingListener codeChangeListener = new InverseBindingListener() {
        // Reads the current text of etCode and writes it to findEmailCode; because it reads
        // mViewModel at callback time, it keeps working after the view model is replaced without
        // being attached again.
        @Override
        public void onChange() {
            // Inverse of viewModel.findEmailCode.getValue()
            //         is viewModel.findEmailCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            SignViewModel viewModel = mViewModel;
            // With no view model set, or no LiveData behind it, the typed text is simply not
            // stored.
            if (viewModel != null) {
                // viewModel.findEmailCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindEmailCode = viewModel.getFindEmailCode();

                if (viewModelFindEmailCode != null) {
                    viewModelFindEmailCode.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener emailChangeListener = new InverseBindingListener() {
        // Same as the code listener, but copies etEmail into findEmailEmail.
        @Override
        public void onChange() {
            // Inverse of viewModel.findEmailEmail.getValue()
            //         is viewModel.findEmailEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.findEmailEmail
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindEmailEmail = viewModel.getFindEmailEmail();

                if (viewModelFindEmailEmail != null) {
                    viewModelFindEmailEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener pwdChangeListener = new InverseBindingListener() {
        // Copies etPwd into findEmailPwd under the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.findEmailPwd.getValue()
            //         is viewModel.findEmailPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel
            SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.findEmailPwd
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindEmailPwd = viewModel.getFindEmailPwd();

                if (viewModelFindEmailPwd != null) {
                    viewModelFindEmailPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending updates; the flag mapping at the end of the class names each bit. The -1
     * start is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SignFragmentFindEmailCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 12-element array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SignFragmentFindEmailCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 for the included toolbar and 1 to 3 for the code,
        // password and email LiveData, matching onFieldChange. Array indexes follow the tables: 7
        // is the toolbar, 8 to 11 are the id-mapped views.
        super(bindingComponent, root, 4
                , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[5]
                , (android.widget.Button) bindings[2]
                , (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[1]
                , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
                );
        // The tags that marked these views for lookup are cleared once the references are held.
        this.btnCode.setTag(null);
        this.btnFind.setTag(null);
        this.clRoot.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPwd.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.includeToolbar);
        this.tvFindPhone.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial value and the text watchers
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40 only; every mask in executeBindings contains
            // 0x40, so the next pass rebinds everything, including the one-time text watcher
            // setup.
            mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any bit is set here or the included toolbar still has pending
            // bindings.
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
        // Dispatches by variable id; an unknown id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.find.SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick) variable);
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
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.find.SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick Click) {
        // Bit 0x10 rebinds only the three click commands; the view model parts are left alone.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        // Bit 0x20 makes the next pass reread all three LiveData fields and toolbarViewModel, but
        // not the click commands or the text watchers.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included toolbar too, so its LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the object was registered under; slots 1 to 3 come from
        // updateLiveDataRegistration in executeBindings, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFindEmailCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFindEmailPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFindEmailEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change reported
        // for a single field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFindEmailCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindEmailCode, int fieldId) {
        // A change in findEmailCode sets bit 0x2, which the 0x62 mask picks up to rewrite etCode.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFindEmailPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindEmailPwd, int fieldId) {
        // Bit 0x4 feeds the 0x64 mask that rewrites etPwd.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFindEmailEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindEmailEmail, int fieldId) {
        // Bit 0x8 feeds the 0x68 mask that rewrites etEmail.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelFindEmailCodeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFindEmailPwd = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFindEmailEmail = null;
        java.lang.String viewModelFindEmailPwdGet = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickGetEmailCode = null;
        com.solravio.ralnevex.sign.ui.fragment.find.SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick click = null;
        java.lang.String viewModelFindEmailEmailGet = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickToFindPhone = null;
        // The view model is read once, so every read in this pass uses the same instance.
        com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickFindPasswordByEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFindEmailCode = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // 0x50 is click (0x10) or a full pass (0x40). With a null click the three commands stay
        // null and are still passed to the views below.
        if ((dirtyFlags & 0x50L) != 0) {
            // read click
            click = mClick;


            if (click != null) {
                // read click.getEmailCode
                clickGetEmailCode = click.getGetEmailCode();
                // read click.toFindPhone
                clickToFindPhone = click.getToFindPhone();
                // read click.findPasswordByEmail
                clickFindPasswordByEmail = click.getFindPasswordByEmail();
            }
        }
        // 0x6e is the union of the four masks below; a click-only change (0x10) skips the view
        // model entirely.
        if ((dirtyFlags & 0x6eL) != 0) {

                // 0x62 is the code LiveData (0x2), the view model (0x20) or a full pass (0x40).
                // Example: after setViewModel only 0x20 is set, so 0x20 & 0x62 is nonzero and the
                // code field is reread.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.findEmailCode
                        viewModelFindEmailCode = viewModel.getFindEmailCode();
                    }
                    // Makes slot 1 observe the current LiveData in place of any earlier one, so a
                    // later setValue reaches onFieldChange as slot 1.
                    updateLiveDataRegistration(1, viewModelFindEmailCode);
                    if (viewModelFindEmailCode != null) {
                        // read viewModel.findEmailCode.getValue()
                        viewModelFindEmailCodeGet = viewModelFindEmailCode.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.findEmailPwd
                        viewModelFindEmailPwd = viewModel.getFindEmailPwd();
                    }
                    updateLiveDataRegistration(2, viewModelFindEmailPwd);
                    if (viewModelFindEmailPwd != null) {
                        // read viewModel.findEmailPwd.getValue()
                        viewModelFindEmailPwdGet = viewModelFindEmailPwd.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.findEmailEmail
                        viewModelFindEmailEmail = viewModel.getFindEmailEmail();
                    }
                    updateLiveDataRegistration(3, viewModelFindEmailEmail);
                    if (viewModelFindEmailEmail != null) {
                        // read viewModel.findEmailEmail.getValue()
                        viewModelFindEmailEmailGet = viewModelFindEmailEmail.getValue();
                    }
                }
                // The toolbar view model is a plain field, not LiveData, so it is reread only when
                // the view model changes or on a full pass.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetEmailCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFind, clickFindPasswordByEmail, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFindPhone, clickToFindPhone, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Sets etCode from the LiveData; a null value arrives when the view model or its
            // LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelFindEmailCodeGet);
        }
        // Text watchers go on only during the full pass; since the listeners read mViewModel on
        // each change, a new view model does not need them attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdChangeListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: typing in etEmail runs emailChangeListener, and setValue triggers the slot
            // 3 observer, which sets bit 0x8. The next pass then reaches only this branch and the
            // 0x6e block, writing the value back to etEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelFindEmailEmailGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelFindEmailPwdGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null viewModel passes a null toolbar view model down.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the included toolbar's pending bindings in this same pass, after its variable is
        // set above.
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.findEmailCode
        flag 2 (0x4L): viewModel.findEmailPwd
        flag 3 (0x8L): viewModel.findEmailEmail
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
