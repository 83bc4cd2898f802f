/*
 * Ties the phone-and-password login layout to a SignViewModel and a PhonePwdProxyClick. Both
 * account and pwd are two-way: executeBindings writes each LiveData value into its edit text, and
 * the two inverse listeners write typed text back into the same LiveData. Setters and LiveData
 * observers only set bits and request a rebind. executeBindings clears the bits and runs only the
 * blocks whose masks they hit. The included toolbar receives the view model's toolbarViewModel,
 * the lifecycle owner and a turn at the end of each pass.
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
import com.solravio.ralnevex.sign.ui.fragment.login.phonepwd.SignPhonePwdFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_phone_pwd to a SignViewModel and a PhonePwdProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentPhonePwdBindingImpl extends SignFragmentPhonePwdBinding  {

    /**
     * There are eight slots; the toolbar include sits under the root (slot 0) and takes slot 4,
     * which is why the id list skips 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"sign_layout_toolbar"}, new int[] {4}, new int[] {R.layout.sign_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.et_member, 2);
        sViewsWithIds.put(R.id.et_pwd, 3);
        sViewsWithIds.put(R.id.layout_use_agreement, 5);
        sViewsWithIds.put(R.id.tv_login_phone, 6);
        sViewsWithIds.put(R.id.tv_login_pwd, 7);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Both inverse listeners are wired only when bit 0x20 is set; a null view model or LiveData
     * drops the typed text.
     */
    public InverseBindingListener etMemberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.account.
            String text = ViewAdapter.getText(SignFragmentPhonePwdBindingImpl.this.etMember);
            SignViewModel viewModel = SignFragmentPhonePwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> account = viewModel.getAccount();
                if (account != null) {
                    account.setValue(text);
                }
            }
        }
    };
    /**
     * Example: typing in etPwd calls this, and pwd.setValue fires the observer for local field 2.
     * That sets bit 0x4, so the next pass hits only mask 0x34 and writes the text back into etPwd.
     */
    public InverseBindingListener etPwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.pwd.
            String text = ViewAdapter.getText(SignFragmentPhonePwdBindingImpl.this.etPwd);
            SignViewModel viewModel = SignFragmentPhonePwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> pwd = viewModel.getPwd();
                if (pwd != null) {
                    pwd.setValue(text);
                }
            }
        }
    };

    public SignFragmentPhonePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches the eight slots, indices 0 to 7, declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SignFragmentPhonePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers ids 0 (toolbar), 1 (account) and 2 (pwd); the casts
        // follow the slot numbers from the static block.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (SignLayoutToolbarBinding) bindings[4]
            , (com.solravio.ralnevex.sign.utils.widget.UseAgreementView) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // includeToolbar was already assigned by the super call, so invalidateAll below can reach
        // it.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; each executeBindings mask includes
                // 0x20, so no pending view update is skipped.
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and change nothing.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SignPhonePwdFragment.PhonePwdProxyClick) variable);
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
    public void setClick(@Nullable SignPhonePwdFragment.PhonePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 selects mask 0x28, so the login, phone-login and phone-code-login commands are
            // read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 hits masks 0x32, 0x34 and 0x30, so account, pwd and toolbarViewModel are all
            // taken from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the updateLiveDataRegistration calls in executeBindings; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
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
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        // Any field id other than BR._all is ignored; LiveData emissions report BR._all, so each
        // account change marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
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
        // The bits are copied and zeroed together under the lock, so changes made during the pass
        // are queued for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignPhonePwdFragment.PhonePwdProxyClick Click = mClick;
        SignViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickLogin = null;
        BindingCommand<java.lang.Object> clickToPhoneLoginOfChina = null;
        BindingCommand<java.lang.Object> clickToPhoneCodeLoginOfChina = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount = null;
        java.lang.String viewModelAccountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd = null;
        java.lang.String viewModelPwdGet = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0x28 is click (0x8) or invalidate (0x20); with a null Click the three commands
        // remain null and are still applied.
        if ((dirtyFlags & 0x28L) != 0 && Click != null) {
            clickLogin = Click.getLogin();
            clickToPhoneLoginOfChina = Click.getToPhoneLoginOfChina();
            clickToPhoneCodeLoginOfChina = Click.getToPhoneCodeLoginOfChina();
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (ViewModel != null) {
                ViewModelAccount = ViewModel.getAccount();
            }
            // Local field 1 now observes the current account LiveData; a null argument removes the
            // previous observer.
            updateLiveDataRegistration(1, ViewModelAccount);
            if (ViewModelAccount != null) {
                viewModelAccountGet = ViewModelAccount.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (ViewModel != null) {
                ViewModelPwd = ViewModel.getPwd();
            }
            // Local field 2 does the same for pwd, so each field rebinds independently of the
            // other.
            updateLiveDataRegistration(2, ViewModelPwd);
            if (ViewModelPwd != null) {
                viewModelPwdGet = ViewModelPwd.getValue();
            }
        }
        // Read only on a view model change or invalidation; the field itself is not observed.
        if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {
            viewModelToolbarViewModel = ViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, clickLogin, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, clickToPhoneLoginOfChina, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPwd, clickToPhoneCodeLoginOfChina, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.setText(this.etMember, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null pwd, from a missing view model or an unset LiveData, is passed to
            // ViewAdapter.setText as is.
            ViewAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        // Listeners are attached only on invalidation, so the value updates above never register
        // them again.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.setListener(this.etMember, etMemberTextAttrChanged);
            ViewAdapter.setListener(this.etPwd, etPwdTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The toolbar binding runs its pending work after receiving its view model, inside this
        // binding's pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.pwd
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
