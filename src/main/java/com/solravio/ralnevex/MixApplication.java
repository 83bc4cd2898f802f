/*
 * Application class that applies the server-chosen language in attachBaseContext, onCreate and
 * onConfigurationChanged, and initializes Firebase, BaseManager and MMKV on every launch. Only
 * when the stored "privacy_open" flag is true does onCreate call initSDK. initSDK runs the startup
 * tasks and waits for them, initializes third-party SDKs, and then starts a global timer whose
 * ticks go to onTimerTick. onTimerTick ignores ticks that arrive less than 600 ms after the last
 * one it handled. It sends heartbeats at a configurable tick period, and on fixed tick multiples
 * it triggers data upload, the recommendation dialog and an IM login check. The heartbeat fields
 * and the static instance are the state shared between these paths.
 */
package com.solravio.ralnevex;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.solravio.ralnevex.base.datacollector.DataCollectorUploader;
import com.solravio.ralnevex.base.datacollector.FireBaseUtils;
import com.solravio.ralnevex.base.init.ArouterThreadStartup;
import com.solravio.ralnevex.base.init.BaseManagerStartup;
import com.solravio.ralnevex.base.init.IOThreadStartup;
import com.solravio.ralnevex.base.init.MainThreadStartup;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.manager.qiniu.KeyManger;
import com.solravio.ralnevex.base.manager.task.GlobalTimerManager;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.tencent.IMManager;
import com.solravio.ralnevex.base.ui.automaticrecommen.AutomaticRecommendationManager;
import com.solravio.ralnevex.base.utils.LocalManageUtils;
import com.solravio.ralnevex.base.utils.log.LoganUtils;
import com.rousetime.android_startup.StartupManager;
import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;
import com.tencent.mmkv.MMKV;
import com.dalvotor.lib.base.utils.SPUtils;

public class MixApplication extends MultiDexApplication implements CameraXConfig.Provider {


    /**
     * The tick number of the last heartbeat actually sent. It is updated only when the login and
     * foreground checks pass.
     */
    public int lastHeartbeatTick = 0;
    /**
     * Wall-clock milliseconds of the last tick that got past the 600 ms throttle.
     */
    public long lastHeartbeatTime = 0;

    /**
     * Assigned to this in onCreate.
     */
    public static MixApplication instance = null;



    public static MixApplication getInstance() {
        if (instance == null) {
            instance = new MixApplication();
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped with the locale before super runs, so the application
        // context carries that language from the start.
        Context localeContext = LocalManageUtils.setLocale(base, Util.getLanguage_Server2(base));
        super.attachBaseContext(localeContext);
        MultiDex.install(base);
    }

    public final void onTimerTick(int tick) {
        long currTime = System.currentTimeMillis();

        // Ticks within 600 ms of the previously handled tick are dropped, and lastHeartbeatTime is
        // left unchanged.
        if (currTime - this.lastHeartbeatTime < 600) {
          return;
        }

        this.lastHeartbeatTime = System.currentTimeMillis();
        // 心跳间隔（计时次数），配置无效或小于3时用20
        String periodVal = KeyManger.getInstance().getKeyValue("appHeartbeat");
        // The key value is parsed only when Util.isNumber accepts it; otherwise 20 is used. For
        // example, "30" gives 30 and "2" gives 20 after the check below.
        int period = Util.isNumber(periodVal) ? Integer.parseInt(periodVal) : 20;
        // Keeping the period at 3 or more also keeps the tick % period below from dividing by
        // zero.
        if (period < 3) {
            period = 20;
        }

        // A heartbeat is due on tick 1, on each multiple of the period, or once more than a period
        // has passed since the last beat sent. With a period of 20 and a last beat at 20, tick 41
        // qualifies because 41 - 20 = 21 > 20. While logged out, lastHeartbeatTick stays
        // unchanged, so this condition then holds on every later tick.
        if (tick == 1 || tick %period == 0 || tick - this.lastHeartbeatTick  > period) {
            if (BaseManager.isLogined() && !GaGaActivityManager.INSTANCE.isBackstage()) {

                this.lastHeartbeatTick = tick;
                BaseApi.getInstance().heartBeat("计时器");
            }
        }

        //定时检查 是否可以上传数据
        if (tick == 1 || tick % 60 == 0) {
            // Runs on the first tick and then on every 60th tick.
            DataCollectorUploader.starUploadDelay();
        }
        if (tick % 600 == 0) {
            //定时检查显示推荐弹窗
            AutomaticRecommendationManager.INSTANCE.showDialot(false);
        }

        //定时检测IM在线状态
        if (BaseManager.isLogined() && tick % 60 == 0) {
            // Runs every 60 ticks, and only while logged in.
            IMManager.getInstance().isLogin();
        }
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    public void initSDK() {
        BaseManager.INSTANCE.setAgreePolicy(true);
        LoganUtils.Companion.getInstance().init(this);
        BaseManager.INSTANCE.createCacheDir();
        // await() below waits on the startup tasks for up to the 12000 ms timeout set here, so the
        // SDK init and the timer only start after it.
        StartupConfig config = new StartupConfig.Builder()
                .setLoggerLevel(LoggerLevel.DEBUG)
                .setAwaitTimeout(12000)
                .build();
        // 通过 Builder 模式获得 Builder 实例，然后通过 setConfig 方法传入上面构造好的库全局单例配置类 StartupConfig
        new StartupManager.Builder()
                .setConfig(config)
                .addStartup(new ArouterThreadStartup())
                .addStartup(new BaseManagerStartup())
                .addStartup(new IOThreadStartup())
                .addStartup(new MainThreadStartup())
                .build(this)
                .start()
                .await();

        AppAfterInit.INSTANCE.appThirdSdkInit(this);

        // Log app activation with Facebook
        AppEventsLogger.activateApp(this);

        // The timer starts last, so onTimerTick can rely on the startups and SDKs above having
        // run.
        GlobalTimerManager.Companion.getInstance().startTimer(tick -> {
            onTimerTick(tick);
        });
    }

    /**
     * 系统配置变化时重新应用语言设置
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the stored language through the application context after each configuration
        // change.
        LocalManageUtils.onConfigurationChanged(getApplicationContext(), Util.getLanguage_Server2(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocalManageUtils.setAppLanguage(this, Util.getLanguage_Server2(this));

        // instance is set only after super.onCreate and the language step.
        instance = this;
        // Firebase is initialized before FireBaseUtils.init, which comes right after.
        FirebaseApp.initializeApp(this);
        FireBaseUtils.INSTANCE.init(MixApplication.this);
        BaseManager.INSTANCE.init(MixApplication.this);
        // MMKV keeps its files in a "coscos" folder under the app's files directory.
        MMKV.initialize( getFilesDir().getAbsolutePath() + "/coscos");

        // While this flag is false, initSDK is not run at launch, so neither the startup tasks nor
        // the timer start until initSDK is called.
        boolean openPrivacy = SPUtils.getInstance().getBoolean("privacy_open");
        if (openPrivacy) {
            initSDK();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
