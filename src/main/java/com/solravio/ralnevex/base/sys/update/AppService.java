/*
 * Downloads an APK from the URL in its start intent into the app's APK folder and shows a silent
 * progress notification. It relays progress and results to a callback delivered over EventBus.
 * UpdateDialog starts the service, then posts a DOWNLOAD_MESSAGE event carrying an ApiCallback.
 * messageEvent stores that callback, and each download callback forwards to it only once it is
 * set. On success the progress notification is removed, and 500 ms later an APP_DOWNLOAD_SUCCESS
 * event with the response string is posted. The service registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.solravio.ralnevex.base.sys.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.util.FileUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class AppService extends Service {
    /**
     * Read once when the service object is built; startDownload both clears it and passes it to
     * BaseApi as the download location.
     */
    public final String apkPath = BaseManager.INSTANCE.getApkPath();
    // 下载链接
    public String url;
    /**
     * Set to the service itself in onStartCommand, so initNotification and the download callback
     * have a context only after the first start command.
     */
    public Context context;
    /**
     * The last progress value applied to the notification; updateNotification compares each new
     * value against it.
     */
    public int lastProgress = 0;


    // 通过事件传入的下载回调
    public ApiCallback callback;

    //消息管理
    public NotificationManager mNotificationManager;
    // 通知构造器
    public NotificationCompat.Builder notificationBuilder;

    /**
     * The progress notification uses this channel and id 1000. The foreground notification from
     * onCreate uses CHANNEL_ID_STRING and id 1, so cancelNotification removes only the progress
     * one.
     */
    public String channelId = "apk_install_gaga";
    public int notificationId = 1000;
    public static final String CHANNEL_ID_STRING = "coscos_download";


    /**
     * Descends into directories and deletes each file it finds; directories themselves are left in
     * place.
     */
    public final void deleteRecursively(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
        } else {
            if (f.exists()) {
                f.delete();
            }
        }
    }


    /**
     * 下载
     */
    public final void startDownload() {
        // The builder must exist before the first onLoading calls updateNotification, and old
        // files are cleared before the new download starts.
        initNotification();
        deleteRecursively(new File(apkPath));
        BaseApi.getInstance().download(url, apkPath, FileUtils.getFileName(url), new ApiCallback<String>(context) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failure removes the progress notification; it is forwarded only if a
                // DOWNLOAD_MESSAGE has already supplied the callback.
                cancelNotification();
                if (getCallback(AppService.this) != null) {
                    getCallback(AppService.this).onFailure(errorCode,errorMsg);
                }
            }


            @Override
            public void onLoading(long progress, long total) {
                updateNotification(progress);
                if (getCallback(AppService.this) != null) {
                    getCallback(AppService.this).onLoading(progress, total);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseString) throws JSONException {
                cancelNotification();
                if (getCallback(AppService.this) != null) {
                    getCallback(AppService.this).onSuccess(statusCode, responseString);
                }
                // The APP_DOWNLOAD_SUCCESS event is posted 500 ms after the callback is told, on
                // the looper of the thread running onSuccess.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        EventBean eventBean = new EventBean();
                        eventBean.setObject(responseString);
                        eventBean.setEvent(EventBean.APP_DOWNLOAD_SUCCESS);
                        EventBus.getDefault().post(eventBean);
                    }
                }, 500L);
            }


        });


    }

    /**
     * 取消通知
     */
    public void cancelNotification() {
        // Cancels only id 1000; the foreground notification with id 1 is not affected.
        mNotificationManager.cancel(notificationId);
    }

    /**
     * 创建新通知
     */
    public void initNotification() {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance, but made silent: vibration off, a one-entry pattern of {0} and
            // sound set to Uri.EMPTY.
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);
            long[] vibrationPattern = {0};
            channel.setVibrationPattern(vibrationPattern);
            channel.setSound(Uri.EMPTY, null);
            mNotificationManager.createNotificationChannel(channel);
        }

        // setOnlyAlertOnce keeps repeated notify calls during progress from alerting again; the
        // notification starts at "0%" and 0 of 100.
        notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher_round)
                .setContentText("0%")
                .setContentTitle(getString(R.string.app_name))
                .setOnlyAlertOnce(true)
                .setChannelId(channelId).setSound(null).setVibrate(null).setChannelId(channelId)
                .setProgress(100, 0, false);
        mNotificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventBean eventBean) {
        if (EventBean.DOWNLOAD_MESSAGE.equals(eventBean.getEvent())) {
            // Replaces any earlier callback. The event object must be an ApiCallback, or the cast
            // throws a ClassCastException.
            callback = (ApiCallback) eventBean.getObject();
        }
    }

    public static ApiCallback getCallback(AppService appService) {
        return appService.callback;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On Android O and later, a service launched with startForegroundService must call
        // startForeground soon after it starts, so a foreground notification is created here;
        // below O no foreground notification is shown.
        NotificationManager mNotificationManager = (NotificationManager) BaseManager.INSTANCE.getContext().getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, "RalneVex", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            long[] vibrationPattern = {0};
            channel.setVibrationPattern(vibrationPattern);
            channel.setSound(null, null);
            mNotificationManager.createNotificationChannel(channel);
            startForeground(1, new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID_STRING)
                    .setSmallIcon(R.drawable.ic_launcher_round)
                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                    .setOngoing(true).build());
        }
        // Registers with EventBus here, in onCreate, so the delayed DOWNLOAD_MESSAGE from the
        // dialog can reach messageEvent.
        EventBus.getDefault().register(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // context must be set before startDownload. A null intent skips the download entirely.
        this.context = this;
        if (intent != null) {
            url = intent.getStringExtra("url");
            startDownload();
        }

        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 更新通知
     */
    public void updateNotification(long progress) {
        // Treats progress as a percent. Example: lastProgress 40 and progress 41 redraws; 41 again
        // does nothing; a drop to 0 redraws nothing but stores 0, so the next rise redraws.
        int current = (int) progress;
        if (lastProgress < current) {

            notificationBuilder.setContentText(progress + "%");
            notificationBuilder.setProgress(100, current, false);
            mNotificationManager.notify(notificationId, notificationBuilder.build());
        }

        lastProgress = current;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so the destroyed service no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
