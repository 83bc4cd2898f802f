/*
 * Switches fragments in one container as a RadioGroup's selection changes, mapping the i-th child
 * of the group to the i-th fragment. The constructor adds the first fragment and registers itself
 * as the listener; a check change that matches a child stops the current fragment, starts or adds
 * the target, then showFragment hides all others and records the index in currentTab, which
 * getCurrentFragment reads.
 */
package com.solravio.ralnevex.me.utils;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentTabUtils implements RadioGroup.OnCheckedChangeListener {

    public List<Fragment> fragments;
    public RadioGroup radioGroup;
    public FragmentManager fragmentManager;
    public int contentId;
    /**
     * Starts at 0, matching the fragment the constructor adds.
     */
    public int currentTab;
    public OnRgsExtraCheckedChangedListener extraListener;

    public FragmentTabUtils(FragmentManager fragmentManager, List<Fragment> fragments, int contentId, RadioGroup rgs) {
        this.fragments = fragments;
        this.radioGroup = rgs;
        this.fragmentManager = fragmentManager;
        this.contentId = contentId;

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(contentId, fragments.get(0));
        ft.commit();

        rgs.setOnCheckedChangeListener(this);
    }

    /**
     * create FragmentTransaction
     */
    public final FragmentTransaction newTransaction(int index) {
        // The index argument is not used; each call opens a fresh transaction.
        return fragmentManager.beginTransaction();
    }

    //切换Fragment显示
    public final void showFragment(int index) {
        // One transaction is committed per fragment, showing only index and hiding the rest.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = newTransaction(index);
            if (index == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        currentTab = index;
    }

    //返回当前跳转Fragment
    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    //返回当前跳转Tab
    public int getCurrentTab() {
        return currentTab;
    }

    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return extraListener;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Matching is by child position, so the group's children must be in the same order as
        // fragments; a checkedId matching no child's id does nothing.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i).getId() == checkedId) {
                Fragment fragment = fragments.get(i);
                FragmentTransaction ft = newTransaction(i);

                // onStop and onStart are called directly on the fragments rather than driven by
                // the transactions; a fragment not yet added is added to contentId before being
                // shown.
                getCurrentFragment().onStop(); //暂停当前tab
                if (fragment.isAdded()) {
                    fragment.onStart(); //启动目标tab的onStart()
                } else {
                    ft.add(contentId, fragment);
                    ft.commit();
                }

                showFragment(i);
                if (extraListener != null) {
                    // Runs after the switch, so getCurrentTab already returns index here.
                    extraListener.OnRgsExtraCheckedChanged(group, checkedId, i);
                }
            }
        }
    }

    /**
     * 点击tab切换时回调此接口
     */
    public interface OnRgsExtraCheckedChangedListener {
        /**
         * 暴露RadioGroup的OnCheckedChanged事件,在FragmentTabUtils的OnCheckedChanged之后调用
         *
         * @param group     控件本身
         * @param checkedId 选中tab的id
         * @param index     选中tab的下标
         */
        public void OnRgsExtraCheckedChanged(RadioGroup group,
                                             int checkedId, int index);
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.extraListener = onRgsExtraCheckedChangedListener;
    }

}
