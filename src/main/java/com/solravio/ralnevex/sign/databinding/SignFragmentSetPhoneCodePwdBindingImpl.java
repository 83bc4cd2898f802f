/*
 * Keeps the phone-code password form and a SignViewModel in step in both directions, and wires the
 * click proxy's commands to four views. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits and
 * updates just the views whose masks match. Text edits in the code and password fields flow back
 * into the view model through the two inverse listeners. The included toolbar binding receives the
 * toolbar view model and is executed at the end of each pass.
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
import com.solravio.ralnevex.sign.ui.fragment.set.SignSetPhoneCodePwdFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_set_phone_code_pwd to a SignViewModel and a SetPhoneCodePwdProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentSetPhoneCodePwdBindingImpl extends SignFragmentSetPhoneCodePwdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root at 0, the mapped views at 1 to 5, 7 and 8, and the included
        // toolbar's binding at 6, which setIncludes assigns for the include found under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"sign_layout_toolbar"}, new int[] {6}, new int[] {R.layout.sign_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the bindings array slot that the constructor casts to the matching view
        // field, so the numbers here and the indexes there must agree.
        sViewsWithIds.put(R.id.btn_code, 1);
        sViewsWithIds.put(R.id.btn_set, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.tv_country_code, 7);
        sViewsWithIds.put(R.id.tv_set_email, 8);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Attached to etCode only in passes with flag 0x40, which the constructor's invalidateAll
     * sets.
     */
    public InverseBindingListener etCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.phoneCode.
            String text = ViewAdapter.getText(SignFragmentSetPhoneCodePwdBindingImpl.this.etCode);
            SignViewModel viewModel = SignFragmentSetPhoneCodePwdBindingImpl.this.mViewModel;
            // With no view model, or a null phoneCode LiveData, the typed text is kept only by the
            // view and nothing is written.
            if (viewModel != null) {
                MutableLiveData<String> phoneCode = viewModel.getPhoneCode();
                if (phoneCode != null) {
                    phoneCode.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener etPwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.phonePwd.
            String text = ViewAdapter.getText(SignFragmentSetPhoneCodePwdBindingImpl.this.etPwd);
            SignViewModel viewModel = SignFragmentSetPhoneCodePwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phonePwd = viewModel.getPhonePwd();
                if (phonePwd != null) {
                    phonePwd.setValue(text);
                }
            }
        }
    };

    public SignFragmentSetPhoneCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SignFragmentSetPhoneCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[1]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[5]
            , (SignLayoutToolbarBinding) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag below records this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Runs after the field initializers, so its 0x40 replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings includes it, so the next pass refreshes all views and reattaches
                // both listeners.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding is invalidated as well, so it also rebinds fully.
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
        // Pending work in the toolbar binding also counts, since executeBindings runs it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SignSetPhoneCodePwdFragment.SetPhoneCodePwdProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            // An id matching neither variable leaves state alone and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SignSetPhoneCodePwdFragment.SetPhoneCodePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 selects only the 0x50 tests, so a new click proxy re-reads and reattaches the
            // four commands without touching the text fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 matches the 0x62, 0x64, 0x68 and 0x60 tests but not 0x50. All three LiveData
            // are fetched and re-registered from the new view model, and the toolbar gets its view
            // model, while the commands stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row accumulate bits for one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the toolbar binding so its LiveData bindings observe under the same
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhonePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneCode, int fieldId) {
        // Only a whole-object change marks the field dirty. A true result makes the base class
        // request a rebind; false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhonePwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhonePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode, int fieldId) {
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
            // Reading and clearing under the lock means a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignSetPhoneCodePwdFragment.SetPhoneCodePwdProxyClick Click = mClick;
        SignViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickGetPhoneCode = null;
        BindingCommand<java.lang.Object> clickSettingPasswordByPhone = null;
        BindingCommand<java.lang.Object> clickToCountrySelect = null;
        BindingCommand<java.lang.Object> clickToSetOfEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneCode = null;
        java.lang.String viewModelPhoneCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhonePwd = null;
        java.lang.String viewModelPhonePwdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode = null;
        java.lang.String viewModelLocationCodeGet = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // 0x50 means click changed or a full invalidation. With a null Click the four commands
        // stay null and are still applied below.
        if ((dirtyFlags & 0x50L) != 0 && Click != null) {
            clickGetPhoneCode = Click.getGetPhoneCode();
            clickSettingPasswordByPhone = Click.getSettingPasswordByPhone();
            clickToCountrySelect = Click.getToCountrySelect();
            clickToSetOfEmail = Click.getToSetOfEmail();
        }
        // Example: a phoneCode update sets 0x2. 0x2 & 0x62 is non-zero while 0x2 & 0x64 and 0x2 &
        // 0x68 are zero, so only etCode is refetched and rewritten.
        if ((dirtyFlags & 0x62L) != 0) {
            if (ViewModel != null) {
                ViewModelPhoneCode = ViewModel.getPhoneCode();
            }
            // Called even with a null LiveData so the observer on slot 1 follows the current
            // instance, or is removed when there is none.
            updateLiveDataRegistration(1, ViewModelPhoneCode);
            if (ViewModelPhoneCode != null) {
                viewModelPhoneCodeGet = ViewModelPhoneCode.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (ViewModel != null) {
                ViewModelPhonePwd = ViewModel.getPhonePwd();
            }
            updateLiveDataRegistration(2, ViewModelPhonePwd);
            if (ViewModelPhonePwd != null) {
                viewModelPhonePwdGet = ViewModelPhonePwd.getValue();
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
        // Read only when the view model itself changed or everything was invalidated, not on
        // LiveData updates.
        if ((dirtyFlags & 0x60L) != 0 && ViewModel != null) {
            viewModelToolbarViewModel = ViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSet, clickSettingPasswordByPhone, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, clickToCountrySelect, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSetEmail, clickToSetOfEmail, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null value, from a missing view model or LiveData, is passed to setText as null.
            ViewAdapter.setText(this.etCode, viewModelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewAdapter.setText(this.etPwd, viewModelPhonePwdGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, "+" + viewModelLocationCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached once per full invalidation; later passes with only data bits
            // set leave them in place.
            ViewAdapter.setListener(this.etCode, etCodeTextAttrChanged);
            ViewAdapter.setListener(this.etPwd, etPwdTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs after setToolbarViewModel, so the toolbar's pending bindings, including the new
        // view model, are applied in this same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.phoneCode
        flag 2 (0x4L): viewModel.phonePwd
        flag 3 (0x8L): viewModel.locationCode
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
