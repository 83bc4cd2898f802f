/*
 * Fragment for the create-AI tab, with up to three slots for the user's own AI roles and an
 * optional grid of games. initView saves the placeholder image and name of each slot from the
 * layout. onResume reloads the role list, binds the first three roles into the slots, and restores
 * the placeholders on slots that no longer have a role. Slot taps open the chat, show the role's
 * review state, or start creating a role, depending on how many roles exist and on the user's
 * level. Game taps launch the game URL for logged-in users.
 */
package com.solravio.ralnevex.ai;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.bean.GameInfoData;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.pictureSelector.GlideEngine;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.live.LiveApi;
import com.solravio.ralnevex.base.sys.common.BaseMixFragment;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
import com.solravio.ralnevex.chat.ai.api.AiApi;
import com.solravio.ralnevex.chat.ai.bean.AiListData;
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean;
import com.solravio.ralnevex.data.model.base.NewBaseListPojo;
import com.solravio.ralnevex.data.model.base.NewBasePojo;
import com.solravio.ralnevex.databinding.FragmentMainCreateAiBinding;
import com.solravio.ralnevex.me.vip.VipDesActivity;
import com.ralnevex.game.adapters.GameListAdapter;
import com.ralnevex.game.util.GameUtils;
import com.dalvotor.lib.base.utils.ToastCustomUtil;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CreateAiFragment extends BaseMixFragment<FragmentMainCreateAiBinding, ChatAiViewModel> implements View.OnClickListener {

    /**
     * Holds the latest server list of the user's roles, replaced on each successful load. Slot
     * index i shows element i.
     */
    public List<AiRoleBean> aiRoles = new ArrayList<>();
    /**
     * Cached game list; once it is non-empty, getGames reuses it instead of calling the server
     * again.
     */
    public List<GameInfoData> games = new ArrayList<>();
    public GameListAdapter gameAdapter = null;
    /**
     * Placeholder drawables and names captured from the three slots before any role is bound, so
     * clearAiSlot can restore them; null until initView runs.
     */
    private Drawable[] emptySlotImages;
    private CharSequence[] emptySlotNames;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_create_ai;
    }

    private void initListener() {
        dataBinding.clCreateAi.setOnClickListener(this);
        dataBinding.clCreateAi2.setOnClickListener(this);
        dataBinding.clCreateAi3.setOnClickListener(this);
        dataBinding.clCreateTop.setOnClickListener(this);
        dataBinding.tvMyAiTitleMore.setOnClickListener(this);
    }

    /**
     * Requires login. It only acts when the tapped item is a GameInfoData with a non-null download
     * URL, and it passes the current username to the game.
     */
    private void onGameItemClick(BaseQuickAdapter adapter, View view, int item) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(getActivity());
            return;
        }
        if (adapter.getData().get(item) instanceof GameInfoData) {
            String url = ((GameInfoData) adapter.getData().get(item)).getDownload_url();
            if (url != null) {
                GameUtils.INSTANCE.startGame(requireContext(), url, BaseManager.INSTANCE.getCurrentGagaInfo().getUsername(), "");
            }
        }
    }

    /**
     * Shows the cached games at once if any exist. Otherwise it fetches the list and, on code 0,
     * stores and shows it. Failures leave the grid empty.
     */
    public void getGames() {
        if (games != null && games.size() > 0) {
            gameAdapter.setList(games);
            return;
        }
        LiveApi.getInstance().getGameList(new ApiCallback<NewBaseListPojo<GameInfoData>>() {
            @Override
            public void onFailure(int errcode, String errmsg) {
                super.onFailure(errcode, errmsg);
            }

            @Override
            public void onSuccess(int code, NewBaseListPojo<GameInfoData> pojo) throws JSONException {
                if (code == 0) {
                    try {
                        games = pojo.getData();
                        gameAdapter.setList(games);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

        getGames();
    }

    @Override
    public void initView() {
        initListener();
        // Captured here, before loadMyAiList binds real roles, so these arrays hold the layout's
        // original placeholders.
        emptySlotImages = new Drawable[]{dataBinding.ivMyAi.getDrawable(), dataBinding.ivMyAi2.getDrawable(), dataBinding.ivMyAi3.getDrawable()};
        emptySlotNames = new CharSequence[]{dataBinding.tvName.getText(), dataBinding.tvName2.getText(), dataBinding.tvName3.getText()};
        // The adapter is kept across view re-creation, so the cached game list can be set on it
        // again.
        if (gameAdapter == null) {
            gameAdapter = new GameListAdapter(mActivity, 1);
        }
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        dataBinding.recyclerView.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            onGameItemClick(adapter, view, position);
        });

        //游戏显示隐藏判断
        if (Util.gameSwitch()) {
            dataBinding.recyclerView.setVisibility(View.VISIBLE);
            dataBinding.tvGameTitle.setVisibility(View.VISIBLE);
        } else {
            dataBinding.recyclerView.setVisibility(View.GONE);
            dataBinding.tvGameTitle.setVisibility(View.GONE);
        }

    }

    /**
     * Slot n passes minCount n+1 and index n, so the first condition means a role exists at that
     * index. An existing role opens the chat when its status is 1, shows the rejection reason when
     * it is 2, and otherwise shows the pending message. For an empty second or third slot, a user
     * whose level is 30 may create a role, and others are sent to the VIP page. An empty first
     * slot always goes to creation. Example: with 2 roles, tapping slot 3 finds 2 < 3 and takes
     * the level check.
     */
    public final void onAiSlotClick(int minCount, int index) {
        if (aiRoles != null && aiRoles.size() >= minCount) {
            AiRoleBean item = aiRoles.get(index);
            if (item.getStatus() == 1) {
                JumpChatUtils.INSTANCE.pushAiChat(item.getGagaId(), item.getImUser(), item.getImgUrl(), item.getNickName(), item.getDes(), item.getConfig(),  null, mActivity);
            } else if (item.getStatus() == 2) {
                ToastCustomUtil.showLong(mActivity, getString(R.string.ai_status_fail) + ":" + item.getRejectReason());
            } else {
                ToastCustomUtil.showLong(mActivity, getString(R.string.record_type_currentstatus_have_applying));
            }
        } else if (minCount >= 2) {
            if (SharedPreferencesManager.getInstance().getLevel() == 30) {
                ARouter.getInstance().build("/ai/CreateActivity").withTransition(R.anim.bottom_enter_anim, 0).navigation();
            } else {
                startActivity(new Intent(getActivity(), VipDesActivity.class));
            }
        } else {
            ARouter.getInstance().build("/ai/CreateActivity").withTransition(R.anim.bottom_enter_anim, 0).navigation();
        }
    }

    @Override
    public void onClick(View view) {
        // Login is checked before AntiShake, so a logged-out tap goes to login even when repeated
        // quickly.
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(getActivity());
            return;
        }
        if(AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_create_ai:
                onAiSlotClick(1, 0);
                break;
            case R.id.cl_create_ai2:
                onAiSlotClick(2, 1);
                break;
            case R.id.cl_create_ai3:
                onAiSlotClick(3, 2);
                break;
            case R.id.cl_create_top:
                // The top button allows creation when there are no roles. With roles, a level-30
                // user may create up to three and then sees a limit message, and other users go to
                // the VIP page.
                if (aiRoles == null || aiRoles.size() < 1) {
                    ARouter.getInstance().build("/ai/CreateActivity").withTransition(R.anim.bottom_enter_anim, 0).navigation();
                } else if (SharedPreferencesManager.getInstance().getLevel() == 30) {
                    if (aiRoles.size() < 3) {
                        ARouter.getInstance().build("/ai/CreateActivity").withTransition(R.anim.bottom_enter_anim, 0).navigation();
                    } else {
                        ToastCustomUtil.showLong(mActivity, R.string.ai_count_limit_tip);
                    }
                } else if (aiRoles.size() < 1) {
                    ARouter.getInstance().build("/ai/CreateActivity").withTransition(R.anim.bottom_enter_anim, 0).navigation();
                } else {
                    startActivity(new Intent(getActivity(), VipDesActivity.class));
                }
                break;
            case R.id.tv_my_ai_title_more:
                ARouter.getInstance().build("/ai/MYAIActivity").withTransition(R.anim.bottom_enter_anim, 0).navigation();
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
        // Reloads on every resume, so roles created or removed on other screens show up when the
        // user comes back.
        loadMyAiList();
    }

    public final void loadMyAiList() {
        AiApi.Companion.getInstance().getMyAIList(2, new ApiCallback<NewBasePojo<AiListData>>(mActivity) {
            @Override
            public void onFailure(int errcode, String errmsg) {
                super.onFailure(errcode, errmsg);
            }

            @Override
            public void onSuccess(int code, NewBasePojo<AiListData> pojo) {
                if (code == 0) {
                    // The list may be null; the loop and clearAiSlot both handle that case.
                    aiRoles = pojo.getData().getContent();
                    if (aiRoles != null && aiRoles.size() > 0) {
                        for (int i = 0; i < aiRoles.size(); i++) {
                            if (i == 0) {
                                bindAiSlot(i, dataBinding.ivMyAi, dataBinding.tvName);
                            } else if (i == 1) {
                                bindAiSlot(i, dataBinding.ivMyAi2, dataBinding.tvName2);
                            } else if (i == 2) {
                                bindAiSlot(i, dataBinding.ivMyAi3, dataBinding.tvName3);
                            }
                        }
                    }
                    // Runs after binding so that slots past the end of the list go back to their
                    // placeholders. With 1 role, slot 0 is bound and slots 1 and 2 are restored.
                    clearAiSlot(0, dataBinding.ivMyAi, dataBinding.tvName);
                    clearAiSlot(1, dataBinding.ivMyAi2, dataBinding.tvName2);
                    clearAiSlot(2, dataBinding.ivMyAi3, dataBinding.tvName3);
                }
            }
        });
    }

    private void clearAiSlot(int index, ImageView imageView, TextView textView) {
        // Skips slots that hold a role, and does nothing if initView has not yet captured the
        // placeholders.
        if (emptySlotImages == null || (aiRoles != null && index < aiRoles.size())) {
            return;
        }
        imageView.setImageDrawable(emptySlotImages[index]);
        textView.setText(emptySlotNames[index]);
    }

    /**
     * Caller must ensure index is below aiRoles.size(); loads the role image and shows its
     * nickname.
     */
    public final void bindAiSlot(int index, ImageView imageView, TextView textView) {
        AiRoleBean item = aiRoles.get(index);
        GlideEngine.createGlideEngine().loadImage(mActivity, item.getImgUrl(), imageView);
        textView.setText(item.getNickName());
    }

    /**
     * Sets the gradient window background every time. Passing true adds the light-status-bar flag,
     * so the status bar icons turn dark, and false removes it; other system UI flags are left as
     * they were.
     */
    public void setDarkStatusIcon(boolean bDark) {
        if (getActivity() == null || getActivity().getWindow() == null) {
            return;
        }
        android.view.Window window = getActivity().getWindow();
        View decor = window.getDecorView();

        decor.setBackgroundResource(R.drawable.bg_black_gradient);
        int option = decor.getSystemUiVisibility();
        if (bDark) {
            option = option | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            option = option & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(option);
    }
}
