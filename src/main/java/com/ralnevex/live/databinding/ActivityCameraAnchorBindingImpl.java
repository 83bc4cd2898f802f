/*
 * Concrete binding for the camera anchor layout. It resolves each view once, passes the views to
 * the abstract parent, and keeps a dirty-flag word that ViewDataBinding reads to decide whether a
 * rebind is pending. The static table maps view resource IDs to slot numbers, mapBindings walks
 * the inflated tree to fill a 55-slot array, and the second constructor casts each slot to the
 * field of the matching type. No binding variables or observable fields are held. As a result,
 * invalidateAll only marks the binding dirty, and executeBindings only clears that mark.
 */
package com.ralnevex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevex.live.R;

public class ActivityCameraAnchorBindingImpl extends ActivityCameraAnchorBinding {

    /**
     * No include table is supplied. The view for ll_anchor_info is instead found through its ID
     * entry (slot 2), and the constructor wraps it in its own binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its index in the bindings array. Slots 0 and 1 have no entry
     * because those two views are located another way (see the setTag calls in the constructor).
     * For example, R.id.switch_cam is stored as 24, so bindings[24] later becomes switchCam.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_anchor_info, 2);
        sViewsWithIds.put(R.id.flVideoContainer, 3);
        sViewsWithIds.put(R.id.rl_top_guard_star, 4);
        sViewsWithIds.put(R.id.iv_top_guard_star_avatar, 5);
        sViewsWithIds.put(R.id.iv_top_guard_star_bg, 6);
        sViewsWithIds.put(R.id.tv_top_guard_number, 7);
        sViewsWithIds.put(R.id.fl_avatar, 8);
        sViewsWithIds.put(R.id.anchor_rv_avatar, 9);
        sViewsWithIds.put(R.id.anchor_tv_member_counts, 10);
        sViewsWithIds.put(R.id.ll_gift_count, 11);
        sViewsWithIds.put(R.id.tv_gold_count, 12);
        sViewsWithIds.put(R.id.tv_gift_count, 13);
        sViewsWithIds.put(R.id.layout_guardian_enter_anchor, 14);
        sViewsWithIds.put(R.id.switch_michat_anchor, 15);
        sViewsWithIds.put(R.id.iv_michat_switch, 16);
        sViewsWithIds.put(R.id.fl_message, 17);
        sViewsWithIds.put(R.id.im_msg_listview, 18);
        sViewsWithIds.put(R.id.anchor_tv_unread_counts, 19);
        sViewsWithIds.put(R.id.fl_invite_tip, 20);
        sViewsWithIds.put(R.id.ll_bottom_toolbar, 21);
        sViewsWithIds.put(R.id.btn_message_input, 22);
        sViewsWithIds.put(R.id.anchor_btn_flash, 23);
        sViewsWithIds.put(R.id.switch_cam, 24);
        sViewsWithIds.put(R.id.beauty_btn, 25);
        sViewsWithIds.put(R.id.iv_game, 26);
        sViewsWithIds.put(R.id.iv_share_live, 27);
        sViewsWithIds.put(R.id.btn_close, 28);
        sViewsWithIds.put(R.id.heart_layout, 29);
        sViewsWithIds.put(R.id.ll_preview, 30);
        sViewsWithIds.put(R.id.iv_flip, 31);
        sViewsWithIds.put(R.id.iv_preview_close, 32);
        sViewsWithIds.put(R.id.cl_input_room, 33);
        sViewsWithIds.put(R.id.fl_cover_img, 34);
        sViewsWithIds.put(R.id.iv_cover, 35);
        sViewsWithIds.put(R.id.et_room_name, 36);
        sViewsWithIds.put(R.id.tv_label_tip, 37);
        sViewsWithIds.put(R.id.iv_ticket_set, 38);
        sViewsWithIds.put(R.id.ll_location, 39);
        sViewsWithIds.put(R.id.tv_location, 40);
        sViewsWithIds.put(R.id.iv_beauty, 41);
        sViewsWithIds.put(R.id.tv_start, 42);
        sViewsWithIds.put(R.id.frameLayout1, 43);
        sViewsWithIds.put(R.id.loading_background1, 44);
        sViewsWithIds.put(R.id.loading_imageview1, 45);
        sViewsWithIds.put(R.id.btn_kick_out1, 46);
        sViewsWithIds.put(R.id.frameLayout2, 47);
        sViewsWithIds.put(R.id.loading_background2, 48);
        sViewsWithIds.put(R.id.loading_imageview2, 49);
        sViewsWithIds.put(R.id.btn_kick_out2, 50);
        sViewsWithIds.put(R.id.frameLayout3, 51);
        sViewsWithIds.put(R.id.loading_background3, 52);
        sViewsWithIds.put(R.id.loading_imageview3, 53);
        sViewsWithIds.put(R.id.btn_kick_out3, 54);
    }

    /**
     * Builds the binding from a root that is already inflated. It resolves the views into an array
     * and hands that array to the three-argument constructor.
     */
    public ActivityCameraAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 55 slots because the highest index in the table is 54
        // (btn_kick_out3). Any ID added past 54 needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a cast of one slot, listed in the parent constructor's parameter order
     * rather than slot order. The first argument is therefore bindings[23] (anchorBtnFlash), and
     * rlRoot comes from bindings[0]. If a slot holds a view of another class than its cast,
     * building the binding throws ClassCastException. If slot 2 is empty, llAnchorInfo is passed
     * as null instead of a nested binding.
     */
    public ActivityCameraAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[10]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[19]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[54]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.dalvotor.lib.res.widget.edittext.DalvotorEditText) bindings[36]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dalvotor.lib.res.widget.framelayout.CardFrameLayout) bindings[34]
            , (com.dalvotor.lib.res.widget.framelayout.CardFrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[51]
            , (com.ralnevex.live.common.widget.like.TCHeartLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ralnevex.live.common.widget.EnterRoomGuardianLayout) bindings[14]
            , (bindings[2] != null) ? com.ralnevex.live.databinding.LayoutLivePusherInfoBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[39]
            , (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[24]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            );
        // These two views fill slots 0 and 1, which have no ID entry. Clearing their tags removes
        // the binding markers by which mapBindings located them and leaves the views' tags free
        // for other use.
        this.anchorRlControllLayer.setTag(null);
        this.rlRoot.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the flags to 1, replacing the all-ones initial value of the field, so one binding
        // pass is pending once construction ends.
        invalidateAll();
    }

    /**
     * Writes the flags under the instance lock, the same lock used by hasPendingBindings and
     * executeBindings, so readers on other threads see a consistent value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The base class schedules a later pass that runs
        // executeBindings.
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set. That holds from construction until executeBindings
     * clears the flags, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist in this class, so any variableId and value are accepted and
     * discarded, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no local fields registered, nothing observable reports here. Returning false tells the
     * base class that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. A binding pass only resets the flags to 0 under the
     * lock, after which hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
