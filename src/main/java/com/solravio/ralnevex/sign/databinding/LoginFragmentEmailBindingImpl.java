/*
 * Binds the email login screen: the email, verification-code and password inputs are two-way bound
 * to the matching MutableLiveData on SignViewModel, four clickable views get their commands from
 * the click proxy, and the included toolbar receives the view model's toolbarViewModel. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes just the views whose masks match. The
 * three inverse listeners carry user edits back into the LiveData, which echoes them through the
 * same flag path.
 */
package com.solravio.ralnevex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class LoginFragmentEmailBindingImpl extends LoginFragmentEmailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 14 is the total number of bound views, the same count passed to mapBindings; slot 1
        // (clTwo) holds the sign_layout_toolbar include, whose binding is stored at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"sign_layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.sign_layout_toolbar});
        // These views have ids but no expressions, so they are mapped to the trailing slots 10 to
        // 13, after the expression-bound views 0 to 8 and the include at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_title_tip, 11);
        sViewsWithIds.put(R.id.tv_register_tip1, 12);
        sViewsWithIds.put(R.id.layout_use_agreement, 13);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener codeChangeListener = new InverseBindingListener() {
        // Copies the current etCode text into viewModel.emailCode; when the view model or its
        // LiveData is null the edit is dropped silently. The setValue then reaches
        // onChangeEmailCode through the observer, which sets flag 0x4 and causes etCode to be
        // refreshed.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailCode
            String register_codeandroidTextAttrChanged = ViewAdapter.getText(etCode);
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailCode != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.emailCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            // mViewModel is read at the moment of the edit, so a view model swapped in later is
            // used without re-attaching the listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmailCode();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; text-change callbacks
                    // arrive there.
                    viewModelEmail.setValue(((java.lang.String) (register_codeandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same pattern as codeChangeListener, but for etMember and viewModel.email; the flag raised on
     * the echo is 0x8.
     */
    public InverseBindingListener emailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String register_mailandroidTextAttrChanged = ViewAdapter.getText(etMember);
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (register_mailandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for etPwd and viewModel.emailPwd; the echo raises flag 0x2.
     */
    public InverseBindingListener pwdChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailPwd
            // etPwd.getText()
            String registerPwdandroidTextAttrChanged = ViewAdapter.getText(etPwd);
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailPwd != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.emailPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmailPwd();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (registerPwdandroidTextAttrChanged)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 14-slot array, using sIncludes for the
     * toolbar include and sViewsWithIds for the id-only views.
     */
    public LoginFragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observed local fields, ids 0 to 3, which onFieldChange dispatches.
     * Each array index is cast to the view type that the layout has at that slot.
     */
    public LoginFragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[4]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[5]
            , (com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) bindings[9]
            , (com.solravio.ralnevex.sign.utils.widget.UseAgreementView) bindings[13]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each view, so the views carry no binding
        // markers afterwards.
        this.btnGetCode.setTag(null);
        this.btnLogin.setTag(null);
        this.clRoot.setTag(null);
        this.clTwo.setTag(null);
        this.etCode.setTag(null);
        this.etMember.setTag(null);
        this.etPwd.setTag(null);
        // Registers the toolbar include as a child binding of this one.
        setContainedBinding(this.includeToolbar);
        this.tvForgetPwd.setTag(null);
        this.tvOtherLogin.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to populate every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing it in. This is enough because every mask tested
                // in executeBindings (0x50, 0x6e, 0x62, 0x64, 0x60, 0x68) contains 0x40, so every
                // block runs.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending here; otherwise the answer depends on the toolbar
            // include.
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
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.login.email.LoginEmailFragment.PhonePwdProxyClick) variable);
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
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.login.email.LoginEmailFragment.PhonePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x10 matches only mask 0x50, so changing the click proxy re-wires the four
            // click commands and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is contained in 0x6e, 0x62, 0x64, 0x60 and 0x68, so a new view model
            // re-reads all three LiveData, re-registers their observers and resets the toolbar
            // view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the include's LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateLiveDataRegistration in executeBindings (1
        // password, 2 code, 3 email), with 0 for the toolbar. Unknown ids return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmailPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmailCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change sets flag 0x2, which re-runs only the password block (mask 0x62).
     */
    public final boolean onChangeEmailPwd(androidx.lifecycle.MutableLiveData<java.lang.String> EmailPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 re-runs only the code block (mask 0x64).
     */
    public final boolean onChangeEmailCode(androidx.lifecycle.MutableLiveData<java.lang.String> EmailCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 re-runs only the email block (mask 0x68).
     */
    public final boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String> EmailEmail, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives mid-execution
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.sign.ui.fragment.login.email.LoginEmailFragment.PhonePwdProxyClick click = mClick;
        java.lang.String emailPwdValue = null;
        java.lang.String emailCodeValue = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> getCodeComClickBindingCommand = null;
        com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
        java.lang.String emailEmailValue = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> loginComClickBindingCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> emailPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> emailEmail = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> toLoginComClickBindingCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.String> otherLoginComClickBindingCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> emailCode = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel_1 = null;

        // 0x50 is click (0x10) plus full invalidate (0x40).
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null click proxy all four commands stay null, and null is what gets
                // handed to onClickCommand.
                if (click != null) {
                    // read click.getEmailCode
                    getCodeComClickBindingCommand = click.getGetEmailCode();
                    // read click.login
                    loginComClickBindingCommand = click.getLogin();
                    // read click.toForgetPwd
                    toLoginComClickBindingCommand = click.getToForgetPwd();
                    // read click.otherLogin
                    otherLoginComClickBindingCommand = click.getOtherLogin();
                }
        }
        // 0x6e is the union of password 0x2, code 0x4, email 0x8, viewModel 0x20 and invalidate
        // 0x40, so any view-model-related change enters here.
        if ((dirtyFlags & 0x6eL) != 0) {


            // 0x62 is password, view model or invalidate.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailPwd
                        emailPwd = viewModel.getEmailPwd();
                    }
                    // Runs even when emailPwd is null, so a replaced or cleared view model
                    // releases the observer on the old LiveData at slot 1.
                    updateLiveDataRegistration(1, emailPwd);


                    if (emailPwd != null) {
                        // read viewModel.emailPwd.getValue()
                        emailPwdValue = emailPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailCode
                        emailCode = viewModel.getEmailCode();
                    }
                    updateLiveDataRegistration(2, emailCode);


                    if (emailCode != null) {
                        // read viewModel.emailCode.getValue()
                        emailCodeValue = emailCode.getValue();
                    }
            }
            // toolbarViewModel is a plain field rather than LiveData, so only a view model swap
            // (0x20) or a full invalidate (0x40) re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel_1 = viewModel.toolbarViewModel;
                    }
            }
            // 0x68 is email, view model or invalidate.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        emailEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, emailEmail);


                    if (emailEmail != null) {
                        // read viewModel.email.getValue()
                        emailEmailValue = emailEmail.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // tvOtherLogin is the only view given a non-null string argument, which matches its
            // String-typed command.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGetCode, getCodeComClickBindingCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, loginComClickBindingCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForgetPwd, toLoginComClickBindingCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOtherLogin, otherLoginComClickBindingCommand, "otherlogin", false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // emailCodeValue is null when the view model, its LiveData or the value is null.
            ViewAdapter.setText(this.etCode, emailCodeValue);
        }
        // The listeners are attached only on a full invalidate, which in practice means once after
        // construction; a view model swap does not re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewAdapter.setListener(this.etCode, codeChangeListener);
            ViewAdapter.setListener(this.etMember, emailChangeListener);
            ViewAdapter.setListener(this.etPwd, pwdChangeListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs for an email change, a view model swap or a full invalidate.
            ViewAdapter.setText(this.etMember, emailEmailValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs for a password change, a view model swap or a full invalidate.
            ViewAdapter.setText(this.etPwd, emailPwdValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null toolbar view model is passed through when the view model is null.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel_1);
        }
        // Runs the include's pending bindings after its variable has been set above, so the
        // toolbar shows the new view model in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar.null
        flag 1 (0x2L): viewModel.emailPwd
        flag 2 (0x4L): viewModel.emailCode
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
