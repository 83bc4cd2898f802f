/*
 * Builds the profile tab. initView binds the views, tints the status bar, picks row visibility
 * from login and anchor state, wires clicks and requests ads. onResume reloads the current user's
 * name, avatar, balances, VIP level and decoration each time the tab returns while logged in.
 * Server replies arrive through ApiCallback subclasses that write straight into the bound
 * TextViews, so those fields must already be bound. remainingTime is shared state: the
 * translation-goods reply fills it, and tapping the video-time row passes it on.
 */
package com.solravio.ralnevex.me;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.ads.AdsClickToListenter;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.bean.AdData;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.festival.FestivalManager;
import com.solravio.ralnevex.base.festival.christmas.ChristmasManager;
import com.solravio.ralnevex.base.festival.christmas.HatWithEndTimeCallback;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMixFragment;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.data.model.base.NewBaseListPojo;
import com.solravio.ralnevex.databinding.FragmentMeBinding;
import com.solravio.ralnevex.me.attention.AiAttentionActivity;
import com.solravio.ralnevex.me.edit.EditInfoActivity;
import com.solravio.ralnevex.me.set.AboutMixActivity;
import com.solravio.ralnevex.me.set.AccountManagerActivity;
import com.solravio.ralnevex.me.set.MeSetActivity;
import com.solravio.ralnevex.me.translate.BuyTranslateActivity;
import com.solravio.ralnevex.me.transmachine.speechrecognition.SpeechRecognitionActivity;
import com.solravio.ralnevex.me.vip.VipDesActivity;
import com.solravio.ralnevex.wallet.activity.RechargeActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.DecorationEvent;
import com.ralnevex.live.ui.CompensationRecordActivity;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseMixFragment<FragmentMeBinding, BaseMvvmViewModel> implements View.OnClickListener {

    /**
     * Video translation time from the last GoodsTransationListMe reply. It stays 0 until that
     * reply arrives and is sent as the "remainingTime" extra when the video-time row is tapped.
     */
    private int remainingTime = 0;
    /**
     * Snapshot of the current user, set only in onResume while logged in. onClick reads its gagaId
     * for the avatar row.
     */
    private UserLoginInfo userInfo;
    /**
     * 订阅内容
     */
    private TextView subscribeText;

    private LinearLayout commissionLayout;
    private LinearLayout activeUserLayout;

    /**
     * Ad container, made visible only when the ad request returns a non-empty list.
     */
    private FrameLayout adLayout;

    public void goToScan() {
        RxPermissionUtil.checkPermissionRequestCamera(mActivity,
                new PermissionListenerCallBack() {

                    @Override
                    public void success() {
                    }

                });
    }

    private void setTitleAlpha(int alpha) {

    }

    /**
     * Fetches the wallet balance and writes it into the gold and G-coin texts. onResume calls this
     * on every return while logged in.
     */
    @Override
    public void initData() {
        //获取我的金币
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(mActivity) {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }

            @Override
            public void onSuccess(int code, String body) throws JSONException {
                // Only code 0 touches the texts; any other code leaves the previous values on
                // screen.
                if (code == 0) {
                    JSONObject object = new JSONObject(body);
                    // getString throws JSONException if "gold" is absent, and onSuccess declares
                    // it so it propagates. A missing gameGold falls back to 0.
                    String res = object.getString("gold");
                    int gameGold = object.optInt("gameGold", 0);
                    // gold arrives as a decimal string. "12.5" is shown as is, while "", "0.00" or
                    // "-3" show "0". A non-numeric string makes parseDouble throw
                    // NumberFormatException.
                    if (!res.isEmpty() && Double.parseDouble(res) > 0) {
                        myCoinText.setText(res);
                    } else {
                        myCoinText.setText("0");
                    }
                    gCoinText.setText(String.valueOf(gameGold));
                }
            }
        });

    }


    /**
     * 用户昵称
     */
    private TextView nickNameText;

    /**
     * Single handler for every row wired in initListener. The login check runs before AntiShake,
     * so a logged-out tap always goes to the login screen and returns. Only logged-in,
     * non-repeated taps reach the switch on view id.
     */
    @Override
    public void onClick(View v) {
        if (!BaseManager.isLogined()) {
            //未登录状态下的点击事件处理
            JumpSignUtils.INSTANCE.toLogin(getActivity());
            return;
        }

        if (AntiShake.check(v.getId())) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.fl_avatar://头像
                // Opens the personal center for the current user's gagaId, with false as the
                // second argument.
                ServiceManagerKt.findService().toPersonalCenter(userInfo.getGagaId(), false);
                break;
            case R.id.cl_translate_money://翻译币
                intent = new Intent(getActivity(), BuyTranslateActivity.class);
                startActivity(intent);
                break;
            case R.id.cl_video_time://翻译时长
                // Navigates by route path string and passes the remainingTime last loaded by
                // refreshUserInfo, which is 0 if no reply has come yet.
                ARouter.getInstance().build("/app/RechargeVideoActivity")
                        .withInt("remainingTime", remainingTime)
                        .navigation(mActivity);
                break;
            // The G-coin and gold rows open the same recharge screen; only the G-coin entry adds
            // fromType -1.
            case R.id.cl_gcoin:  //G币
                intent = new Intent(getActivity(), RechargeActivity.class);
                intent.putExtra("fromType", -1);
                startActivity(intent);
                break;
            case R.id.cl_m_coin:// 金币
                intent = new Intent(getActivity(), RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_vip:
                intent = new Intent(getActivity(), VipDesActivity.class);
                startActivity(intent);
                break;
            // Opens the same destination as the translate-money card.
            case R.id.rl_me_translate:
                intent = new Intent(getActivity(), BuyTranslateActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_focus://我关注的AI
                intent = new Intent(getActivity(), AiAttentionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_create://我创建的AI
            // Text and icon share one case, so both open the route with a bottom slide-in enter
            // animation and 0 as the exit animation.
            case R.id.iv_my_create://我创建的AI
                ARouter.getInstance().build("/ai/MYAIActivity")
                        .withTransition(R.anim.bottom_enter_anim, 0).navigation();

                break;
            case R.id.tv_my_set:
                intent = new Intent(getActivity(), MeSetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about:
                intent = new Intent(getActivity(), AboutMixActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_edit:
                // 编辑个人信息
                intent = new Intent(getActivity(), EditInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_evaluate:
            case R.id.iv_my_evaluate:
                // Tries the store app through a market: URI first. If no activity can handle it,
                // ActivityNotFoundException falls back to the store's web page. Both intents carry
                // FLAG_ACTIVITY_NEW_TASK.
                try {
                    Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName() + "");
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException anfe) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName() + "");
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(marketIntent);
                }
                break;
            case R.id.tv_live_auth:
            case R.id.iv_live_auth:
                ARouter.getInstance().build("/live/AnchorAuthenticationAvtivity")
                        .withTransition(R.anim.bottom_enter_anim, 0).navigation();
                break;
            // This dress-up row id opens the account manager screen.
            case R.id.ll_mine_dress_up:
                intent = new Intent(getActivity(), AccountManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_commission:// 直播佣金
                intent = new Intent(getActivity(), CompensationRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_translator:// the translator
                startActivity(new Intent(getActivity(), SpeechRecognitionActivity.class));
                break;
            case R.id.ll_active_user:// 活跃用户
                ARouter.getInstance().build("/app/ActiveUserActivity")
                        .navigation(mActivity);
                break;
        }

    }

    private ConstraintLayout coinLayout;
    private ConstraintLayout translateMoneyLayout;
    private ConstraintLayout videoTimeLayout;
    private ConstraintLayout gcoinLayout;

    /**
     * 翻译币
     */
    private TextView translateText;
    /**
     * 翻译时长
     */
    private TextView videoTimeText;
    /**
     * G币
     */
    private TextView gCoinText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {

        // setDarkStatusIcon(false) clears the light-status-bar flag, so logged-in users get light
        // icons. Logged-out users get dark icons.
        if (BaseManager.isLogined()) {
            onLoggedIn();
            setDarkStatusIcon(false);
        } else {
            setDarkStatusIcon(true);
        }

        // Every later method reads these fields, so binding must happen before initListener runs
        // and before any API reply writes into them.
        avatarView = findViewById(R.id.fl_avatar);
        editIcon = findViewById(R.id.iv_edit);
        nickNameText = findViewById(R.id.tv_nick);
        idText = findViewById(R.id.tv_id);
        myCoinText = findViewById(R.id.tv_mycoin);
        gCoinText = findViewById(R.id.tv_gcoin);
        videoTimeText = findViewById(R.id.tv_me_video);
        translateText = findViewById(R.id.tv_translate);
        vipLayout = findViewById(R.id.rl_vip);

        subscribeText = findViewById(R.id.tv_subscribe);
        myFocusText = findViewById(R.id.tv_my_focus);
        myCreateText = findViewById(R.id.tv_my_create);
        myCreateIcon = findViewById(R.id.iv_my_create);
        liveAuthText = findViewById(R.id.tv_live_auth);
        myEvaluateIcon = findViewById(R.id.iv_my_evaluate);
        liveAuthIcon = findViewById(R.id.iv_live_auth);

        commissionLayout = findViewById(R.id.ll_commission);
        activeUserLayout = findViewById(R.id.ll_active_user);

        myEvaluateText = findViewById(R.id.tv_my_evaluate);
        myInviteText = findViewById(R.id.tv_my_invite);
        mySetText = findViewById(R.id.tv_my_set);
        coinLayout = findViewById(R.id.cl_m_coin);
        gcoinLayout = findViewById(R.id.cl_gcoin);
        videoTimeLayout = findViewById(R.id.cl_video_time);
        translateMoneyLayout = findViewById(R.id.cl_translate_money);
        adLayout = findViewById(R.id.fl_ad);
        //gameSwitch false 关闭G币功能
        if (Util.gameSwitch()) {
            gcoinLayout.setVisibility(View.VISIBLE);
        } else {
            gcoinLayout.setVisibility(View.GONE);
        }

        // isLogined is checked first, so getCurrentGagaInfo is queried only for a logged-in user.
        // Anchors see the commission and active-user rows instead of the live-auth entry; everyone
        // else sees the reverse.
        if (BaseManager.isLogined() && BaseManager.INSTANCE.getCurrentGagaInfo().isAnchor()) {
            liveAuthText.setVisibility(View.GONE);
            liveAuthIcon.setVisibility(View.GONE);
            commissionLayout.setVisibility(View.VISIBLE);
            activeUserLayout.setVisibility(View.VISIBLE);
        } else {
            liveAuthText.setVisibility(View.VISIBLE);
            liveAuthIcon.setVisibility(View.VISIBLE);
            commissionLayout.setVisibility(View.GONE);
            activeUserLayout.setVisibility(View.GONE);
        }
        initListener();

        // This runs after the branch above, so the active-user row ends up visible for every user,
        // anchor or not.
        activeUserLayout.setVisibility(View.VISIBLE);

        // Ads are requested once per initView, not on each resume.
        loadAds();
    }

    private void onLoggedIn() {

    }

    /**
     * Requests the ad list with argument 2. Only code 0 with a non-null, non-empty list shows the
     * container and hands the items to AdsClickToListenter. Otherwise adLayout keeps the
     * visibility set by the layout.
     */
    private void loadAds() {
        try {
            BaseApi.getInstance().adementRoll2(2, new ApiCallback<NewBaseListPojo<AdData>>(mActivity) {

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                }

                @Override
                public void onSuccess(int errorCode, NewBaseListPojo<AdData> baseListPojo) {
                    if (errorCode == 0) {
                        if (baseListPojo.getData() != null && baseListPojo.getData().size() > 0) {
                            adLayout.setVisibility(View.VISIBLE);
                            AdsClickToListenter.getInstance().initView(mActivity, adLayout, baseListPojo.getData());//显示广告
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reusable listener base with the same gate as onClick: logged-out taps go to login, AntiShake
     * drops repeated taps on the same id, and only then does onNoDoubleAndLoginClick run. It is a
     * non-static inner class, so it can call the fragment's getActivity().
     */
    public abstract class NoDoubleAndLoginClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (!BaseManager.isLogined()) {
                //不是登录状态
                JumpSignUtils.INSTANCE.toLogin(getActivity());
            } else {
                if (AntiShake.check(v.getId())) {
                    return;
                }

                onNoDoubleAndLoginClick(v);
            }
        }

        public abstract void onNoDoubleAndLoginClick(View v);
    }


    /**
     * Sends every profile row to onClick. The fields must be bound by initView first, or
     * setOnClickListener would be called on null. The translator row is looked up directly instead
     * of through a field.
     */
    private void initListener() {
        avatarView.setOnClickListener(this);
        coinLayout.setOnClickListener(this);
        translateMoneyLayout.setOnClickListener(this);
        videoTimeLayout.setOnClickListener(this);
        gcoinLayout.setOnClickListener(this);
        vipLayout.setOnClickListener(this);
        myFocusText.setOnClickListener(this);
        myCreateText.setOnClickListener(this);
        myCreateIcon.setOnClickListener(this);
        myEvaluateIcon.setOnClickListener(this);
        myEvaluateText.setOnClickListener(this);
        liveAuthText.setOnClickListener(this);
        liveAuthIcon.setOnClickListener(this);
        commissionLayout.setOnClickListener(this);
        activeUserLayout.setOnClickListener(this);
        myInviteText.setOnClickListener(this);
        mySetText.setOnClickListener(this);
        editIcon.setOnClickListener(this);
        findViewById(R.id.tv_my_translator).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // The businessType map goes to addMaps with false before super.onResume; onPause does the
        // same.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("businessType", "pay");
        addMaps(map, false);
        super.onResume();

        // All refreshes run only when logged in; a logged-out resume leaves the views as they
        // were.
        if (BaseManager.isLogined()) {

            // Re-read on every resume, so changes stored in BaseManager from other screens appear
            // when the tab returns.
            userInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
            // Null user info skips every refresh below, including VIP and decoration.
            if (userInfo == null)
                return;

            refreshUserInfo();
            initData();

            //获取用户vip等级和vip到期时间
            BaseApi.getInstance().gagaVipUserInfo(new ApiCallback<String>(mActivity) {
                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                }

                @Override
                public void onSuccess(int code, String body) throws JSONException {
                    // day and level are read with getString and getInt, which throw JSONException
                    // if either is missing. The reply code is not checked before parsing.
                    String day = new JSONObject(body).getString("day");
                    int level = new JSONObject(body).getInt("level");
                    // Levels 10, 20 and 30 are stored in SharedPreferences, and any other value
                    // stores nothing. Only 30 also re-applies the server language and sets the
                    // subscription text to the expiry string followed by day and a space.
                    if (level == 10) {
                        SharedPreferencesManager.getInstance().setLevel(10);
                    } else if (level == 20) {
                        SharedPreferencesManager.getInstance().setLevel(20);
                    } else if (level == 30) {
                        SharedPreferencesManager.getInstance().setLevel(30);
                        Util.ChangeLanguage(mActivity, Util.getLanguage_Server(mActivity));
                        subscribeText.setText(getString(R.string.vip_expiration) + day + " ");
                    }

                }
            });

            // 圣诞帽
            updateChristmasHat();
            // The decoration observer is registered at most once per fragment instance;
            // decorationObserved guards it.
            if (FestivalManager.INSTANCE.decorationConfigurationSwitch()) {
                observeDecorationUpdate();
            }
        }

    }


    /**
     * Stops observeDecorationUpdate from adding a second observer on later resumes; nothing resets
     * it.
     */
    private boolean decorationObserved = false;

    private void observeDecorationUpdate() {
        if (decorationObserved) {
            return;
        }
        decorationObserved = true;
        // The observer is bound to this fragment as LifecycleOwner, so delivery follows the
        // fragment's lifecycle.
        LiveEventBus.get(EventConstant.EVENT_DECORATION_UPDATE, DecorationEvent.class)
                .observe(this, event -> onDecorationUpdate(event));
    }

    /**
     * Every decoration event re-runs the full hat lookup; the event's contents are not read.
     */
    private void onDecorationUpdate(DecorationEvent event) {
        // 更新头像框
        updateChristmasHat();
    }

    /**
     * Does nothing while the decoration switch is off, including when called from an event.
     */
    private void updateChristmasHat() {
        if (FestivalManager.INSTANCE.decorationConfigurationSwitch()) {
            ChristmasManager.Companion.get().updateMyHat(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new HatWithEndTimeCallback() {
                @Override
                public void onSuccess(@NotNull String nowTime, int hatId, @NotNull String endTime) {
                    // Times are numeric strings compared as longs. For example, nowTime "1000"
                    // with endTime "900" hides the frame, while endTime "1500" goes on to show it.
                    // A parse failure is caught and leaves the frame unchanged.
                    try {
                        long endTimeLong = Long.parseLong(endTime);
                        long currTimeLong = Long.parseLong(nowTime);
                        if (avatarView != null) {
                            if (endTimeLong <= currTimeLong) {
                                avatarView.setAvatarFrameVisible(false);
                            } else {
                                // An empty URL for hatId hides the frame even though the hat has
                                // not expired; the countdown below still runs.
                                String url = ChristmasManager.Companion.get().getHatUrl(hatId);
                                LogUtils.d("ChristmasManager hatUrl:" + url);
                                if (TextUtils.isEmpty(url)) {
                                    avatarView.setAvatarFrameVisible(false);
                                } else {
                                    avatarView.setAvatarFrameVisible(true);
                                    avatarView.setAvatarFrame(url);
                                }
                                // 更新配置中圣诞帽倒计时
                                ChristmasManager.Companion.get().cutDownMyHatTime(nowTime, endTime);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private AvatarView avatarView;
    private ImageView editIcon;
    private TextView idText;
    private ConstraintLayout vipLayout;

    private TextView myCoinText;

    /**
     * 我关注的AI
     */
    private TextView myFocusText;
    /**
     * 我创建的AI
     */
    private TextView myCreateText;
    private ImageView myCreateIcon;
    /**
     * 主播认证
     */
    private TextView liveAuthText;
    private ImageView liveAuthIcon;
    /**
     * 评价
     */
    private TextView myEvaluateText;
    private ImageView myEvaluateIcon;
    /**
     * 邀请
     */
    private TextView myInviteText;
    /**
     * 设置
     */
    private TextView mySetText;
    /**
     * The last avatar URL handed to the AvatarView; refreshUserInfo uses it to skip reloading the
     * same image on each resume.
     */
    private String lastAvatarUrl;

    /**
     * Writes the nickname and ID from userInfo, reloads the avatar only when its URL changed, then
     * requests the translation balances.
     */
    private void refreshUserInfo() {
        String nickName = userInfo.getNickName();
        String avatarUrl = userInfo.getAvatarUrl();
        if (nickNameText != null) {
            nickNameText.setText(nickName);
        }

        if (idText != null) {
            idText.setText("ID: " + userInfo.getUsername());
        }

        // An empty URL keeps the current avatar. lastAvatarUrl is updated only when a view
        // received the image, so a later call retries. The image is requested at 120x120 through
        // Util.getPicUrl.
        if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.equals(lastAvatarUrl)) {
            if (this.avatarView != null) {
                this.avatarView.setAvatar(Util.getPicUrl(avatarUrl, 120, 120));
                lastAvatarUrl = avatarUrl;
            }
        }

        BaseApi.getInstance().GoodsTransationListMe(new ApiCallback<String>(mActivity) {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }

            @Override
            public void onSuccess(int code, String body) {
                // res totals chars and freeChars, e.g. 300 and 50 show 350. If "chars" is missing,
                // getInt throws and res stays 0, while remainingTime keeps its earlier value. A
                // missing freeChars or remainingTime counts as 0.
                int res = 0;
                if (code == 0) {
                    try {
                        JSONObject object = new JSONObject(body);
                        res = object.getInt("chars");
                        remainingTime = object.optInt("remainingTime");
                        res += object.optInt("freeChars");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The texts are written on code 0 even after a caught parse error, so they may
                    // show 0.
                    translateText.setText(String.valueOf(res));
                    videoTimeText.setText(String.valueOf(remainingTime));

                }
            }
        });


    }

    /**
     * true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons and false clears it. OR and AND-NOT
     * on the current value keep the other visibility flags. Nothing happens when no activity or
     * window is attached.
     */
    public void setDarkStatusIcon(boolean bDark) {
        if (getActivity() != null && getActivity().getWindow() != null) {
            View decorView = getActivity().getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (bDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume: the same map goes to addMaps with false before super.onPause.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("businessType", "pay");
        addMaps(map, false);
        super.onPause();

    }


    private class ActivityHandler extends Handler {
        /**
         * Holds the activity only through a WeakReference, so this handler does not keep it
         * reachable.
         */
        private WeakReference<Activity> activityRef;

        ActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }
}
