/*
 * Concrete binding for activity_ai_create that turns an inflated view tree into the parent's typed
 * fields. The first constructor has mapBindings fill a 52-slot array, with the root in slot 0 and
 * each of the 51 ids in sViewsWithIds in slots 1 to 51. The second constructor casts each slot
 * into the parent's positional parameters, then tags the root and requests a first binding pass. A
 * single dirty-flag field tracks pending work: invalidateAll sets a bit, hasPendingBindings
 * reports it and executeBindings clears it, since no expression reads any view or variable.
 * setVariable routes BR.chatViewModel to setChatViewModel, which only stores the model.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ActivityAiCreateBindingImpl extends ActivityAiCreateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts whose bindings would need their own
        // slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are listed, from 1 upward; slot 0 is the root. A
        // new id needs slot 52, and the count passed to mapBindings must become 53.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.tv_name_title, 6);
        sViewsWithIds.put(R.id.iv_random, 7);
        sViewsWithIds.put(R.id.ll_edit_nickname, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.tv_edit_nick_count, 10);
        sViewsWithIds.put(R.id.tv_gender_title, 11);
        sViewsWithIds.put(R.id.ll_gender, 12);
        sViewsWithIds.put(R.id.tv_boy, 13);
        sViewsWithIds.put(R.id.tv_gril, 14);
        sViewsWithIds.put(R.id.tv_gender_other, 15);
        sViewsWithIds.put(R.id.tv_voice_title, 16);
        sViewsWithIds.put(R.id.cl_voice, 17);
        sViewsWithIds.put(R.id.iv_voice_avatar, 18);
        sViewsWithIds.put(R.id.tv_edit_voice, 19);
        sViewsWithIds.put(R.id.tv_voice_sex, 20);
        sViewsWithIds.put(R.id.tv_voice_label1, 21);
        sViewsWithIds.put(R.id.tv_voice_select, 22);
        sViewsWithIds.put(R.id.tv_label_title, 23);
        sViewsWithIds.put(R.id.recycler_label, 24);
        sViewsWithIds.put(R.id.tv_birthday_title, 25);
        sViewsWithIds.put(R.id.cl_birthday, 26);
        sViewsWithIds.put(R.id.tv_birthday_select, 27);
        sViewsWithIds.put(R.id.cl_bottom, 28);
        sViewsWithIds.put(R.id.tv_des_title, 29);
        sViewsWithIds.put(R.id.ll_edit_des, 30);
        sViewsWithIds.put(R.id.et_des, 31);
        sViewsWithIds.put(R.id.tv_edit_des_count, 32);
        sViewsWithIds.put(R.id.tv_intro_title, 33);
        sViewsWithIds.put(R.id.ll_edit_introduce, 34);
        sViewsWithIds.put(R.id.et_introduce, 35);
        sViewsWithIds.put(R.id.tv_edit_introduce_count, 36);
        sViewsWithIds.put(R.id.tv_prologue_title, 37);
        sViewsWithIds.put(R.id.ll_edit_prologue, 38);
        sViewsWithIds.put(R.id.et_prologue, 39);
        sViewsWithIds.put(R.id.tv_edit_prologue_count, 40);
        sViewsWithIds.put(R.id.tv_agentsType_title, 41);
        sViewsWithIds.put(R.id.rl_agent_type_public, 42);
        sViewsWithIds.put(R.id.rb_public, 43);
        sViewsWithIds.put(R.id.tv_rb_public_title, 44);
        sViewsWithIds.put(R.id.tv_rb_public_hint, 45);
        sViewsWithIds.put(R.id.rl_agent_type_private, 46);
        sViewsWithIds.put(R.id.rb_private, 47);
        sViewsWithIds.put(R.id.tv_rb_private_title, 48);
        sViewsWithIds.put(R.id.tv_rb_private_hint, 49);
        sViewsWithIds.put(R.id.tv_agreement, 50);
        sViewsWithIds.put(R.id.btn_submit, 51);
    }

    public ActivityAiCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array size: the root plus 51 mapped ids, so the highest valid index is 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Example: tvTitle comes from R.id.tv_title, which is slot 2, so the argument in its position
     * in the parent's list is bindings[2] cast to TextView. Because the parent's order is
     * alphabetical and the slots are not, each cast has to be checked against the id table above.
     */
    public ActivityAiCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[1]
            , (android.widget.Button) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.solravio.ralnevex.base.sys.view.editext.CheckEditText) bindings[31]
            , (com.solravio.ralnevex.base.sys.view.editext.CheckEditText) bindings[35]
            , (android.widget.EditText) bindings[9]
            , (com.solravio.ralnevex.base.sys.view.editext.CheckEditText) bindings[39]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.solravio.ralnevex.base.sys.view.MidRoundImageVew) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // the root view so a later lookup on the same view returns it.
        this.rlChatRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, and it runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, so a binding pass stays pending
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; which bit does not matter here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.chatViewModel is the only variable id this layout accepts.
        if (BR.chatViewModel == variableId) {
            // The cast throws ClassCastException if the caller passes an object that is not a
            // ChatAiViewModel; null passes through and clears the model.
            setChatViewModel((com.solravio.ralnevex.chat.ai.ChatAiViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged, and false tells the caller the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatViewModel(@Nullable com.solravio.ralnevex.chat.ai.ChatAiViewModel ChatViewModel) {
        // Only assigns the field; no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the model.
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so no field change can make this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
