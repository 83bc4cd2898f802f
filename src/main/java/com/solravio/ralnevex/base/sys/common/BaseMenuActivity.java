package com.solravio.ralnevex.base.sys.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.datacollector.DataCollector;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.net.NetStateChangeObserver;
import com.solravio.ralnevex.base.net.NetStateChangeReceiver;
import com.solravio.ralnevex.base.net.NetworkType;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.DialogHelper;
import com.solravio.ralnevex.base.utils.LocalManageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;
import java.util.UUID;

/**
 * Base of the plain (non-MVVM) screens. onCreate sets the layout from initLayout (0 leaves it to
 * the subclass), then runs initBar, and with a layout initView, initData and initListener in that order. It also
 * owns the shared wait dialog, EventBus delivery to messageEvent, page statistics and back
 * handling through onBackPressedSupport.
 */
public class BaseMenuActivity extends AppCompatActivity implements NetStateChangeObserver {

    public BaseMenuActivity activity;

    public ImmersionBar mImmersionBar;

    /** With it, the screen slides in from the right and out to the right again. */
    private boolean useNormalAnimation = true;

    /** False makes the back key do nothing. */
    private boolean backEnable = true;

    private String eventType = "";
    private String eventApiName = "";
    private String eventRemarks = "";
    private Boolean dataCollectEnabled;
    public String pageId = "";
    public final ArrayMap<String, Object> map = new ArrayMap<>();
    private boolean isClean = true;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalManageUtils.setLocale(newBase, Util.getLanguage_Server2(newBase)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen that finishes before its onCreate reaches here is closed before any set-up.
        if (isFinishing()) {
            return;
        }
        activity = this;
        ARouter.getInstance().inject(this);
        BaseManager.INSTANCE.addActivity(this);
        EventBus.getDefault().register(this);
        if (useNormalAnimation) {
            overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out);
        }
        mImmersionBar = ImmersionBar.with(this);
        int layoutId = initLayout();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        if (isImmersionBarEnabled()) {
            initBar();
        }
        // With layout 0 the subclass sets its content view and runs initView itself afterwards.
        if (layoutId != 0) {
            initView();
            initData();
            initListener();
        }
    }

    /** The layout set in onCreate; 0 when the subclass sets its own content view. */
    public int initLayout() {
        return 0;
    }

    /** False leaves the status bar as the theme draws it: initBar is not called. */
    public boolean isImmersionBarEnabled() {
        return true;
    }

    /** White status bar with dark icons; subclasses set their own bar on mImmersionBar. */
    public void initBar() {
        mImmersionBar.statusBarColor(R.color.white);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(true);
        }
        mImmersionBar.init();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void setBarDarkFont(boolean darkFont) {
        mImmersionBar.statusBarDarkFont(darkFont).init();
    }

    public void setUseNormalAnimation(boolean useNormalAnimation) {
        this.useNormalAnimation = useNormalAnimation;
    }

    public void setBackEnable(boolean backEnable) {
        this.backEnable = backEnable;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public void showWaitDialog() {
        DialogHelper.getInstance().showWaitDialog(this);
    }

    public void cancelWaitDialog() {
        DialogHelper.getInstance().cancelWaitDialog();
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    /** Asks whether to recharge after the server said the gold balance is too low (802). */
    public void showRechargeDailog() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
        dialog.setConfirmText(getString(R.string.Your_account_balance_is_short_of_gold), getString(R.string.buy), getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                ARouter.getInstance().build("/app/RechargeActivity").navigation(BaseMenuActivity.this);
            }
        });
    }

    /** EventBus events posted to every open screen. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageEvent(EventBean eventBean) {
    }

    @Override
    public void onBackPressed() {
        if (backEnable) {
            onBackPressedSupport();
        }
    }

    /** What the back key does; subclasses close their popups first. */
    public void onBackPressedSupport() {
        back();
    }

    public void back() {
        hideKeyboard();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (useNormalAnimation) {
            overridePendingTransition(R.anim.base_slide_left_in, R.anim.base_slide_right_out);
        }
    }

    /**
     * The page statistics sent on each onResume; nothing is sent unless type and remarks are set.
     * With isCollect the page goes through NewDataCollectorManager, else through DataCollector.
     */
    public void initDataCollectEvent(String eventType, String eventRemarks, String eventApiName, boolean isCollect) {
        this.eventType = eventType;
        this.eventRemarks = eventRemarks;
        this.eventApiName = eventApiName;
        this.dataCollectEnabled = isCollect;
    }

    /** Extras sent with the page statistics; with clean false they stay for later builds. */
    public void addMaps(Map<String, Object> maps, boolean clean) {
        map.clear();
        map.putAll(maps);
        this.isClean = clean;
    }

    private ArrayMap<String, Object> buildActionMaps(int action) {
        ArrayMap<String, Object> actionMap = new ArrayMap<>(map);
        if (isClean) {
            map.clear();
        }
        actionMap.put("action", action);
        actionMap.put("pageId", pageId);
        actionMap.put("userId", UserManager.INSTANCE.getGaGaId());
        return actionMap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        NetStateChangeReceiver.registerObserver(this);
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventRemarks)) {
            return;
        }
        pageId = UUID.randomUUID().toString().replace("-", "");
        if (dataCollectEnabled != null && dataCollectEnabled) {
            NewDataCollectorManager.creatModel(eventType, eventApiName, eventRemarks + "进入", DataCollectorUtils.getTime(), BaseManager.activeId, "1", buildActionMaps(1));
            return;
        }
        DataCollector.insertCommonPage(eventType, eventApiName, eventRemarks, DataCollectorUtils.getTime(), buildActionMaps(1));
    }

    @Override
    protected void onPause() {
        hideKeyboard();
        super.onPause();
        NetStateChangeReceiver.unRegisterObserver(this);
    }

    @Override
    protected void onDestroy() {
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        BaseManager.INSTANCE.removeActivity(this);
        EventBus.getDefault().unregister(this);
        DialogHelper.getInstance().clearWaitDialog();
        super.onDestroy();
    }

    @Override
    public void onNetDisconnected() {
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
    }
}
