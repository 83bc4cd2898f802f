package notifycompat;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.solravio.ralnevex.base.R;

/**
 * The notification the update service shows while it runs in the foreground.
 */
public final class NotificationFactory {

    private NotificationFactory() {
    }

    public static NotificationCompat.Builder create(Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_launcher_round)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true);
    }
}
