/*
 * Shows three panels that each open another screen through ARouter, but only for a logged-in user.
 * initView attaches the panels to the fragment's own onClick, which runs three steps in order: it
 * sends a logged-out user to login, drops taps that AntiShake rejects, then routes by view id. The
 * instructions panel opens the H5 help screen with a localized title and a URL from H5Utils. The
 * other two open AI screens with a bottom-enter animation. setDarkStatusIcon is a separate helper
 * that restyles the host window.
 */
package com.solravio.ralnevex.ai;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.RouterHub;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.h5.H5Utils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.BaseMixFragment;
import com.solravio.ralnevex.databinding.FragmentMainCreateAiOldBinding;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.res.utils.click.AntiShake;

/**
 * 创建AI启用主界面
 *
 */
public class CreateAiOldFragment extends BaseMixFragment<FragmentMainCreateAiOldBinding, BaseMvvmViewModel> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_create_ai_old;
    }

    @Override
    public void initData() {

    }

    /**
     * All three panels share this fragment as their listener, so onClick must tell them apart by
     * view id; a new panel needs both a line here and a matching case there.
     */
    private void initListener(){
        dataBinding.clAiInstructions.setOnClickListener(this);
        dataBinding.clCreateAi.setOnClickListener(this);
        dataBinding.clMyCreated.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initListener();
    }

    @Override
    public void onClick(View view) {
        // The login check runs before AntiShake, so a logged-out tap goes straight to login
        // without ever reaching AntiShake.check.
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(getActivity());
            return;
        }
        // A true result means the tap is treated as a repeat for this view id and ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_ai_instructions:
                //AI创造说明
                String title = getString(R.string.create_ai_instructions);
                ARouter.getInstance().build(RouterHub.BASE_H5HELPACTIVITY)
                        .withString("title", title)
                        .withString("url", H5Utils.getCreateAiInstructionUrl(getActivity()))
                        .navigation(getActivity());
                break;
            case R.id.cl_create_ai:
                // The second argument of withTransition is the exit animation; 0 means none is
                // given for the current screen.
                ARouter.getInstance().build(RouterHub.AICREATEACTIVITY).withTransition(R.anim.bottom_enter_anim, 0).navigation();
                break;
            case R.id.cl_my_created:
                ARouter.getInstance().build(RouterHub.MyAIACTIVITY).withTransition(R.anim.bottom_enter_anim, 0).navigation();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 更改状态栏图标颜色
     *
     * @param bDark true 状态栏图标变暗，false 状态栏图标变亮
     */
    public void setDarkStatusIcon(boolean bDark) {
        if (getActivity() != null && getActivity().getWindow() != null) {
            View decorView = getActivity().getWindow().getDecorView();//获取window 的decorview
            // The gradient background is applied whether bDark is true or false.
            decorView.setBackgroundResource(R.drawable.bg_black_gradient);
            // Reads the existing flags and flips only the light-status-bar bit, so any other
            // system UI flags already set are kept.
            int vis = decorView.getSystemUiVisibility();
            if (bDark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//设置状态栏的图标颜色
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }

    }

}
