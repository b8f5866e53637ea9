// Stand-in for JPush's JPushInterface (JPush SDK, not on Maven Central): only the members the app calls.
// A local notification is scheduled with AlarmManager at its broadcast time (the same id replaces the
// earlier one, removeLocalNotification cancels it) and shown through NotificationManager by a receiver that
// init() registers in the application.
package cn.jpush.android.api;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {

    private static final String ACTION = "cn.jpush.android.intent.LOCAL_NOTIFICATION";
    private static final String CHANNEL = "JPush";
    private static BroadcastReceiver receiver;
    private static Context registeredIn;

    public static void init(Context context) {
        if (receiver != null && registeredIn == context.getApplicationContext())
            return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification.Builder builder;
                if (Build.VERSION.SDK_INT >= 26) {
                    nm.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH));
                    builder = new Notification.Builder(context, CHANNEL);
                } else {
                    builder = new Notification.Builder(context);
                }
                builder.setSmallIcon(context.getApplicationInfo().icon)
                        .setContentTitle(intent.getStringExtra("title"))
                        .setContentText(intent.getStringExtra("content"))
                        .setAutoCancel(true);
                nm.notify((int) intent.getLongExtra("id", 0), builder.build());
            }
        };
        Context app = context.getApplicationContext();
        registeredIn = app;
        if (Build.VERSION.SDK_INT >= 33)
            app.registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
        else
            app.registerReceiver(receiver, new IntentFilter(ACTION));
    }

    public static void requestRequiredPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= 33)
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("id", notification.getNotificationId())
                .putExtra("title", notification.getTitle())
                .putExtra("content", notification.getContent())
                .putExtra("extras", notification.getExtras());
        PendingIntent pi = PendingIntent.getBroadcast(context, (int) notification.getNotificationId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, notification.getBroadcastTime(), pi);
    }

    public static void removeLocalNotification(Context context, long notificationId) {
        PendingIntent pi = PendingIntent.getBroadcast(context, (int) notificationId,
                new Intent(ACTION).setPackage(context.getPackageName()),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pi != null)
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pi);
    }
}
