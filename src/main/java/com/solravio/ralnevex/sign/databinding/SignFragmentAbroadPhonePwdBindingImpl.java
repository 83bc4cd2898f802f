/*
 * Connects the views of a sign-in layout to a SignViewModel and a click-handler object, keeping
 * two pairs of text fields in two-way sync with the view model's account and pwd LiveData.
 * Setters, LiveData callbacks and invalidateAll each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then refreshes
 * only the views whose inputs changed. The four InverseBindingListener fields carry edits back the
 * other way, writing field text into the matching LiveData. An included toolbar binding is kept in
 * step: it is invalidated with this binding, given the same lifecycle owner and the toolbar view
 * model, and executed at the end of every pass.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.sign.BR;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;

public class SignFragmentAbroadPhonePwdBindingImpl extends SignFragmentAbroadPhonePwdBinding {

    /**
     * Describes the one included layout: the toolbar layout sits inside the view at binding index
     * 5, and its binding is stored at index 17. 33 is the size of the whole bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(5, 
            new String[] {"sign_layout_toolbar"},
            new int[] {17},
            new int[] {com.solravio.ralnevex.sign.R.layout.sign_layout_toolbar});
        // Views that have ids but no binding expressions get indices 18 to 32, so mapBindings can
        // find them by id and place them in the array passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.cl_below, 18);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.cl_first, 19);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.tv_dialog_title, 20);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.view1, 21);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.tv_select_or, 22);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.view2, 23);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.iv_email, 24);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.iv_phone, 25);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.iv_account_login, 26);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.tv_title, 27);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.ll_psw, 28);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.ll_account, 29);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.guideline, 30);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.view_bottom, 31);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.layout_use_agreement, 32);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Walks the root view tree through mapBindings to fill a 33-slot array with the tagged views,
     * the id-only views and the included toolbar binding, then delegates to the array constructor.
     */
    public SignFragmentAbroadPhonePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public SignFragmentAbroadPhonePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange. Each
        // array slot is cast to the type its superclass field expects, so slot numbers must agree
        // with the static tables above.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[6]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (com.solravio.ralnevex.sign.utils.widget.UseAgreementView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views. The toolbar is a binding rather
        // than a view, so it is registered as a contained binding instead.
        this.btnLogin.setTag(null);
        this.clRoot.setTag(null);
        this.clTwo.setTag(null);
        this.etAccount.setTag(null);
        this.etAccountPsw.setTag(null);
        this.etMember.setTag(null);
        this.etPwd.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.ivFackbook.setTag(null);
        this.ivGoogle.setTag(null);
        this.ivInstagram.setTag(null);
        this.ivTwitter.setTag(null);
        this.llFacebookLogin.setTag(null);
        this.llGoogleLogin.setTag(null);
        this.llTiktokLogin.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvRegister.setTag(null);
        this.viewCancel.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll marks everything dirty
        // so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x20, replacing any other bits. 0x20 belongs to every mask in
     * executeBindings, so one pass refreshes all views, and it is the only bit that attaches the
     * text watchers. The toolbar binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included toolbar has its own pending
     * bindings.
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
     * Routes a BR variable id to the matching typed setter and returns false for any other id, so
     * the caller can tell the value was ignored. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.login.SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick) variable);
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
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.login.SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onAccountChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPwdChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other fieldId is ignored and returns
     * false.
     */
    private boolean onToolbarChange(com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the account LiveData sets bit 0x2, which executeBindings uses to refresh the
     * etAccount and etMember text.
     */
    private boolean onAccountChange(androidx.lifecycle.MutableLiveData<java.lang.String> Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the pwd LiveData sets bit 0x4, which refreshes the etAccountPsw and etPwd text.
     */
    private boolean onPwdChange(androidx.lifecycle.MutableLiveData<java.lang.String> Pwd, int fieldId) {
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
        // The snapshot and clear happen under the lock, so a flag raised while this pass runs is
        // kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every step of this pass uses the same
        // objects even if a setter runs meanwhile.
        com.solravio.ralnevex.sign.ui.fragment.login.SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick click = mClick;
        com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
        BindingCommand<Object> clickLogin = null;
        BindingCommand<Object> clickToThirdRegisterOfAbroad = null;
        BindingCommand<Object> clickToFinishActivity = null;
        BindingCommand<String> clickThirdLogin = null;
        BindingCommand<Object> clickToForgetPwd = null;
        java.lang.String accountJavaLangStringGetValue = null;
        java.lang.String pwdGetValue = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountJavaLangString = null;

        // 0x28 is click or everything. With a null click every command stays null and is passed on
        // as null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (click != null) {
                    // read the click commands
                    clickLogin = click.getLogin();
                    clickToThirdRegisterOfAbroad = click.getToThirdRegisterOfAbroad();
                    clickToFinishActivity = click.getToFinishActivity();
                    clickThirdLogin = click.getThirdLogin();
                    clickToForgetPwd = click.getToForgetPwd();
                }
        }
        // 0x36 groups the account, pwd, viewModel and everything bits, so the view model is read
        // only when something derived from it may have changed.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // 0x32 is account, viewModel or everything. For example, typing in etMember sets the
            // account LiveData and onAccountChange raises 0x2. This block then reruns, while the
            // pwd block (0x34) and the click block (0x28) are skipped.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.account
                        accountJavaLangString = viewModel.getAccount();
                    }
                    // Re-registers slot 1 on the current account LiveData, replacing the old
                    // observer. With a null view model it is called with null, leaving slot 1
                    // unobserved.
                    updateLiveDataRegistration(1, accountJavaLangString);


                    // A null LiveData leaves the value null, so both account fields receive null
                    // text.
                    if (accountJavaLangString != null) {
                        // read viewModel.account.getValue()
                        accountJavaLangStringGetValue = accountJavaLangString.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pwd
                        accountPwd = viewModel.getPwd();
                    }
                    // Same as slot 1, for the pwd LiveData in slot 2.
                    updateLiveDataRegistration(2, accountPwd);


                    if (accountPwd != null) {
                        // read viewModel.pwd.getValue()
                        pwdGetValue = accountPwd.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The one third-login command is attached to several views, each with its own string
            // argument: ivFackbook and llFacebookLogin both pass "FACEBOOK", and llTiktokLogin
            // passes "TIKTOK". The other commands get null as their argument.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, clickLogin, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFackbook, clickThirdLogin, "FACEBOOK", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGoogle, clickThirdLogin, "GOOGLE", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivInstagram, clickThirdLogin, "INSTAGRAM", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivTwitter, clickThirdLogin, "TWITTER", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFacebookLogin, clickThirdLogin, "FACEBOOK", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llGoogleLogin, clickThirdLogin, "GOOGLE", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTiktokLogin, clickThirdLogin, "TIKTOK", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForgetPwd, clickToForgetPwd, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegister, clickToThirdRegisterOfAbroad, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.viewCancel, clickToFinishActivity, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both account fields show the same LiveData value, so an edit in one reaches the
            // other through the LiveData on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, accountJavaLangStringGetValue);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etMember, accountJavaLangStringGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are attached only on the 0x20 pass, because the listener objects are
            // fixed fields that never change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, accountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountPsw, null, null, null, accountPswListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etMember, memberListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, pwdListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both password fields share the pwd value in the same way as the account pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountPsw, pwdGetValue);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, pwdGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the toolbar view model to the include. executeBindingsOn then runs the
            // include's pending bindings in the same pass.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener accountListener = new androidx.databinding.InverseBindingListener() {
        // Runs when etAccount's text changes. It copies the text into viewModel.account; if the
        // view model or its LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getValue()
            //         is viewModel.account.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. The change
                    // reaches onAccountChange through slot 1, which marks 0x2 so etMember picks up
                    // the same text.
                    viewModelAccount.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener accountPswListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etAccountPsw, writing into viewModel.pwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.getValue()
            //         is viewModel.pwd.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountPsw);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull1 = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull1) {




                    viewModelPwd.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener memberListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etMember. The text is read through the library ViewAdapter.getText,
        // matching how executeBindings writes etMember through the library ViewAdapter.setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getValue()
            //         is viewModel.account.setValue(text)
            java.lang.String text = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etMember);
            // localize variables for thread safety
            // viewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull1 = false;
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull1 = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull1) {




                    viewModelAccount.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener pwdListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etPwd, writing into viewModel.pwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.getValue()
            //         is viewModel.pwd.setValue(text)
            java.lang.String text = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull1 = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull1) {




                    // Setting pwd here raises bit 0x4, so etAccountPsw shows the same text on the
                    // next pass.
                    viewModelPwd.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
}
