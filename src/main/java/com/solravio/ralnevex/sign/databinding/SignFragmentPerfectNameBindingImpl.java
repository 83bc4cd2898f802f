/*
 * Keeps the nickname input field and the view model's nickname LiveData in step in both
 * directions. The constructor maps four views, stores them, then calls invalidateAll, which sets
 * dirty bit 0x8 and requests a rebind; executeBindings later takes the dirty bits under the
 * object's lock and pushes the LiveData value into etNickname. Edits flow back through
 * nicknameListener, which writes the field's text into that same LiveData. setViewModel and
 * LiveData change callbacks raise their own dirty bits, so each pass redoes only the work those
 * bits select.
 */
package com.solravio.ralnevex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public class SignFragmentPerfectNameBindingImpl extends SignFragmentPerfectNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills: tv_title goes to slot
        // 2 and tv_des to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
    }
    // views
    @NonNull
    public final DalvotorConstraintLayout rootLayout;
    // listeners
    public androidx.databinding.InverseBindingListener nicknameListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current text out of etNickname through ViewAdapter.getText and stores it as
        // the new value of viewModel.nickname.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            java.lang.String nicknameValue = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etNickname);
            // viewModel
            SignPerFectInfoViewModel viewModel = mViewModel;
            // Nothing is written while no view model or no nickname LiveData is set, so text typed
            // before that is not copied anywhere.
            if (viewModel != null) {
                // nullable variable
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = viewModel.getNickname();
                if (viewModelNickname != null) {
                    viewModelNickname.setValue(nicknameValue);
                }
            }
        }
    };

    public SignFragmentPerfectNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: slot 0 is the root layout, slot 1 the nickname
        // field, and slots 2 and 3 the text views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SignFragmentPerfectNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the nickname LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
        , (InputLayoutEditText) bindings[1]
        , (DalvotorTextview) bindings[3]
        , (DalvotorTextview) bindings[2]
        );
        this.etNickname.setTag(null);
        this.rootLayout = (DalvotorConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones here and
        // invalidateAll narrows it to 0x8; the first pass then binds both the text and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.info.SignPerfectNameFragment.NameProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.info.SignPerfectNameFragment.NameProxyClick Click) {
        // Only stores the handler: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mClick.
        this.mClick = Click;
    }

    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings fetch the nickname LiveData from the new
            // model and move the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNicknameViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNicknameViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGetValue = null;
        com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a new nickname value, a new view model, or a full invalidate.
        // For example, after setViewModel the flags hold 0x4, and 0x4 & 0xd is 0x4, so the
        // LiveData is fetched again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                // This runs even when viewModelNickname is null, so slot 0 tracks the current
                // LiveData, or none when the model or its nickname is null.
                updateLiveDataRegistration(0, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNickname.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no LiveData value, the field is given null text.
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etNickname, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass
            // and after later full invalidations, not on every value change.
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etNickname, nicknameListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.nickname
        0x4L: viewModel
        0x8L: null
    flag mapping end*/
}
