/*
 * Binds the audience room layout to typed view references, with no data variables. Two static
 * tables describe the layout; the first constructor has mapBindings fill a 49-slot array from the
 * root view. The second constructor hands those slots to the superclass and marks everything
 * dirty. A rebind then only clears mDirtyFlags, the one piece of shared state, which is always
 * touched under synchronized(this).
 */
package com.ralnevex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveFragmentAudienceBindingImpl extends LiveFragmentAudienceBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to the slot in the bindings array where mapBindings stores that
     * view; the second constructor reads views back by the same slot numbers.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts as -1L (every bit set), so the binding counts as pending even before invalidateAll
     * narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots run 1 to 48 with no gaps, and each must match the cast at that index in the second
        // constructor. For example, btn_kick_out1 goes to slot 5, which is read back as a Button
        // from bindings[5]. Renumbering a slot here without changing that constructor passes the
        // wrong view on or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnevex.live.R.id.flVideoContainer, 1);
        sViewsWithIds.put(com.ralnevex.live.R.id.frameLayout1, 2);
        sViewsWithIds.put(com.ralnevex.live.R.id.loading_background1, 3);
        sViewsWithIds.put(com.ralnevex.live.R.id.loading_imageview1, 4);
        sViewsWithIds.put(com.ralnevex.live.R.id.btn_kick_out1, 5);
        sViewsWithIds.put(com.ralnevex.live.R.id.frameLayout2, 6);
        sViewsWithIds.put(com.ralnevex.live.R.id.loading_background2, 7);
        sViewsWithIds.put(com.ralnevex.live.R.id.loading_imageview2, 8);
        sViewsWithIds.put(com.ralnevex.live.R.id.btn_kick_out2, 9);
        sViewsWithIds.put(com.ralnevex.live.R.id.frameLayout3, 10);
        sViewsWithIds.put(com.ralnevex.live.R.id.loading_background3, 11);
        sViewsWithIds.put(com.ralnevex.live.R.id.loading_imageview3, 12);
        sViewsWithIds.put(com.ralnevex.live.R.id.btn_kick_out3, 13);
        sViewsWithIds.put(com.ralnevex.live.R.id.anchor_rl_controllLayer, 14);
        sViewsWithIds.put(com.ralnevex.live.R.id.ll_top, 15);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_anchor_avatar, 16);
        sViewsWithIds.put(com.ralnevex.live.R.id.tv_anchor_nickname, 17);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_anchor_tag, 18);
        sViewsWithIds.put(com.ralnevex.live.R.id.tv_anchor_tag, 19);
        sViewsWithIds.put(com.ralnevex.live.R.id.tv_anchor_room_id, 20);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_anchor_option, 21);
        sViewsWithIds.put(com.ralnevex.live.R.id.rl_live_room_anchor_guard_star, 22);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_top_guard_star_avatar, 23);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_top_guard_star_bg, 24);
        sViewsWithIds.put(com.ralnevex.live.R.id.tv_top_guard_number, 25);
        sViewsWithIds.put(com.ralnevex.live.R.id.fl_avatar, 26);
        sViewsWithIds.put(com.ralnevex.live.R.id.anchor_rv_avatar, 27);
        sViewsWithIds.put(com.ralnevex.live.R.id.tv_audience_number, 28);
        sViewsWithIds.put(com.ralnevex.live.R.id.layout_guardian_enter, 29);
        sViewsWithIds.put(com.ralnevex.live.R.id.cl_michat, 30);
        sViewsWithIds.put(com.ralnevex.live.R.id.tv_michat_start, 31);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_turntable, 32);
        sViewsWithIds.put(com.ralnevex.live.R.id.fl_invite_tip, 33);
        sViewsWithIds.put(com.ralnevex.live.R.id.bottom_menu, 34);
        sViewsWithIds.put(com.ralnevex.live.R.id.tv_send_message, 35);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_game, 36);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_open_gifts, 37);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_share_live, 38);
        sViewsWithIds.put(com.ralnevex.live.R.id.iv_close, 39);
        sViewsWithIds.put(com.ralnevex.live.R.id.fl_message, 40);
        sViewsWithIds.put(com.ralnevex.live.R.id.message_recycler_view, 41);
        sViewsWithIds.put(com.ralnevex.live.R.id.tv_unread_message, 42);
        sViewsWithIds.put(com.ralnevex.live.R.id.close_record, 43);
        sViewsWithIds.put(com.ralnevex.live.R.id.record, 44);
        sViewsWithIds.put(com.ralnevex.live.R.id.retry_record, 45);
        sViewsWithIds.put(com.ralnevex.live.R.id.heart_layout, 46);
        sViewsWithIds.put(com.ralnevex.live.R.id.view_pager, 47);
        sViewsWithIds.put(com.ralnevex.live.R.id.fcv_game, 48);
    }

    public LiveFragmentAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array size: the 48 id slots plus slot 0, which holds the root view
        // (bindings[0] in the next constructor).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the filled slots, cast to their view classes, in the superclass parameter order. The
     * 0 is the count of observed local fields, which is why onFieldChange has nothing to report. A
     * slot whose view was not found stays null.
     */
    public LiveFragmentAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (androidx.fragment.app.FragmentContainerView) bindings[48]
            , (android.widget.FrameLayout) bindings[26]
            , (com.dalvotor.lib.res.widget.framelayout.CardFrameLayout) bindings[33]
            , (com.solravio.ralnevex.base.widget.NestedScrollableHost) bindings[40]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.ralnevex.live.common.widget.like.TCHeartLayout) bindings[46]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[18]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[39]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[36]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[37]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[38]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[32]
            , (com.ralnevex.live.common.widget.EnterRoomGuardianLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[19]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[42]
            , (androidx.viewpager2.widget.ViewPager2) bindings[47]);
        // Drops the root layout's tag now that mapping is done, and setRootTag attaches this
        // binding to root. invalidateAll comes last so the first rebind is requested only once
        // fields and tags are in place.
        this.audiencePlayRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock and schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set: right after construction the flags are 0x1, and
            // after executeBindings they are 0, which gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, so nothing is stored or marked
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is written here.
            mDirtyFlags = 0;
        }
    }
}
