/*
 * Binds the email/phone password login layout to a SignViewModel and a click proxy, and keeps the
 * account and password fields in two-way sync with the view model's LiveData. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes
 * a snapshot of those bits, clears them and refreshes only the views whose bits are set. Text
 * typed into the two fields flows back through inverse listeners into the same LiveData. The
 * included toolbar binding is linked as a child, shares the lifecycle owner, receives the view
 * model's toolbar model and is bound after this layout's own views.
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
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class LoginFragmentEmailPhoneBindingImpl extends LoginFragmentEmailPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total; slot 1 is the container that hosts the included toolbar
        // layout, whose binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"sign_layout_toolbar"}, new int[] {7}, new int[] {R.layout.sign_layout_toolbar});
        // Views that have ids but no bound expressions get slots 8 to 10, so the constructor can
        // still cast them into fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_title_tip, 9);
        sViewsWithIds.put(R.id.layout_use_agreement, 10);
    }
    // Inverse Binding Event Handlers
    // writes the text of etMember back to viewModel.account
    public InverseBindingListener etMemberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text; if there is no view model or its account LiveData is
            // null, the edit is dropped rather than stored.
            String text = ViewAdapter.getText(LoginFragmentEmailPhoneBindingImpl.this.etMember);
            SignViewModel viewModel = LoginFragmentEmailPhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> account = viewModel.getAccount();
                if (account != null) {
                    account.setValue(text);
                }
            }
        }
    };
    // writes the text of etPwd back to viewModel.pwd
    public InverseBindingListener etPwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the account listener but writes into pwd; setValue must run on the main
            // thread, where text-change callbacks fire.
            String text = ViewAdapter.getText(LoginFragmentEmailPhoneBindingImpl.this.etPwd);
            SignViewModel viewModel = LoginFragmentEmailPhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> pwd = viewModel.getPwd();
                if (pwd != null) {
                    pwd.setValue(text);
                }
            }
        }
    };

    /**
     * Maps the inflated root into the 11-slot array, then hands the array to the second
     * constructor.
     */
    public LoginFragmentEmailPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginFragmentEmailPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: toolbar binding (0), account (1) and pwd
        // (2), matching the cases in onFieldChange. The slot order below must match the super
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (SignLayoutToolbarBinding) bindings[7]
            , (com.solravio.ralnevex.sign.utils.widget.UseAgreementView) bindings[10]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the marker tags on the bound views once they have been located.
        this.btnLogin.setTag(null);
        this.clRoot.setTag(null);
        this.clTwo.setTag(null);
        this.etMember.setTag(null);
        this.etPwd.setTag(null);
        // Links the toolbar binding to this one, so rebind requests from the toolbar are routed
        // through this binding.
        setContainedBinding(this.includeToolbar);
        this.tvForgetPwd.setTag(null);
        this.tvOtherLogin.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the texts, click commands, listeners and
        // toolbar model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone selects every branch in executeBindings,
                // because each of its masks includes that bit.
                mDirtyFlags = 0x20L;
        }
        // Also resets the toolbar binding, since its views are bound separately.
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
        // Pending work in the toolbar counts as pending here, because executeBindings binds it
        // too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.login.acount.LoginEmailPhoneFragment.PhonePwdProxyClick) variable);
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
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.login.acount.LoginEmailPhoneFragment.PhonePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 covers only the click commands, so the next pass rebinds the three click
            // targets and leaves the text fields alone.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of the binding object itself; the requestRebind
        // below schedules the view update.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read account, pwd and the toolbar model and move the
            // LiveData observers to the new view model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's own LiveData observers follow the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given when the field was registered; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the flag; field-specific ids return false.
     */
    private boolean onChangeToolbar(SignLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so this sets bit 0x2 and the next pass refreshes
     * etMember only.
     */
    public final boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, so the next pass refreshes etPwd only.
     */
    public final boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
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
        // Takes the snapshot and clears it under the lock, so flags set by another thread while
        // binding runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountGet = null;
        com.solravio.ralnevex.sign.ui.fragment.login.acount.LoginEmailPhoneFragment.PhonePwdProxyClick Click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount = null;
        com.solravio.ralnevex.sign.viewmodel.SignViewModel ViewModel = mViewModel;
        java.lang.String viewModelPwdGet = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Object> clickLogin = null;
        BindingCommand<Object> clickToForgetPwd = null;
        BindingCommand<String> clickOtherLogin = null;

        // 0x28 means a click change or the full pass. When Click is null the three commands stay
        // null and are still passed to the views below.
        if ((dirtyFlags & 0x28L) != 0 && Click != null) {
            // read click.login, click.toForgetPwd, click.otherLogin
            clickLogin = Click.getLogin();
            clickToForgetPwd = Click.getToForgetPwd();
            clickOtherLogin = Click.getOtherLogin();
        }

        // 0x36 gathers every bit that needs the view model. Example: after only pwd changes (0x4),
        // 0x36 and 0x34 match but 0x32 and 0x30 do not, so only etPwd is refreshed.
        if ((dirtyFlags & 0x36L) != 0) {

                if ((dirtyFlags & 0x32L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.account
                            ViewModelAccount = ViewModel.getAccount();
                        }
                        // Called even with null, so the observer on a previous account LiveData is
                        // dropped when the view model or its account changes.
                        updateLiveDataRegistration(1, ViewModelAccount);

                        if (ViewModelAccount != null) {
                            // read ViewModel.account.get()
                            viewModelAccountGet = ViewModelAccount.getValue();
                        }
                }
                // The toolbar model is a plain field, not LiveData, so it is re-read only when the
                // view model is replaced or on a full pass.
                if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {

                        // read ViewModel.toolbarViewModel
                        viewModelToolbarViewModel = ViewModel.toolbarViewModel;
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.pwd
                            ViewModelPwd = ViewModel.getPwd();
                        }
                        updateLiveDataRegistration(2, ViewModelPwd);

                        if (ViewModelPwd != null) {
                            // read ViewModel.pwd.get()
                            viewModelPwdGet = ViewModelPwd.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, clickLogin, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForgetPwd, clickToForgetPwd, null, false);
            // Unlike the other two targets, the other-login view gets the string "otherlogin" as
            // its third argument instead of null.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOtherLogin, clickOtherLogin, "otherlogin", false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.setText(this.etMember, viewModelAccountGet);
        }
        // The inverse listeners are attached only on the full pass; they read mViewModel when they
        // fire, so they need no rebinding when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.setListener(this.etMember, etMemberTextAttrChanged);
            ViewAdapter.setListener(this.etPwd, etPwdTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        // Passes null to the toolbar when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Binds the toolbar last, after it has received its model above.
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
