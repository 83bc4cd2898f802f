/*
 * Connects a BridgeWebView's JavaScript to native code: each registered handler either answers the
 * page through its CallBackFunction, opens a screen with an ARouter Postcard (sending signed-out
 * users to sign in), or posts a CommonEvent on EVENT_COMMON for other code to act on. The
 * constructor always registers the query handlers in initParamter; only non-cached pages also get
 * the action handlers of initData and a configured RecordManager. Recording spans several calls
 * that share two callback fields: onStartRecord asks for audio permission through
 * StartRecordPermissionCallback, which starts recording and arms a timeout; endRecord stops it,
 * and onRecordFinished returns the audio as Base64 to endRecord's caller.
 */
package com.solravio.ralnevex.base.h5.jsbridge;

import static com.solravio.ralnevex.base.event.EventConstant.EVENT_COMMON;
import static com.solravio.ralnevex.base.h5.jsbridge.JsBridgeKey.*;

import android.app.Application;
import android.media.AudioFormat;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.arouter.mine.JumpMineConstant;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.manager.device.GaGaDeviceManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.StartRecordResponse;
import com.solravio.ralnevex.base.sys.util.FileUtils;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil;
import com.solravio.ralnevex.base.sys.util.SystemInfo;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dortavan.imeet.app.event.CommonEvent;
import com.dalvotor.lib.audio.RecordManager;
import com.dalvotor.lib.audio.recorder.RecordConfig;
import com.dalvotor.lib.base.utils.EncryptUtils;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.base.utils.rsa.Base64;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: js 交互代码管理类
 */
public class JsBridgeHander {
    public AppCompatActivity activity;
    public BridgeWebView webView;
    /**
     * Configured in two stages: initRecorder sets the output directory and listeners, and
     * startRecord sets format, encoding and sample rate right before each start.
     */
    public final RecordManager recordManager = RecordManager.getInstance();
    /**
     * Expected to hold JSON object text; onGetParameter's default branch looks up other keys in it
     * and answers "" when it is empty, not valid JSON or lacks the key.
     */
    public String parameter; // 参数
    /**
     * Set by onStartRecord and cleared by endRecord or the timeout; while it is non-null, a
     * timeout tells the page through cancelRecord that the recording was dropped.
     */
    public CallBackFunction recordStartCallback;
    /**
     * Set only by endRecord and consumed once by onRecordFinished; while it is null, a finished
     * recording file is neither sent nor deleted.
     */
    public CallBackFunction recordResultCallback;

    public JsBridgeHander(BridgeWebView webView, String parameter, AppCompatActivity activity,
                          boolean isCache) {
        this.webView = webView;
        this.activity = activity;
        this.parameter = parameter;
        // Runs even for cached pages, so they can still answer parameter, login, language, id,
        // token, version and device queries.
        initParamter();

        if (!isCache) { // 缓存界面可能不需要初始录音等
            // Skipped when isCache is true: such pages get no action handlers, including
            // startRecord and endRecord, and the recorder gets no directory or listeners from
            // here.
            initData();
            initRecorder();
        }
    }

    /**
     * Must run before a recording is started from the page, since it installs the listener that
     * hands the finished file back; the constructor calls it only for non-cached pages.
     */
    public final void initRecorder() {
        // The application context is cast to Application, so it has to be one; the false flag is
        // passed through as is.
        recordManager.init((Application) activity.getApplicationContext(), false);
        recordManager.changeRecordDir(BaseManager.INSTANCE.getVoicePath());
        // Finished files go to onRecordFinished, which replies only if endRecord has left a
        // callback.
        recordManager.setRecordResultListener(this::onRecordFinished);
        recordManager.setRecordFftDataListener(JsBridgeHander::onRecordFft);
    }

    public static void onRecordFft(byte[] data) {
    }

    /**
     * Both fields change before stopRecord, so a file that arrives from the stop already finds the
     * new callback, and clearing recordStartCallback keeps a later timeout from sending
     * cancelRecord.
     */
    public final void endRecord(String data, CallBackFunction function) {
        recordStartCallback = null;
        recordResultCallback = function;
        stopRecord();
    }

    /**
     * Posts "webBack" with the page's data only while an activity is attached; the page gets no
     * reply.
     */
    public final void onBack(String data, CallBackFunction function) {
        if (activity != null) {
            new CommonEvent("webBack", data).post(EVENT_COMMON);
        }
    }

    /**
     * Opens the same recharge screen as onRechargeGold by forwarding to it.
     */
    public static void onShortageGold(String data, CallBackFunction function) {
        onRechargeGold(data, function);
    }

    public static void onUpgradingForHim(String data, CallBackFunction function) {
        // the friend picker's source 2 opens the VIP page for the friend picked
        navigationLogined(JumpUtils.create("/message/FollowActivity").withInt("source", 2));
    }

    public static void onGiftGiving(String data, CallBackFunction function) {
        navigationLogined(JumpUtils.create("/discovermall/ShopActivity"));
    }

    public static void onBuyTranslate(String data, CallBackFunction function) {
        navigationLogined(JumpUtils.create("/app/BuyTranslateActivity").withInt("single_show", 2));
    }

    public static void onMyGroupList(String data, CallBackFunction function) {
    }

    public static void onCouponList(String data, CallBackFunction function) {
    }

    public static void onExploreList(String data, CallBackFunction function) {
    }

    public static void onMiniVip(String data, CallBackFunction function) {
        navigationLogined(JumpUtils.create("/app/BuyVIPAndSeniormemberActivity")
                .withInt(JumpMineConstant.KEY_VIP_TYPE, JumpMineConstant.TURN_TYPE_MINI));
    }

    public static void onRechargeGold(String data, CallBackFunction function) {
        navigationLogined(JumpUtils.create("/app/RechargeActivity"));
    }

    /** Opens the page's screen for a signed-in user; others go to sign in first. */
    public static void navigationLogined(Postcard postcard) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin();
        } else {
            postcard.navigation();
        }
    }

    public static void onOpenChristmasGift2019(String data, CallBackFunction function) {
    }

    public static void onPromoteYourself(String data, CallBackFunction function) {
    }

    /**
     * The event name is this key's value, "lotteryBeforeGiveGift", not the constant's name, so
     * listeners have to match the value.
     */
    public static void onLotteryBeforeGiveGift(String data, CallBackFunction function) {
        new CommonEvent(JsBridgeKey.liveLotteryBeforeGiveGift, data).post(EVENT_COMMON);
    }

    public static void onLotterySuccess(String data, CallBackFunction function) {
        new CommonEvent(JsBridgeKey.liveLotterySuccess, data).post(EVENT_COMMON);
    }

    public static void onGoToBackPack(String data, CallBackFunction function) {
        new CommonEvent(JsBridgeKey.goToBackPack, data).post(EVENT_COMMON);
    }

    /**
     * Logs every call but posts only for non-empty data, so an empty login payload produces no
     * event; onExitLogin below posts even when data is empty.
     */
    public static void onLoginSuccess(String data, CallBackFunction function) {
        L.d("jsbridge", "loginSuccess", data);
        if (data != null && !TextUtils.isEmpty(data)) {
            new CommonEvent(JsBridgeKey.loginSuccess, data).post(EVENT_COMMON);
        }
    }

    public static void onUpdateUserInfo(String data, CallBackFunction function) {
        L.d("jsbridge", "updateUserInfo", data);
        if (data != null && !TextUtils.isEmpty(data)) {
            new CommonEvent(JsBridgeKey.updateUserInfo, data).post(EVENT_COMMON);
        }
    }

    public static void onExitLogin(String data, CallBackFunction function) {
        L.d("jsbridge", "exitLogin", data);
        new CommonEvent(JsBridgeKey.exitLogin, data).post(EVENT_COMMON);
    }

    public static void onSetStatusBarTextMode(String data, CallBackFunction function) {
        L.d("jsbridge", "setStatusBarTextMode", data);
        if (data != null && !TextUtils.isEmpty(data)) {
            new CommonEvent(JsBridgeKey.setStatusBarTextMode, data).post(EVENT_COMMON);
        }
    }

    public static void onGoBackNative(String data, CallBackFunction function) {
        L.d("jsbridge", JsBridgeKey.goBackNative, data);
        new CommonEvent(JsBridgeKey.goBackNative, data).post(EVENT_COMMON);
    }

    /**
     * Writes the same log and posts the same event as onGoBackNative.
     */
    public static void onGoBackNativeRepeat(String data, CallBackFunction function) {
        L.d("jsbridge", JsBridgeKey.goBackNative, data);
        new CommonEvent(JsBridgeKey.goBackNative, data).post(EVENT_COMMON);
    }


    public static void onJumpToNative(String data, CallBackFunction function) {
        L.d("jsbridge", JsBridgeKey.jumpToNative, data);
        // Empty data is dropped here, so no navigation event is posted for it.
        if (data != null && !TextUtils.isEmpty(data)) {
            new CommonEvent(JsBridgeKey.jumpToNative, data).post(EVENT_COMMON);
        }
    }

    /**
     * Replies with the strings "1" when signed in and "0" otherwise, matching the other yes/no
     * replies.
     */
    public static void onIsLogin(String data, CallBackFunction function) {
        function.onCallBack(BaseManager.isLogined() ? JsBridgeKey.returnTrue : JsBridgeKey.returnfalse);
    }

    public static void onGetGaGaId(String data, CallBackFunction function) {
        function.onCallBack(GaGaHelper.INSTANCE.getCurrentGaGaId());
    }

    public static void onGetPcId(String data, CallBackFunction function) {
        function.onCallBack(GaGaHelper.INSTANCE.getCurrentPcId());
    }

    public static void onGetToken(String data, CallBackFunction function) {
        // Reads the token from the sign service, while onGetParameter's "token" case reads
        // UserManager and substitutes Common.UNLOGINUSERTOKEN when signed out.
        function.onCallBack(ServiceManagerKt.signService().getToken());
    }

    public static void onIsGaGaApp(String data, CallBackFunction function) {
        function.onCallBack(JsBridgeKey.returnTrue);
    }

    public static void onUsingVersion(String data, CallBackFunction function) {
        // Concatenating with "" turns the version into the reply string.
        function.onCallBack(SystemInfo.getAppVersion() + "");
    }

    public static void onGetDeviceType(String data, CallBackFunction function) {
        // Joins the model and the OS version with "||", so the page can split the reply on that
        // separator.
        function.onCallBack(Build.MODEL + "||" + SystemInfo.getMobileVersion());
    }

    public void initData() {
        webView.registerHandler(getCameraPermission, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                RxPermissionUtil.checkPermissionRequestCamera(getActivity(JsBridgeHander.this),
                        new PermissionListenerCallBack() {
                            // Only success() is overridden here, so the page gets "1" once
                            // permission is granted and no reply from this handler otherwise.
                            @Override
                            public void success() {
                                function.onCallBack(JsBridgeKey.returnTrue);
                            }
                        });
            }
        });
        // Bound to this instance because start and end share recordStartCallback and
        // recordResultCallback.
        webView.registerHandler(startRecord, this::onStartRecord);
        webView.registerHandler(endRecord, this::endRecord);
        webView.registerHandler(back, this::onBack);
        webView.registerHandler(shortageGold, JsBridgeHander::onShortageGold); // 点击缺少黄金
        webView.registerHandler(upgradingForHim, JsBridgeHander::onUpgradingForHim);// 点击为ta提升等级
        webView.registerHandler(giftGiving, JsBridgeHander::onGiftGiving); // 点击去赠送
        webView.registerHandler(buyTranslate, JsBridgeHander::onBuyTranslate); // 购买翻译
        webView.registerHandler(myGroupList, JsBridgeHander::onMyGroupList); // 我的分组
        webView.registerHandler(couponList, JsBridgeHander::onCouponList); // 优惠券
        webView.registerHandler(exploreList, JsBridgeHander::onExploreList); // 解锁更多
        webView.registerHandler(miniVip, JsBridgeHander::onMiniVip); //MINIVIP
        webView.registerHandler(rechargeGold, JsBridgeHander::onRechargeGold); // 充值黄金
        webView.registerHandler(openChristmasGift2019, JsBridgeHander::onOpenChristmasGift2019); // 打开圣诞节活动 wap 礼包
        webView.registerHandler(promoteYourself, JsBridgeHander::onPromoteYourself);// 秀出你自己
        webView.registerHandler(liveLotteryBeforeGiveGift, JsBridgeHander::onLotteryBeforeGiveGift);// 直播抽奖赠送礼物通知
        webView.registerHandler(liveLotterySuccess, JsBridgeHander::onLotterySuccess);// 直播抽送奖励送背包
        webView.registerHandler(goToBackPack, JsBridgeHander::onGoToBackPack);// 直播抽送奖励送背包
        webView.registerHandler(loginSuccess, JsBridgeHander::onLoginSuccess);// H5 登录成功的时候，调用这个
        webView.registerHandler(updateUserInfo, JsBridgeHander::onUpdateUserInfo);// 需要APP 刷新用户信息
        webView.registerHandler(exitLogin, JsBridgeHander::onExitLogin);// 点击退出登录
        webView.registerHandler(setStatusBarTextMode, JsBridgeHander::onSetStatusBarTextMode);// 设置 状态栏 字体显示模式
        webView.registerHandler(goBackNative, JsBridgeHander::onGoBackNative);// 直接关闭当前H5返回上一页面
        webView.registerHandler(goBackNative, JsBridgeHander::onGoBackNativeRepeat);// 直接关闭当前H5返回上一页面
        // Same pattern as the login events: it logs each call and posts toPay only when data is
        // non-empty.
        webView.registerHandler(toPay, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                L.d("jsbridge", JsBridgeKey.toPay, data);
                if (data != null && !TextUtils.isEmpty(data)) {
                    new CommonEvent(JsBridgeKey.toPay, data).post(EVENT_COMMON);
                }
            }
        });
        webView.registerHandler(jumpToNative, JsBridgeHander::onJumpToNative);// 打开H5关联原生界面
    }


    public void initParamter() {
        // getParameter and getLanguage use instance state (parameter and activity); the other
        // handlers here are static.
        webView.registerHandler(getParameter, this::onGetParameter);
        webView.registerHandler(isLogin, JsBridgeHander::onIsLogin);  // 是否登录 参考  BaseManager 中 登录状态 的获取方式
        webView.registerHandler(getLanguage, this::onGetLanguage); // 获取语言
        webView.registerHandler(getGaGaId, JsBridgeHander::onGetGaGaId); // 获取gagaid
        webView.registerHandler(getPcId, JsBridgeHander::onGetPcId); //  获取pcId
        webView.registerHandler(getToken, JsBridgeHander::onGetToken); // 获取 token
        webView.registerHandler(isGaGaApp, JsBridgeHander::onIsGaGaApp); //  是否是 gaga 原生工具
        webView.registerHandler(usingVersion, JsBridgeHander::onUsingVersion);  //  获取当前 gaga 的使用版本
        webView.registerHandler(getDeviceType, JsBridgeHander::onGetDeviceType);  //  获取当前手机机型
    }


    /**
     * The callback is stored before the permission check so endRecord and the timeout can find it;
     * the page gets "1" only after permission is granted and recording has started.
     */
    public final void onStartRecord(String data, CallBackFunction function) {
        recordStartCallback = function;
        RxPermissionUtil.checkPermissionRequestAudio(activity, new StartRecordPermissionCallback(this, data,
                function));
    }

    public final void onGetParameter(String data, CallBackFunction function) {
        // data must not be null, since a switch on a null String throws NullPointerException.
        switch (data) {
            case "token":// 获取token
                if (BaseManager.isLogined()) {
                    function.onCallBack(UserManager.INSTANCE.getToken());
                } else {
                    function.onCallBack(Common.UNLOGINUSERTOKEN);
                }
                break;
            case "langId":// 获取语言
                if (BaseManager.isLogined()) {
                    function.onCallBack(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                } else {
                    // Signed out, the language id comes from Util's unlogged-in lookup on the app
                    // context.
                    function.onCallBack(Util.getUnloginLanguage_Server(Utils.getApp()));
                }
                break;
            case "version": // 获取版本号
                function.onCallBack(SystemInfo.getAppVersion() + "");
                break;
            case "channelId":// 获取渠道号
                function.onCallBack(SystemInfo.getChannelid());
                break;
            case "imei":// 远程设备id
                // Replies with the MD5 string of the UUID followed directly by the unique device
                // id, not a hardware IMEI.
                function.onCallBack(EncryptUtils.encryptMD5ToString(
                        SystemInfo.getUUID() + GaGaDeviceManager.INSTANCE.getUniqueDeviceId()));
                break;
            default:
                // 获取动态配置参数
                if (!StringUtils.isEmpty(parameter)) {
                    try {
                        JSONObject jsonObject = new JSONObject(parameter);
                        if (jsonObject.has(data)) {
                            function.onCallBack(jsonObject.getString(data));
                            // Returns so the fallback "" below is not sent as a second reply.
                            return;
                        }
                    } catch (JSONException e) {
                        // Invalid JSON is only printed, then falls through to the "" reply.
                        e.printStackTrace();
                    }
                }
                function.onCallBack("");
        }
    }

    public final void onGetLanguage(String data, CallBackFunction function) {
        function.onCallBack(GaGaHelper.INSTANCE.getCurrentLangId(activity));
    }

    public void nativeBack() {
        // Calls the page's goBack handler with empty data; onGoBack ignores its reply.
        webView.callHandler(goBack, "", JsBridgeHander::onGoBack);
    }

    public static void onGoBack(String data) {
    }

    // 开始录音
    public void startRecord(String json) {
        // A null parse result is replaced by an empty response so the sample-rate check below
        // still runs.
        StartRecordResponse startRecordResponse = GsonUtils.fromJson(json, StartRecordResponse.class);
        if (startRecordResponse == null) {
            startRecordResponse = new StartRecordResponse();
        }
        // A missing or non-numeric sampleRate falls back to "16000": {"sampleRate":"44100"}
        // records at 44100, while {"sampleRate":"abc"} or {} records at 16000.
        if (TextUtils.isEmpty(startRecordResponse.getSampleRate())
                || !Util.isNumber(startRecordResponse.getSampleRate())) {
            startRecordResponse.setSampleRate("16000");
        }
        // Format, 16-bit PCM encoding and sample rate are applied before start() because they set
        // up the recording about to begin.
        recordManager.changeFormat(RecordConfig.RecordFormat.PCM);
        recordManager.changeRecordConfig(
                recordManager.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
        recordManager.changeRecordConfig(recordManager.getRecordConfig()
                .setSampleRate(Integer.valueOf(startRecordResponse.getSampleRate())));
        recordManager.start();
    }

    public void stopRecord() {
        if (recordManager != null) {
            recordManager.stop();
        }
    }


    /**
     * Reads the whole file into memory, Base64-encodes it, deletes the file, then replies; nulling
     * the callback afterwards keeps it to one reply per endRecord.
     */
    public final void onRecordFinished(File file) {
        if (recordResultCallback != null) {
            String result = Base64.encodeBase64String(FileUtils.File2byte(file.getPath()));
            file.delete();
            recordResultCallback.onCallBack(result);
            recordResultCallback = null;
        }
    }

    /**
     * These static accessors let the anonymous camera handler and StartRecordPermissionCallback
     * reach activity and webView.
     */
    public static AppCompatActivity getActivity(JsBridgeHander hander) {
        return hander.activity;
    }

    public static BridgeWebView getWebView(JsBridgeHander hander) {
        return hander.webView;
    }
}
