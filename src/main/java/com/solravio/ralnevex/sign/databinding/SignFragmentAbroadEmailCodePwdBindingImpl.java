/*
 * Binds an email, verification-code and password form to a SignViewModel and a click-handler
 * object, keeping the three EditText fields and the view model's MutableLiveData values in step in
 * both directions. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads only the values whose bits are
 * set, and pushes them to the views and to the included toolbar and background layouts. Text typed
 * into a field flows back through the matching InverseBindingListener into the view model's
 * LiveData. The constructor ends with invalidateAll so that the first pass sets every binding,
 * including the text watchers, which are installed only on that pass.
 */
package com.solravio.ralnevex.sign.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.BR;

public class SignFragmentAbroadEmailCodePwdBindingImpl extends SignFragmentAbroadEmailCodePwdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the size of the bindings array built by mapBindings; at root index 0
        // the two included layouts are placed in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {8, 9},
            new int[] {com.solravio.ralnevex.sign.R.layout.sign_layout_halloween_bg_view,
                com.solravio.ralnevex.sign.R.layout.sign_layout_toolbar});
        // Views that carry no binding expression are found by id and placed in slots 10 to 14, so
        // the constructor can pass them to the superclass alongside the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.tv_title, 10);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.ll_email, 11);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.ll_etcode, 12);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.ll_psw, 13);
        sViewsWithIds.put(com.solravio.ralnevex.sign.R.id.layout_use_agreement, 14);
    }
    // views
    @Nullable
    public final SignLayoutHalloweenBgViewBinding includeHalloweenBg;
    // listeners
    public InverseBindingListener etCodeChangeListener = new InverseBindingListener() {
        // Runs when the code field's text changes: it copies the current text into
        // viewModel.getEmailCode(). That LiveData update sets bit 0x4, and the next pass writes
        // the same text back through TextViewBindingAdapter.setText, which leaves the field alone
        // when the text is unchanged and so avoids a feedback loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with null LiveData, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCode = viewModel.getEmailCode();
                if (viewModelEmailCode != null) {
                    viewModelEmailCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the code field, writing the email field's text into viewModel.getEmail();
     * the resulting change sets bit 0x8.
     */
    public InverseBindingListener etEmailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern again for the password field, writing into viewModel.getEmailPwd(); the
     * resulting change sets bit 0x2.
     */
    public InverseBindingListener etPwdChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailPwd
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailPwd = viewModel.getEmailPwd();
                if (viewModelEmailPwd != null) {
                    viewModelEmailPwd.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array of 15 slots, using sIncludes for
     * the two included layouts and sViewsWithIds for the views found by id.
     */
    public SignFragmentAbroadEmailCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SignFragmentAbroadEmailCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, and it matches onFieldChange cases 0 to 3:
        // toolbar, EmailPwd, EmailCode and Email. Each cast reads a fixed slot of the array filled
        // by mapBindings.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[3]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[7]
            , (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) bindings[9]
            , (com.solravio.ralnevex.sign.utils.widget.UseAgreementView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[10]
            );
        // The view tags were only needed to locate the bound views while mapping, so they are
        // cleared here.
        this.btnCode.setTag(null);
        this.btnRegister.setTag(null);
        this.clRoot.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPwd.setTag(null);
        // Registers the included toolbar binding as a child of this binding; the background
        // include gets the same treatment just below.
        setContainedBinding(this.includeToolbar);
        this.includeHalloweenBg = (com.solravio.ralnevex.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[8];
        setContainedBinding(this.includeHalloweenBg);
        this.tvLoginPhone.setTag(null);
        this.tvRegisterPhone.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // This must come last, because it touches both include fields, and they must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0x40 alone selects every block in
                // executeBindings: each mask used there (0x50, 0x62, 0x64, 0x60, 0x68, 0x40)
                // contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, so that a full rebind also redoes their own
        // bindings.
        includeHalloweenBg.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are non-zero, or when either included
     * binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHalloweenBg.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change by its local field id: the ids 1 to 3 passed to updateLiveDataRegistration
     * in executeBindings arrive here. Unknown ids return false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmailPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmailCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report a change with BR._all. A change with any other field id returns
     * false and leaves the flags untouched.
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
     * A change to the password LiveData sets bit 0x2; only the masks 0x62 (read) and the etPwd
     * setText block react to it.
     */
    private boolean onChangeEmailPwd(androidx.lifecycle.MutableLiveData<java.lang.String> EmailPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the code LiveData sets bit 0x4, which is picked up by the mask 0x64.
     */
    private boolean onChangeEmailCode(androidx.lifecycle.MutableLiveData<java.lang.String> EmailCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the email LiveData sets bit 0x8, which is picked up by the mask 0x68.
     */
    private boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String> Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is passed to both includes too. LiveData values are observed only while a
     * lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHalloweenBg.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any variable id other than click or viewModel, so the caller can tell that
     * the layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment.EmailCodePwdProxyClick) variable);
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
     * Bit 0x10 falls only in the mask 0x50, so a new click object re-reads and rebinds just the
     * four click commands.
     */
    @Override
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment.EmailCodePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls in the masks 0x62, 0x64, 0x60 and 0x68, so a new view model re-reads all
     * three LiveData values, re-registers their observers and passes on a new toolbar view model.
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
     * The flags are copied and zeroed under the lock, so any change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click.registerByEmail
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickRegisterByEmail = null;
        // viewModel.EmailPwd()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailPwd = null;
        // click.toRegisterOfPhone
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickToRegisterOfPhone = null;
        // click.getEmailCode
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickGetEmailCode = null;
        // click
        com.solravio.ralnevex.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment.EmailCodePwdProxyClick click = mClick;
        // viewModel.EmailCode()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCode = null;
        // viewModel.email()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        // click.toLoginOfAbroad
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickToLoginOfAbroad = null;
        // viewModel
        com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.email().getValue()
        java.lang.String viewModelEmailGetValue = null;
        // viewModel.EmailCode().getValue()
        java.lang.String viewModelEmailCodeGetValue = null;
        // viewModel.EmailPwd().getValue()
        java.lang.String viewModelEmailPwdGetValue = null;

        // 0x50 is click (0x10) or initial bind (0x40).
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null click object the four commands stay null and are bound as null.
                if (click != null) {
                    // read click.registerByEmail
                    clickRegisterByEmail = click.getRegisterByEmail();
                    // read click.toRegisterOfPhone
                    clickToRegisterOfPhone = click.getToRegisterOfPhone();
                    // read click.getEmailCode
                    clickGetEmailCode = click.getGetEmailCode();
                    // read click.toLoginOfAbroad
                    clickToLoginOfAbroad = click.getToLoginOfAbroad();
                }
        }
        // 0x62 is initial bind, viewModel or EmailPwd. For example, a password LiveData change
        // gives flags 0x2; 0x2 & 0x62 is non-zero, so only this read and the etPwd setText block
        // run.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.EmailPwd()
                    viewModelEmailPwd = viewModel.getEmailPwd();
                }
                // Moves observer slot 1 to the current LiveData instance; passing null removes the
                // previous observer.
                updateLiveDataRegistration(1, viewModelEmailPwd);


                if (viewModelEmailPwd != null) {
                    // read viewModel.EmailPwd().getValue()
                    viewModelEmailPwdGetValue = viewModelEmailPwd.getValue();
                }
        }
        // 0x64 is initial bind, viewModel or EmailCode (0x4).
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.EmailCode()
                    viewModelEmailCode = viewModel.getEmailCode();
                }
                // Observer slot 2 follows the current code LiveData, matching case 2 in
                // onFieldChange.
                updateLiveDataRegistration(2, viewModelEmailCode);


                if (viewModelEmailCode != null) {
                    // read viewModel.EmailCode().getValue()
                    viewModelEmailCodeGetValue = viewModelEmailCode.getValue();
                }
        }
        // toolbarViewModel is a plain field read that is not observed: replacing it inside the
        // view model reaches the toolbar only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // 0x68 is initial bind, viewModel or email (0x8).
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email()
                    viewModelEmail = viewModel.getEmail();
                }
                // Observer slot 3 follows the current email LiveData, matching case 3 in
                // onFieldChange.
                updateLiveDataRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email().getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }

        // All values are read first, and only then applied to the views, block by block, using the
        // same masks.
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetEmailCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, clickRegisterByEmail, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, clickToLoginOfAbroad, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterPhone, clickToRegisterOfPhone, null, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null value from a missing view model or LiveData is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelEmailCodeGetValue);
        }
        // These run only on the initial bind, so the three text watchers are installed once. The
        // login link text is built from an HTML string resource.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginPhone, Html.fromHtml(this.tvLoginPhone.getResources().getString(com.solravio.ralnevex.sign.R.string.sign_to_login)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelEmailPwdGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Hands the toolbar view model to the included toolbar binding, which applies it
                // in its own pass.
                this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The includes execute their pending bindings after this binding has set their inputs.
        executeBindingsOn(includeHalloweenBg);
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.EmailPwd()
        flag 2 (0x4L): viewModel.EmailCode()
        flag 3 (0x8L): viewModel.email()
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial bind of all views
      flag mapping end*/
}
