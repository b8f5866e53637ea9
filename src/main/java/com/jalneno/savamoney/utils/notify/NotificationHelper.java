/*
 * Posts one high-priority notification for an AlarmModel, with its title and content. On Android 8
 * and above the "alarm" channel is registered at high importance before each post; below that,
 * priority and default sound, vibration and lights are set on the builder. Tapping opens the app's
 * launch activity and clears the notification.
 */
package com.jalneno.savamoney.utils.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.greendao.AlarmModel;

/**
 * 存钱提醒的悬浮通知，点按打开应用
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "alarm";

    public static void show(Context context, AlarmModel model) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.jg_channel_name_p_high), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context).setPriority(Notification.PRIORITY_HIGH).setDefaults(Notification.DEFAULT_ALL);
        }
        // Null when the package has no launcher activity; the notification then has no tap action.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one
            // PendingIntent, which is refreshed on each post.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(model.getTitle())
                .setContentText(model.getContent())
                .setAutoCancel(true);
        // The id is getCreatTime cast to int, so posting the same reminder again replaces its
        // earlier notification instead of stacking a new one.
        manager.notify((int) model.getCreatTime(), builder.build());
    }
}
