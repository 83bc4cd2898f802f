/*
 * Keeps the email-code password screen and a SignViewModel in step in both directions. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and refreshes only the views their masks select. The emailCode
 * and emailPwd LiveData are copied into etCode and etPwd, and two InverseBindingListener fields
 * write edits back, while three click commands from the proxy go onto btnCode, btnRegister and
 * tvSetPhone. The included toolbar binding receives the toolbar view model, the lifecycle owner
 * and invalidation along with this one.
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
import com.solravio.ralnevex.sign.ui.fragment.set.SignSetEmailCodePwdFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_set_email_code_pwd to a SignViewModel and a SetEmailCodePwdProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentSetEmailCodePwdBindingImpl extends SignFragmentSetEmailCodePwdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root layout, 6 is the included toolbar, and the others come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"sign_layout_toolbar"}, new int[] {6}, new int[] {R.layout.sign_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slot indexes must match the casts in the second constructor, which reads the array
        // mapBindings fills from this map.
        sViewsWithIds.put(R.id.btn_code, 1);
        sViewsWithIds.put(R.id.btn_register, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.tv_set_phone, 7);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Attached by executeBindings only on a full refresh; it reads mViewModel at edit time, so a
     * later view model is followed without reattaching, and the edit is dropped when there is no
     * view model or LiveData.
     */
    public InverseBindingListener etCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.emailCode.
            String text = ViewAdapter.getText(SignFragmentSetEmailCodePwdBindingImpl.this.etCode);
            SignViewModel viewModel = SignFragmentSetEmailCodePwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailCode = viewModel.getEmailCode();
                if (emailCode != null) {
                    emailCode.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for etPwd, paired with the 0x34 blocks that fill it from emailPwd.
     */
    public InverseBindingListener etPwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.emailPwd.
            String text = ViewAdapter.getText(SignFragmentSetEmailCodePwdBindingImpl.this.etPwd);
            SignViewModel viewModel = SignFragmentSetEmailCodePwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailPwd = viewModel.getEmailPwd();
                if (emailPwd != null) {
                    emailPwd.setValue(text);
                }
            }
        }
    };

    public SignFragmentSetEmailCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SignFragmentSetEmailCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 is the toolbar, 1 is emailCode and 2 is emailPwd, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[1]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[5]
            , (SignLayoutToolbarBinding) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20, so the first pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and sits in every mask in executeBindings (0x28,
                // 0x32, 0x34, 0x30 and 0x20).
                mDirtyFlags = 0x20L;
        }
        // The toolbar tracks its own flags and must be invalidated on its own.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included toolbar both count.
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
        // An undeclared id returns false; a value of the wrong type fails the cast.
        if (BR.click == variableId) {
            setClick((SignSetEmailCodePwdFragment.SetEmailCodePwdProxyClick) variable);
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
    public void setClick(@Nullable SignSetEmailCodePwdFragment.SetEmailCodePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 3 (0x8) appears only in the 0x28 mask, so only the three click commands are
            // rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in 0x32, 0x34 and 0x30, so both LiveData are re-read and
            // re-registered and the toolbar view model is passed on.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar's LiveData observers then follow the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return marks the change as relevant and makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmailCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailCode, int fieldId) {
        // Marks flag 1, which the 0x32 mask turns into a refresh of etCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailPwd, int fieldId) {
        // Marks flag 2, which the 0x34 mask turns into a refresh of etPwd.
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
        // Clearing under the lock lets a change made during this pass set a fresh bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignSetEmailCodePwdFragment.SetEmailCodePwdProxyClick Click = mClick;
        SignViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickGetEmailCode = null;
        BindingCommand<java.lang.Object> clickSettingPasswordByEmail = null;
        BindingCommand<java.lang.Object> clickToSetOfPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailCode = null;
        java.lang.String viewModelEmailCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailPwd = null;
        java.lang.String viewModelEmailPwdGet = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // 0x28 is the click bit 0x8 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x28L) != 0 && Click != null) {
            clickGetEmailCode = Click.getGetEmailCode();
            clickSettingPasswordByEmail = Click.getSettingPasswordByEmail();
            clickToSetOfPhone = Click.getToSetOfPhone();
        }
        // Example: an emailCode update sets 0x2; 0x2 & 0x32 is nonzero but 0x2 & 0x34 is zero, so
        // etCode is refreshed and etPwd is left alone. The slot-1 observer moves to the current
        // LiveData, or is cleared when there is no view model.
        if ((dirtyFlags & 0x32L) != 0) {
            if (ViewModel != null) {
                ViewModelEmailCode = ViewModel.getEmailCode();
            }
            updateLiveDataRegistration(1, ViewModelEmailCode);
            if (ViewModelEmailCode != null) {
                viewModelEmailCodeGet = ViewModelEmailCode.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (ViewModel != null) {
                ViewModelEmailPwd = ViewModel.getEmailPwd();
            }
            updateLiveDataRegistration(2, ViewModelEmailPwd);
            if (ViewModelEmailPwd != null) {
                viewModelEmailPwdGet = ViewModelEmailPwd.getValue();
            }
        }
        // The toolbar view model is a plain field, so it is re-read only for a new view model or a
        // full refresh.
        if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {
            viewModelToolbarViewModel = ViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetEmailCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, clickSettingPasswordByEmail, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSetPhone, clickToSetOfPhone, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.setText(this.etCode, viewModelEmailCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewAdapter.setText(this.etPwd, viewModelEmailPwdGet);
        }
        // Only a full refresh attaches the listeners, since they look up mViewModel themselves.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.setListener(this.etCode, etCodeTextAttrChanged);
            ViewAdapter.setListener(this.etPwd, etPwdTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Set before executeBindingsOn, so the toolbar's pass uses the new value.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.emailCode
        flag 2 (0x4L): viewModel.emailPwd
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
