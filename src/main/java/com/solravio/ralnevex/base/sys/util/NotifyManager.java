/*
 * Posts notifications for download progress, finished downloads and urgent messages through the
 * system NotificationManager, all on the single channel id "gagahi_notification_msg". The
 * constructor registers that channel on Android O and later, and every show method starts from
 * createBuilder. createBuilder applies the shared flags and, when warning is set, the sound and
 * vibration preferences from BaseManager. The title is fixed at construction and used for every
 * notification.
 */
package com.solravio.ralnevex.base.sys.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;

public class NotifyManager {
    public static NotifyManager instance;
    public final NotificationManager notificationManager;
    public final Context context;
    public final String title;
    public final boolean warning;

    public NotifyManager(Context context, String title, boolean iswarning) {
        this.context = context;
        this.title = title;
        this.warning = iswarning;
        // The service comes from the given context; both getInstance overloads pass the
        // application context, so no activity is kept alive.
        this.notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);

        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one used in createBuilder and the show methods; on O and
            // later a notification posted to an unregistered channel is not displayed.
            String channelId = "gagahi_notification_msg";
            String channelName = context.getResources().getString(R.string.new_message);
            // On O and later the channel's importance and sound settings govern alerts, so
            // IMPORTANCE_HIGH is what allows heads-up display there.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            this.notificationManager.createNotificationChannel(notificationChannel);
        }
    }


    public  static NotifyManager getInstance(Context context, String title, boolean iswarning){
         return instance==null?new NotifyManager(context.getApplicationContext(),title,iswarning):instance;
    }

    public static NotifyManager getInstance(Context context){
        // Uses the app name as the title and turns warning on, so the user's sound and vibration
        // preferences are applied.
        return instance==null?new NotifyManager(context.getApplicationContext(),context.getString(R.string.app_name),true):instance;
    }

    // Helper method to create a preconfigured NotificationCompat.Builder
    public final NotificationCompat.Builder createBuilder() {
         // Auto-cancel removes the notification when tapped; setOngoing(!warning) makes
         // non-warning notifications impossible to swipe away.
         NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context,
                "gagahi_notification_msg").setAutoCancel(true)
                .setOngoing(!warning).setSmallIcon(R.drawable.ic_launcher_round);
        if (warning){
            // Preferences are read on each build, so a change takes effect with the next
            // notification; this needs BaseManager to hold current info.
            boolean isVoicePlay = BaseManager.INSTANCE.getCurrentGagaInfo().isVoice();
            boolean isVibrate =  BaseManager.INSTANCE.getCurrentGagaInfo().isVibrate();
            if (isVoicePlay){
                builder.setSound(Settings.System.getUriFor(Settings.System.NOTIFICATION_SOUND));
            }else {
                builder.setSound(null);
            }

            if (isVibrate){
                // Pattern means no initial delay, then a 500 ms vibration.
                builder.setVibrate(new long[]{0, 500});
            }else {
                builder.setVibrate(null);
            }
        }
        return builder;
    }

    // Cancels all notifications
    public void cancelAll() {
        this.notificationManager.cancelAll();
    }

    // Shows a notification for download completion
    public void showDownloadCompleteNotify(int id, String msg, PendingIntent intent) {
        NotificationCompat.Builder builder = createBuilder();
        // A full bar (100 of 100) marks the download as finished.
        builder.setContentText(msg).setContentTitle(this.title).setTicker(msg)
                .setChannelId("gagahi_notification_msg").setProgress(100, 100, false)
                .setContentIntent(intent);
        this.notificationManager.notify(id, builder.build());
    }

    // Shows a notification for ongoing download
    public void showDownloadNotify(int id, String msg, int maxProgress, int progress) {
        NotificationCompat.Builder builder = createBuilder();
        // For example, maxProgress 200 and progress 50 show a quarter bar; reposting with the same
        // id updates the existing notification in place.
        builder.setContentText(msg).setContentTitle(this.title).setTicker(msg)
                .setChannelId("gagahi_notification_msg").setProgress(maxProgress, progress, false);
        this.notificationManager.notify(id, builder.build());
    }

    // Shows a high-priority notification
    public void showNotify(int id, String msg, PendingIntent intent) {
        L.e("------showNotify------", msg);
        NotificationCompat.Builder builder = createBuilder();
        // A full-screen intent with maximum priority may launch the intent directly, for example
        // over a locked screen.
        builder.setPriority(Notification.PRIORITY_MAX).setFullScreenIntent(intent, true)
                .setContentText(msg).setContentTitle(this.title).setTicker(msg)
                .setChannelId("gagahi_notification_msg");
        // Only the tap action is guarded; the full-screen intent above is set even when intent is
        // null.
        if (intent != null) {
            builder.setContentIntent(intent);
        }
        this.notificationManager.notify(id, builder.build());
    }
}
