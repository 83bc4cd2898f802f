/*
 * Concrete notification-screen binding with no variables to bind. The first constructor lets
 * mapBindings scan the root and fill a five-slot array, with slot 0 as the root and slots 1 to 4
 * as the views listed in sViewsWithIds. The second constructor casts those slots into the parent's
 * fields. Dirty flags are guarded by synchronizing on the instance, and executeBindings only
 * clears them because no view depends on data.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public class ChatActivityNotifyBindingImpl extends ChatActivityNotifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array mapBindings returns, not view IDs; the constructor
        // reads the same indexes.
        sViewsWithIds.put(R.id.rl_bind, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.mir_notify, 3);
        sViewsWithIds.put(R.id.vp_notify, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ChatActivityNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChatActivityNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped by NotifyNewMsgBinding.bind when present and becomes null otherwise;
        // zero observable fields are registered.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (bindings[1] != null) ? com.solravio.ralnevex.chat.databinding.NotifyNewMsgBinding.bind((android.view.View) bindings[1]) : null
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so it is cleared here; setRootTag
        // then records this binding on the root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, stores neither, and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The dirty field starts with every bit set and the constructor's invalidateAll sets
            // it to 1; clearing it to 0 here makes hasPendingBindings return false after each
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
